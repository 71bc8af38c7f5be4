// Plain stand-in for a Bluetooth label printer (a device): a run or a test puts printers in range
// with their own values.
package device;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BluetoothPrinter {
  public static final List<BluetoothPrinter> inRange = new ArrayList<>();

  public final String macAddress;
  public final String friendlyName;
  /** SGD settings, name to value, such as "device.languages" to "zpl". */
  public final Map<String, String> settings = new HashMap<>();
  public final ByteArrayOutputStream received = new ByteArrayOutputStream();
  /** Faults set on the printer, named as PrinterStatus names its flags, such as "isPaperOut". */
  public final Set<String> faults = new HashSet<>();
  public int labelLengthInDots;
  public int labelsRemainingInBatch;
  public int numberOfFormatsInReceiveBuffer;
  public String printMode;

  public BluetoothPrinter(String macAddress, String friendlyName) {
    this.macAddress = macAddress;
    this.friendlyName = friendlyName;
  }

  public static BluetoothPrinter at(String macAddress) {
    for (BluetoothPrinter printer : inRange) {
      if (printer.macAddress.equals(macAddress)) {
        return printer;
      }
    }
    return null;
  }
}
