// Stand-in for React Native's NoSuchKeyException (host program): a key or index that a bridge value
// doesn't hold.
package com.facebook.react.bridge;

public class NoSuchKeyException extends RuntimeException {
  public NoSuchKeyException(String msg) {
    super(msg);
  }
}
