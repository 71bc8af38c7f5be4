// Stand-in for react-native-navigation's NavigationApplication (host program): creates the bridge
// context and the modules of the app's packages, and looks a module up by its name, as
// JavaScript's NativeModules does.
package com.reactnativenavigation;

import android.app.Application;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class NavigationApplication extends Application {
  private final Map<String, NativeModule> nativeModules = new LinkedHashMap<>();
  private ReactApplicationContext reactContext;

  protected abstract List<ReactPackage> getPackages();

  @Override
  public void onCreate() {
    super.onCreate();
    reactContext = new ReactApplicationContext(this);
    for (ReactPackage reactPackage : getPackages()) {
      for (NativeModule module : reactPackage.createNativeModules(reactContext)) {
        nativeModules.put(module.getName(), module);
      }
    }
  }

  public ReactApplicationContext getReactContext() {
    return reactContext;
  }

  public Map<String, NativeModule> getNativeModules() {
    return nativeModules;
  }
}
