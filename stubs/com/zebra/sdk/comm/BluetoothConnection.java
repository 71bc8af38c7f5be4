// Replacement for the Zebra Link-OS SDK's BluetoothConnection, which no registry serves: reaches
// the printer in range at its MAC address.
package com.zebra.sdk.comm;

import device.BluetoothPrinter;

public class BluetoothConnection implements Connection {
  private final String macAddress;
  private BluetoothPrinter printer;

  public BluetoothConnection(String macAddress) {
    this.macAddress = macAddress;
  }

  @Override
  public void open() throws ConnectionException {
    printer = BluetoothPrinter.at(macAddress);
    if (printer == null) {
      throw new ConnectionException("No printer in range at " + macAddress);
    }
  }

  @Override
  public void close() {
    printer = null;
  }

  @Override
  public boolean isConnected() {
    return printer != null;
  }

  @Override
  public void write(byte[] data) throws ConnectionException {
    getPrinter().received.write(data, 0, data.length);
  }

  /** The printer at the other end, while the connection is open. */
  public BluetoothPrinter getPrinter() throws ConnectionException {
    if (printer == null) {
      throw new ConnectionException("Connection is not open");
    }
    return printer;
  }
}
