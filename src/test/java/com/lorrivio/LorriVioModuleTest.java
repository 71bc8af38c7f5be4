/*
 * Robolectric tests of the Bluetooth printer module, fetched by its registered name T1ZebraLinkOs
 * and run against printers kept as BluetoothPrinter objects in a static in-range list. Each test
 * reads what a call settles its promise with through TestApp.answer, which gives the resolved
 * value or the reject code first. Before every test, setUp builds two fresh printers: office with
 * hybrid_xml_zpl and a print width, and van with line_print.
 */
package com.lorrivio;

import static com.velrarex.c2mobilestart.TestApp.answer;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.velrarex.c2mobilestart.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.BluetoothPrinter;

@RunWith(RobolectricTestRunner.class)
public class LorriVioModuleTest {
  private LorriVioModule module;
  private BluetoothPrinter office;
  private BluetoothPrinter van;

  @Before
  public void setUp() {
    module = TestApp.module("T1ZebraLinkOs");
    office = new BluetoothPrinter("AC:3F:A4:00:00:01", "Office ZQ520");
    office.settings.put("device.languages", "hybrid_xml_zpl");
    office.settings.put("ezpl.print_width", "576");
    van = new BluetoothPrinter("AC:3F:A4:00:00:02", "Van ZQ320");
    van.settings.put("device.languages", "line_print");
    // inRange is static and outlives each test, so it is emptied before the two printers are
    // added; office goes in first, and the scan test expects it at index 0.
    BluetoothPrinter.inRange.clear();
    BluetoothPrinter.inRange.add(office);
    BluetoothPrinter.inRange.add(van);
  }

  @Test
  public void scanBluetoothListsPrintersInRange() {
    ReadableArray printers = (ReadableArray) answer(module::scanBluetooth)[0];
    ReadableMap first = printers.getMap(0);
    assertEquals("AC:3F:A4:00:00:01", first.getString("macAddress"));
    assertEquals("Office ZQ520", first.getString("friendlyName"));
    assertEquals("AC:3F:A4:00:00:01", first.getString("ADDRESS"));
    assertEquals("Van ZQ320", printers.getMap(1).getString("friendlyName"));
  }

  @Test
  public void printBluetoothSendsDataToThatPrinter() {
    String label = "^XA^FO50,50^FDParcel 42^FS^XZ";
    assertArrayEquals(new Object[] {true}, answer(promise -> module.printBluetooth(van.macAddress, label, promise)));
    // The label string must arrive unchanged in van's received buffer, while office, also in
    // range, receives nothing.
    assertEquals(label, van.received.toString());
    assertEquals(0, office.received.size());
  }

  @Test
  public void printerStatusBluetoothReadsInZplAndRestoresLanguage() {
    van.faults.add("isPaperOut");
    van.labelLengthInDots = 1218;
    van.printMode = "TEAR_OFF";
    van.settings.put("power.percent_full", "87");

    ReadableMap status = (ReadableMap) answer(promise -> module.printerStatusBluetooth(van.macAddress, promise))[0];

    assertEquals(true, status.getBoolean("isPaperOut"));
    assertEquals(false, status.getBoolean("isReadyToPrint"));
    assertEquals(false, status.getBoolean("isHeadOpen"));
    assertEquals(1218, status.getDouble("labelLengthInDots"), 0);
    assertEquals("TEAR_OFF", status.getString("printMode"));
    assertEquals("87", status.getString("batteryPercentage"));
    // van started with line_print, so this checks that the status read put that language back
    // after working in ZPL.
    assertEquals("line_print", van.settings.get("device.languages"));
  }

  @Test
  public void printerLanguageAndPrintWidthAreRawSettings() {
    assertEquals("hybrid_xml_zpl", answer(promise -> module.printerLanguageBluetooth(office.macAddress, promise))[0]);
    assertEquals("576", answer(promise -> module.printerPrintWidthBluetooth(office.macAddress, promise))[0]);
  }

  @Test
  public void errorsAreRejectedWithTheirCodes() {
    // A MAC address with no printer in range cannot connect; for a rejection, answer's first
    // element is the code.
    assertEquals("connection_error", answer(promise -> module.printBluetooth("00:00:00:00:00:00", "x", promise))[0]);
    assertEquals("connection_error", answer(promise -> module.printerLanguageBluetooth("00:00:00:00:00:00", promise))[0]);
    // With office set to epl, the connection succeeds but the status read fails on the language
    // instead.
    office.settings.put("device.languages", "epl");
    assertEquals("printer_language_error", answer(promise -> module.printerStatusBluetooth(office.macAddress, promise))[0]);
  }
}
