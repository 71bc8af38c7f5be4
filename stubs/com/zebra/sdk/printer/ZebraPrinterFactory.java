// Replacement for the Zebra Link-OS SDK's ZebraPrinterFactory, which no registry serves: the
// control language follows the printer's device.languages, and status is read only in ZPL.
package com.zebra.sdk.printer;

import com.zebra.sdk.comm.BluetoothConnection;
import com.zebra.sdk.comm.Connection;
import com.zebra.sdk.comm.ConnectionException;

public class ZebraPrinterFactory {
  public static ZebraPrinter getInstance(Connection connection)
      throws ConnectionException, ZebraPrinterLanguageUnknownException {
    PrinterLanguage language = languageOf(SGD.GET("device.languages", connection));
    if (language == null) {
      throw new ZebraPrinterLanguageUnknownException("Unknown printer language");
    }
    return new ZebraPrinter() {
      @Override
      public PrinterLanguage getPrinterControlLanguage() {
        return language;
      }

      @Override
      public PrinterStatus getCurrentStatus() throws ConnectionException {
        if (languageOf(SGD.GET("device.languages", connection)) != PrinterLanguage.ZPL) {
          throw new ConnectionException("Status is read only in ZPL");
        }
        // The cast means this stub can read status only over a BluetoothConnection; the SDK's
        // printers read status over any Connection.
        return new PrinterStatus(((BluetoothConnection) connection).getPrinter());
      }
    };
  }

  private static PrinterLanguage languageOf(String deviceLanguages) {
    if ("zpl".equals(deviceLanguages) || "hybrid_xml_zpl".equals(deviceLanguages)) {
      return PrinterLanguage.ZPL;
    } else if ("line_print".equals(deviceLanguages)) {
      return PrinterLanguage.LINE_PRINT;
    } else if ("cpcl".equals(deviceLanguages)) {
      return PrinterLanguage.CPCL;
    }
    return null;
  }
}
