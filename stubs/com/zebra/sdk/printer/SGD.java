// Replacement for the Zebra Link-OS SDK's SGD, which no registry serves: reads and writes the
// settings of the printer at the other end of an open connection.
package com.zebra.sdk.printer;

import com.zebra.sdk.comm.BluetoothConnection;
import com.zebra.sdk.comm.Connection;
import com.zebra.sdk.comm.ConnectionException;

public class SGD {
  public static String GET(String setting, Connection connection) throws ConnectionException {
    return ((BluetoothConnection) connection).getPrinter().settings.get(setting);
  }

  public static void SET(String setting, String value, Connection connection) throws ConnectionException {
    ((BluetoothConnection) connection).getPrinter().settings.put(setting, value);
  }
}
