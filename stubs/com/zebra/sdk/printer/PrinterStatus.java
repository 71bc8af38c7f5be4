// Replacement for the Zebra Link-OS SDK's PrinterStatus, which no registry serves: the printer's
// state, ready to print only with no fault set.
package com.zebra.sdk.printer;

import device.BluetoothPrinter;

public class PrinterStatus {
  public final boolean isHeadCold;
  public final boolean isHeadOpen;
  public final boolean isHeadTooHot;
  public final boolean isPartialFormatInProgress;
  public final boolean isPaperOut;
  public final boolean isPaused;
  public final boolean isReadyToPrint;
  public final boolean isReceiveBufferFull;
  public final boolean isRibbonOut;
  public final int labelLengthInDots;
  public final int labelsRemainingInBatch;
  public final int numberOfFormatsInReceiveBuffer;
  public final String printMode;

  /**
   * Every flag and count is copied from fields of the in-memory BluetoothPrinter; the SDK instead
   * builds its status from a query sent to the printer.
   */
  PrinterStatus(BluetoothPrinter printer) {
    isHeadCold = printer.faults.contains("isHeadCold");
    isHeadOpen = printer.faults.contains("isHeadOpen");
    isHeadTooHot = printer.faults.contains("isHeadTooHot");
    isPartialFormatInProgress = printer.faults.contains("isPartialFormatInProgress");
    isPaperOut = printer.faults.contains("isPaperOut");
    isPaused = printer.faults.contains("isPaused");
    isReceiveBufferFull = printer.faults.contains("isReceiveBufferFull");
    isRibbonOut = printer.faults.contains("isRibbonOut");
    isReadyToPrint = printer.faults.isEmpty();
    labelLengthInDots = printer.labelLengthInDots;
    labelsRemainingInBatch = printer.labelsRemainingInBatch;
    numberOfFormatsInReceiveBuffer = printer.numberOfFormatsInReceiveBuffer;
    printMode = printer.printMode;
  }
}
