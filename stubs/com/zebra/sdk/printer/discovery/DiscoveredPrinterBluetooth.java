// Replacement for the Zebra Link-OS SDK's DiscoveredPrinterBluetooth, which no registry serves.
package com.zebra.sdk.printer.discovery;

public class DiscoveredPrinterBluetooth extends DiscoveredPrinter {
  public final String friendlyName;

  public DiscoveredPrinterBluetooth(String address, String friendlyName) {
    super(address);
    this.friendlyName = friendlyName;
    discoveryData.put("FRIENDLY_NAME", friendlyName);
  }
}
