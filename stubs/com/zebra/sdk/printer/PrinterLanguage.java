// Replacement for the Zebra Link-OS SDK's PrinterLanguage, which no registry serves.
package com.zebra.sdk.printer;

public enum PrinterLanguage {
  ZPL,
  CPCL,
  LINE_PRINT
}
