// Stand-in for React Native's WritableNativeMap (host program): holds its values in a Java map.
package com.facebook.react.bridge;

import java.util.LinkedHashMap;
import java.util.Map;

public class WritableNativeMap implements WritableMap {
  private final Map<String, Object> values = new LinkedHashMap<>();

  private Object value(String name) {
    if (!values.containsKey(name)) {
      throw new NoSuchKeyException(name);
    }
    return values.get(name);
  }

  @Override
  public ReadableType getType(String name) {
    return ReadableType.of(value(name));
  }

  /**
   * A value of another type fails with ClassCastException in these getters; React Native's
   * ReadableNativeMap throws UnexpectedNativeTypeException instead.
   */
  @Override
  public double getDouble(String name) {
    return ((Number) value(name)).doubleValue();
  }

  @Override
  public boolean getBoolean(String name) {
    return (Boolean) value(name);
  }

  @Override
  public String getString(String name) {
    return (String) value(name);
  }

  @Override
  public ReadableMap getMap(String name) {
    return (ReadableMap) value(name);
  }

  @Override
  public ReadableArray getArray(String name) {
    return (ReadableArray) value(name);
  }

  @Override
  public void putNull(String key) {
    values.put(key, null);
  }

  @Override
  public void putBoolean(String key, boolean value) {
    values.put(key, value);
  }

  @Override
  public void putDouble(String key, double value) {
    values.put(key, value);
  }

  @Override
  public void putInt(String key, int value) {
    values.put(key, value);
  }

  @Override
  public void putString(String key, String value) {
    values.put(key, value);
  }

  @Override
  public void putMap(String key, ReadableMap value) {
    values.put(key, value);
  }

  @Override
  public void putArray(String key, ReadableArray value) {
    values.put(key, value);
  }
}
