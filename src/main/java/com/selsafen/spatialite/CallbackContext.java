/*
 * Wraps a pair of React Native bridge callbacks so native code can report a result through the
 * success or error overloads, each of which invokes the matching callback with its single
 * argument.
 */
package com.selsafen.spatialite;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

public class CallbackContext
{
    private static final String LOG_TAG = "CallbackContext";
    private Callback successCallback;
    private Callback errorCallback;

    public CallbackContext(Callback successCallback, Callback errorCallback)
    {
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    public void success(WritableMap value)
    {
        this.successCallback.invoke(value);
    }

    public void success(String value)
    {
        this.successCallback.invoke(value);
    }

    public void success(WritableArray array)
    {
        this.successCallback.invoke(array);
    }

    public void success()
    {
        // With no result to pass, the success callback still receives the literal string
        // "Success".
        this.successCallback.invoke("Success");
    }

    public void error(WritableMap value)
    {
        this.errorCallback.invoke(value);
    }

    public void error(String value)
    {
        this.errorCallback.invoke(value);
    }
}
