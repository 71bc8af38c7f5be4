// Stand-in for React Native's WritableArray (host program).
package com.facebook.react.bridge;

public interface WritableArray extends ReadableArray {
  void pushNull();

  void pushBoolean(boolean value);

  void pushDouble(double value);

  void pushString(String value);

  void pushMap(ReadableMap map);

  void pushArray(ReadableArray array);
}
