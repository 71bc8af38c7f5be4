// Replacement for the Zebra Link-OS SDK's Connection, which no registry serves.
package com.zebra.sdk.comm;

public interface Connection {
  void open() throws ConnectionException;

  void close() throws ConnectionException;

  boolean isConnected();

  void write(byte[] data) throws ConnectionException;
}
