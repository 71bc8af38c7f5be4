// Stand-in for React Native's ReadableMap (host program).
package com.facebook.react.bridge;

public interface ReadableMap {
  ReadableType getType(String name);

  double getDouble(String name);

  boolean getBoolean(String name);

  String getString(String name);

  ReadableMap getMap(String name);

  ReadableArray getArray(String name);
}
