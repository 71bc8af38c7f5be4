// Replacement for the Zebra Link-OS SDK's BluetoothDiscoverer, which no registry serves: reports
// each printer in range, then finishes.
package com.zebra.sdk.printer.discovery;

import android.content.Context;

import com.zebra.sdk.comm.ConnectionException;

import device.BluetoothPrinter;

public class BluetoothDiscoverer {
  public static void findPrinters(Context context, DiscoveryHandler handler) throws ConnectionException {
    for (BluetoothPrinter printer : BluetoothPrinter.inRange) {
      handler.foundPrinter(new DiscoveredPrinterBluetooth(printer.macAddress, printer.friendlyName));
    }
    handler.discoveryFinished();
  }
}
