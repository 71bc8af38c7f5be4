// Stand-in for React Native's ReadableArray (host program).
package com.facebook.react.bridge;

public interface ReadableArray {
  ReadableType getType(int index);

  double getDouble(int index);

  boolean getBoolean(int index);

  String getString(int index);

  ReadableMap getMap(int index);

  ReadableArray getArray(int index);
}
