// Stand-in for React Native's WritableNativeArray (host program): holds its values in a Java list.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;

public class WritableNativeArray implements WritableArray {
  private final List<Object> values = new ArrayList<>();

  /**
   * An index out of range throws NoSuchKeyException here; React Native's ReadableNativeArray
   * indexes a plain array and throws ArrayIndexOutOfBoundsException instead.
   */
  private Object value(int index) {
    if (index < 0 || index >= values.size()) {
      throw new NoSuchKeyException(String.valueOf(index));
    }
    return values.get(index);
  }

  @Override
  public ReadableType getType(int index) {
    return ReadableType.of(value(index));
  }

  @Override
  public double getDouble(int index) {
    return ((Number) value(index)).doubleValue();
  }

  @Override
  public boolean getBoolean(int index) {
    return (Boolean) value(index);
  }

  @Override
  public String getString(int index) {
    return (String) value(index);
  }

  @Override
  public ReadableMap getMap(int index) {
    return (ReadableMap) value(index);
  }

  @Override
  public ReadableArray getArray(int index) {
    return (ReadableArray) value(index);
  }

  @Override
  public void pushNull() {
    values.add(null);
  }

  @Override
  public void pushBoolean(boolean value) {
    values.add(value);
  }

  @Override
  public void pushDouble(double value) {
    values.add(value);
  }

  @Override
  public void pushString(String value) {
    values.add(value);
  }

  @Override
  public void pushMap(ReadableMap map) {
    values.add(map);
  }

  @Override
  public void pushArray(ReadableArray array) {
    values.add(array);
  }
}
