/*
 * Exposes a Zebra printer to React Native JavaScript over Bluetooth: a scan that gathers
 * discovered printers, a raw print, and reads of status, language and print width, each answering
 * through a Promise. Scanning hands the promise to a DiscoveryResult, which collects printers as
 * the SDK reports them and settles the promise when discovery ends or fails. Every other method
 * opens its own BluetoothConnection by MAC address, acts only if it reports connected, and closes
 * it in finally, so calls share no connection or state. Errors are logged under NAME and turned
 * into promise rejections with short codes.
 */
package com.lorrivio;

import android.util.Log;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.module.annotations.ReactModule;
import com.zebra.sdk.comm.BluetoothConnection;
import com.zebra.sdk.comm.Connection;
import com.zebra.sdk.comm.ConnectionException;
import com.zebra.sdk.printer.PrinterLanguage;
import com.zebra.sdk.printer.PrinterStatus;
import com.zebra.sdk.printer.SGD;
import com.zebra.sdk.printer.ZebraPrinter;
import com.zebra.sdk.printer.ZebraPrinterFactory;
import com.zebra.sdk.printer.ZebraPrinterLanguageUnknownException;
import com.zebra.sdk.printer.discovery.BluetoothDiscoverer;
import com.zebra.sdk.printer.discovery.DiscoveredPrinter;
import com.zebra.sdk.printer.discovery.DiscoveredPrinterBluetooth;
import com.zebra.sdk.printer.discovery.DiscoveryHandler;

import java.util.Map;

@ReactModule(name = LorriVioModule.NAME)
public class LorriVioModule extends ReactContextBaseJavaModule {
  /**
   * JavaScript looks the module up by this name, and every error logged here uses it as the log
   * tag.
   */
  public static final String NAME = "T1ZebraLinkOs";

  public LorriVioModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  /**
   * Discovery callback that holds one promise and builds the printer list across calls, so each
   * scan needs a new instance because the array is never cleared.
   */
  public class DiscoveryResult implements DiscoveryHandler {

    protected Promise promise;
    /**
     * Grows by one map per foundPrinter call and is resolved as it stands when discovery finishes.
     */
    protected WritableArray foundPrinterArray;

    public DiscoveryResult(Promise promise) {
      this.promise = promise;
      foundPrinterArray = new WritableNativeArray();
    }

    @Override
    public void foundPrinter(DiscoveredPrinter printer) {
      Map<String, String> printerInfo = printer.getDiscoveryDataMap();
      WritableMap printerMap = new WritableNativeMap();
      // Copies every discovery key as a string, and the two puts below come afterwards, so they
      // overwrite any key of the same name.
      for (String key : printerInfo.keySet()) {
        printerMap.putString(key, printerInfo.get(key));
      }
      printerMap.putString("macAddress", printer.address);
      // The cast relies on this handler being given only to BluetoothDiscoverer, as scanBluetooth
      // does.
      printerMap.putString("friendlyName", ((DiscoveredPrinterBluetooth) printer).friendlyName);
      foundPrinterArray.pushMap(printerMap);
    }

    @Override
    public void discoveryFinished() {
      promise.resolve(foundPrinterArray);
    }

    @Override
    public void discoveryError(String message) {
      // Rejects with the SDK's message, and any printers already gathered in foundPrinterArray are
      // not returned.
      promise.reject("Bluetooth printer scan error", message);
    }

  }

  /**
   * Scan for bluetooth printers.
   *
   * Returns a promise that resolves to a list of bluetooth printers.
   * The result object has the mac address and friendly name of the printer along
   * with other info.
   *
   * @param promise the promise to resolve.
   */
  @ReactMethod
  public void scanBluetooth(Promise promise) {
    // Errors that discovery reports through discoveryError reach the promise via the handler, not
    // through these catch blocks.
    try {
      DiscoveryResult discoveryHandler = new DiscoveryResult(promise);
      BluetoothDiscoverer.findPrinters(getReactApplicationContext(), discoveryHandler);
    } catch (ConnectionException e) {
      Log.e(NAME, "A connection error occurred while scanning for printers. Error details: " + e);
      promise.reject("connection_error", "Unable to connect to the printer.", e);
    } catch (Exception e) {
      Log.e(NAME, "An unexpected error occurred while scanning for printers. Error details: " + e);
      promise.reject("unexpected_error", "An unexpected error occurred.", e);
    }
  }

  /**
   * Print to a bluetooth printer, if connected.
   *
   * @param macAddress the MAC address to print to.
   * @param data the formatted data to print.
   * @param promise the promise to resolve to the print status.
   */
  @ReactMethod
  public void printBluetooth(String macAddress, String data, Promise promise) {
    // Declared outside try so finally can close it even when open() throws, and it stays null if
    // the constructor itself throws.
    Connection thePrinterConn = null;
    try {
      // Instantiate the Bluetooth connection.
      thePrinterConn = new BluetoothConnection(macAddress);

      // Open the connection.
      thePrinterConn.open();

      if (thePrinterConn.isConnected()) {
        // getBytes() with no charset uses the platform default, which is UTF-8 on Android, so the
        // printer receives the command text in that encoding.
        byte[] byteArray = data.getBytes();
        thePrinterConn.write(byteArray);
        // A promise settles only once, so this true stands and the later resolve(false) has no
        // effect. When isConnected() is false, nothing settles the promise until that final line.
        promise.resolve(true);
      }
    } catch (ConnectionException e) {
      Log.e(NAME, "A connection error occurred while printing to the printer. Error details: " + e);
      promise.reject("connection_error", "Unable to connect to the printer.", e);
    } catch (Exception e) {
      Log.e(NAME, "An unexpected error occurred while printing to the printer. Error details: " + e);
      promise.reject("unexpected_error", "An unexpected error occurred.", e);
    } finally {
      try {
        if (thePrinterConn != null) {
          // Failures to close are only logged and never change the result already given to
          // JavaScript.
          thePrinterConn.close();
        }
      } catch (Exception e) {
        Log.e(NAME, "An unexpected error occurred closing the printer connection when printing to the printer. Error details: " + e);
      }
    }
    promise.resolve(false);
  }

  @ReactMethod
  public void printerStatusBluetooth(String macAddress, Promise promise) {
    Connection thePrinterConn = null;
    try {

      // Instantiate the Bluetooth connection.
      thePrinterConn = new BluetoothConnection(macAddress);

      // Open the connection.
      thePrinterConn.open();

      if (thePrinterConn.isConnected()) {

        // getInstance asks the printer for its language, and it throws
        // ZebraPrinterLanguageUnknownException, which is caught below, when it cannot tell.
        ZebraPrinter printer = ZebraPrinterFactory.getInstance(thePrinterConn);
        PrinterLanguage language = printer.getPrinterControlLanguage();
        // Status is read in ZPL mode; the original language is restored afterwards.
        if (language != PrinterLanguage.ZPL) {
          SGD.SET("device.languages", "zpl", thePrinterConn);
          String hybridCheck = SGD.GET("device.languages", thePrinterConn);
          // For example, a CPCL printer that is switched to zpl and reads back hybrid_xml_zpl goes
          // on, while one that still reads cpcl is rejected. The return still runs finally, so the
          // connection closes, but the final resolve is skipped.
          if (!"hybrid_xml_zpl".equals(hybridCheck) && !"zpl".equals(hybridCheck)) {
            promise.reject("status_information_not_supported_error", "Printer cannot provide status information.");
            return;
          }
        }
        PrinterStatus printerStatus = printer.getCurrentStatus();
        // Switches back to the language recorded before the change to zpl. For ZPL no case
        // matches, so the setting is left as it is.
        switch (language) {
          case LINE_PRINT:
            SGD.SET("device.languages", "line_print", thePrinterConn);
            break;
          case CPCL:
            SGD.SET("device.languages", "cpcl", thePrinterConn);
        }

        // Read after the language is restored and passed on as the printer's raw string, without
        // parsing it as a number.
        String batteryPct = SGD.GET("power.percent_full", thePrinterConn);

        WritableMap statusMap = new WritableNativeMap();
        statusMap.putBoolean("isHeadCold", printerStatus.isHeadCold);
        statusMap.putBoolean("isHeadOpen", printerStatus.isHeadOpen);
        statusMap.putBoolean("isHeadTooHot", printerStatus.isHeadTooHot);
        statusMap.putBoolean("isPartialFormatInProgress", printerStatus.isPartialFormatInProgress);
        statusMap.putBoolean("isPaperOut", printerStatus.isPaperOut);
        statusMap.putBoolean("isPaused", printerStatus.isPaused);
        statusMap.putBoolean("isReadyToPrint", printerStatus.isReadyToPrint);
        statusMap.putBoolean("isReceiveBufferFull", printerStatus.isReceiveBufferFull);
        statusMap.putBoolean("isRibbonOut", printerStatus.isRibbonOut);
        statusMap.putInt("labelLengthInDots", printerStatus.labelLengthInDots);
        statusMap.putInt("labelsRemainingInBatch", printerStatus.labelsRemainingInBatch);
        statusMap.putInt("numberOfFormatsInReceiveBuffer", printerStatus.numberOfFormatsInReceiveBuffer);
        // String.valueOf turns printMode into text so the map can carry it.
        statusMap.putString("printMode", String.valueOf(printerStatus.printMode));
        statusMap.putString("batteryPercentage", batteryPct);
        promise.resolve(statusMap);
      }
    } catch (ConnectionException e) {
      Log.e(NAME, "A connection error occurred retrieving the printer status. Error details: " + e);
      promise.reject("connection_error", "Unable to connect to the printer.", e);
    } catch (ZebraPrinterLanguageUnknownException e) {
      Log.e(NAME, "A printer language error occurred retrieving the printer status. Error details:  " + e);
      promise.reject("printer_language_error", "A printer language error occurred.", e);
    } catch (Exception e) {
      Log.e(NAME, "An unexpected error occurred retrieving the printer status. Error details: " + e);
      promise.reject("unexpected_error", "An unexpected error occurred.", e);
    } finally {
      try {
        if (thePrinterConn != null) {
          thePrinterConn.close();
        }
      } catch (Exception e) {
        Log.e(NAME, "An unexpected error occurred closing the printer connection when retrieving the printer status. Error details: " + e);
      }
    }
    // Runs on every path but the unsupported-status return, so when isConnected() is false, this
    // false is the value JavaScript gets.
    promise.resolve(false);
  }

  @ReactMethod
  public void printerLanguageBluetooth(String macAddress, Promise promise) {
    Connection thePrinterConn = null;
    try {

      // Instantiate the Bluetooth connection.
      thePrinterConn = new BluetoothConnection(macAddress);

      // Open the connection.
      thePrinterConn.open();

      // Reads the printer language.
      if (thePrinterConn.isConnected()) {
        // The raw setting, such as zpl or hybrid_xml_zpl, is returned as is. The empty string on
        // the last line reaches JavaScript only when the connection is not connected.
        String language = SGD.GET("device.languages", thePrinterConn);
        promise.resolve(language);
      }
    } catch (ConnectionException e) {
      Log.e(NAME, "A connection error occurred retrieving the printer language. Error details: " + e);
      promise.reject("connection_error", "Unable to connect to the printer.", e);
    } catch (Exception e) {
      Log.e(NAME, "An unexpected error occurred retrieving the printer language. Error details: " + e);
      promise.reject("unexpected_error", "An unexpected error occurred.", e);
    } finally {
      try {
        if (thePrinterConn != null) {
          thePrinterConn.close();
        }
      } catch (Exception e) {
        Log.e(NAME, "Unknown error while retrieving the printer language: " + e.toString());
      }
    }
    promise.resolve("");
  }

  @ReactMethod
  public void printerPrintWidthBluetooth(String macAddress, Promise promise) {
    Connection thePrinterConn = null;
    try {

      // Instantiate the Bluetooth connection.
      thePrinterConn = new BluetoothConnection(macAddress);

      // Open the connection.
      thePrinterConn.open();

      // Reads the printer print width.
      if (thePrinterConn.isConnected()) {
        // The width is returned as the printer's raw string and is not parsed here. When the
        // connection is not connected, the empty string on the last line is what JavaScript gets.
        String width = SGD.GET("ezpl.print_width", thePrinterConn);
        promise.resolve(width);
      }
    } catch (ConnectionException e) {
      Log.e(NAME, "A connection error occurred retrieving the printer print width. Error details: " + e);
      promise.reject("connection_error", "Unable to connect to the printer.", e);
    } catch (Exception e) {
      Log.e(NAME, "An unexpected error occurred retrieving the printer print width. Error details: " + e);
      promise.reject("unexpected_error", "An unexpected error occurred.", e);
    } finally {
      try {
        if (thePrinterConn != null) {
          thePrinterConn.close();
        }
      } catch (Exception e) {
        Log.e(NAME, "Unknown error while retrieving the printer print width: " + e.toString());
      }
    }
    promise.resolve("");
  }

}
