// Replacement for the Zebra Link-OS SDK's DiscoveredPrinter, which no registry serves.
package com.zebra.sdk.printer.discovery;

import java.util.HashMap;
import java.util.Map;

public class DiscoveredPrinter {
  public final String address;
  protected final Map<String, String> discoveryData = new HashMap<>();

  public DiscoveredPrinter(String address) {
    this.address = address;
    discoveryData.put("ADDRESS", address);
  }

  public Map<String, String> getDiscoveryDataMap() {
    return discoveryData;
  }
}
