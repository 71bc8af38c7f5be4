// Stand-in for react-native-navigation's NavigationActivity (host program): hands its resume and
// its activity results to the bridge context.
package com.reactnativenavigation;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.ReactApplicationContext;

public class NavigationActivity extends Activity {

  private ReactApplicationContext reactContext() {
    return ((NavigationApplication) getApplication()).getReactContext();
  }

  @Override
  protected void onResume() {
    super.onResume();
    reactContext().onHostResume(this);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    reactContext().onActivityResult(this, requestCode, resultCode, data);
  }
}
