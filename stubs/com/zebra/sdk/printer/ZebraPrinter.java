// Replacement for the Zebra Link-OS SDK's ZebraPrinter, which no registry serves.
package com.zebra.sdk.printer;

import com.zebra.sdk.comm.ConnectionException;

public interface ZebraPrinter {
  PrinterLanguage getPrinterControlLanguage();

  PrinterStatus getCurrentStatus() throws ConnectionException;
}
