// Stand-in for React Native's PromiseImpl (host program): settles once, so the first resolve or
// reject wins and later calls are ignored.
package com.facebook.react.bridge;

public class PromiseImpl implements Promise {
  private Callback resolve;
  private Callback reject;

  public PromiseImpl(Callback resolve, Callback reject) {
    this.resolve = resolve;
    this.reject = reject;
  }

  @Override
  public void resolve(Object value) {
    if (resolve != null) {
      resolve.invoke(value);
    }
    resolve = reject = null;
  }

  @Override
  public void reject(String code, String message) {
    reject(code, message, null);
  }

  @Override
  public void reject(String code, String message, Throwable throwable) {
    if (reject != null) {
      reject.invoke(code, message, throwable);
    }
    resolve = reject = null;
  }
}
