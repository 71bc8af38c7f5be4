/*
 * Pins down how SQLitePluginConverter's static getString, getBoolean and get read one entry of a
 * bridge map or array, falling back to a default when nothing can be read. The map and the array
 * hold the same ten values, so each map case has an array twin by index. A missing key, an index
 * past the end such as 10, or a null container gives the default. A stored null gives null, or
 * false from getBoolean.
 */
package com.selsafen.spatialite;

import static com.selsafen.spatialite.SQLitePluginConverter.get;
import static com.selsafen.spatialite.SQLitePluginConverter.getBoolean;
import static com.selsafen.spatialite.SQLitePluginConverter.getString;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.bridge.WritableNativeMap;

import org.junit.Test;

public class SQLitePluginConverterTest {
  private final WritableNativeMap inner = new WritableNativeMap();
  private final WritableNativeArray list = new WritableNativeArray();
  private final WritableNativeMap map = new WritableNativeMap();
  // Holds, by index: 3.0, 2.5, 0, "TRUE", "false", "yes", true, null, inner, list.
  private final WritableNativeArray array = new WritableNativeArray();

  /**
   * The fixtures are filled in the constructor; JUnit 4 builds a new instance for each test
   * method, so every test starts from untouched containers.
   */
  public SQLitePluginConverterTest() {
    map.putDouble("whole", 3);
    map.putDouble("fraction", 2.5);
    map.putDouble("zero", 0);
    map.putString("upper", "TRUE");
    map.putString("lower", "false");
    map.putString("other", "yes");
    map.putBoolean("flag", true);
    map.putNull("null");
    map.putMap("map", inner);
    map.putArray("array", list);
    array.pushDouble(3);
    array.pushDouble(2.5);
    array.pushDouble(0);
    array.pushString("TRUE");
    array.pushString("false");
    array.pushString("yes");
    array.pushBoolean(true);
    array.pushNull();
    array.pushMap(inner);
    array.pushArray(list);
  }

  @Test
  public void getStringFromMap() {
    // Whole numbers lose their fraction, so 3.0 gives "3", while 2.5 stays "2.5".
    assertEquals("3", getString(map, "whole", "d"));
    assertEquals("2.5", getString(map, "fraction", "d"));
    assertNull(getString(map, "null", "d"));
    assertEquals("d", getString(map, "missing", "d"));
    assertEquals("d", getString((ReadableMap) null, "whole", "d"));
    // A nested map or array gives the default d rather than a string.
    assertEquals("d", getString(map, "map", "d"));
    assertEquals("d", getString(map, "array", "d"));
  }

  @Test
  public void getStringFromArray() {
    assertEquals("3", getString(array, 0, "d"));
    assertEquals("2.5", getString(array, 1, "d"));
    assertNull(getString(array, 7, "d"));
    assertEquals("d", getString(array, 10, "d"));
    assertEquals("d", getString((ReadableArray) null, 0, "d"));
    assertEquals("d", getString(array, 8, "d"));
    assertEquals("d", getString(array, 9, "d"));
  }

  @Test
  public void getBooleanFromMap() {
    // Numbers are true when non-zero, so 2.5 gives true and 0 gives false, whichever default is
    // passed.
    assertTrue(getBoolean(map, "fraction", false));
    assertFalse(getBoolean(map, "zero", true));
    // Strings match true ignoring case: "TRUE" is true, while "false" and "yes" are both false.
    assertTrue(getBoolean(map, "upper", false));
    assertFalse(getBoolean(map, "lower", true));
    assertFalse(getBoolean(map, "other", true));
    assertFalse(getBoolean(map, "null", true));
    // A missing key, a null map or a nested map gives the default, here true.
    assertTrue(getBoolean(map, "missing", true));
    assertTrue(getBoolean((ReadableMap) null, "flag", true));
    assertTrue(getBoolean(map, "map", true));
  }

  @Test
  public void getBooleanFromArray() {
    assertTrue(getBoolean(array, 1, false));
    assertFalse(getBoolean(array, 2, true));
    assertTrue(getBoolean(array, 3, false));
    assertFalse(getBoolean(array, 4, true));
    assertFalse(getBoolean(array, 5, true));
    assertFalse(getBoolean(array, 7, true));
    assertTrue(getBoolean(array, 10, true));
    assertTrue(getBoolean((ReadableArray) null, 0, true));
    assertTrue(getBoolean(array, 9, true));
  }

  @Test
  public void getFromMapAndArray() {
    // get returns values in their bridge types: a number as the Double 3.0, a string as stored,
    // and nested containers as the very objects put in.
    assertEquals(3.0, get(map, "whole", "d"));
    assertEquals("TRUE", get(map, "upper", "d"));
    assertNull(get(map, "null", "d"));
    assertSame(inner, get(map, "map", "d"));
    assertSame(list, get(map, "array", "d"));
    assertEquals("d", get(map, "missing", "d"));
    assertEquals("d", get((ReadableMap) null, "whole", "d"));

    assertEquals(2.5, get(array, 1, "d"));
    assertEquals("TRUE", get(array, 3, "d"));
    assertNull(get(array, 7, "d"));
    assertSame(inner, get(array, 8, "d"));
    assertSame(list, get(array, 9, "d"));
    assertEquals("d", get(array, 10, "d"));
    assertEquals("d", get((ReadableArray) null, 0, "d"));
  }
}
