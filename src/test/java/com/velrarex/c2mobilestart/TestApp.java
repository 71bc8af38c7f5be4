package com.velrarex.c2mobilestart;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.PromiseImpl;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Consumer;

/** The app as Android starts it under Robolectric, and the answers of its native modules. */
public class TestApp {

  /** Starts the launcher activity that the manifest names, up to resumed. */
  public static MainActivity launch() throws ClassNotFoundException {
    Context context = RuntimeEnvironment.getApplication();
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    Class<?> activity = Class.forName(intent.getComponent().getClassName());
    return (MainActivity) Robolectric.buildActivity(activity.asSubclass(MainActivity.class), intent).setup().get();
  }

  /** The view that the splash dialog shows: layout launch_screen. */
  public static TextView launchScreen(Dialog splash) {
    return (TextView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
  }

  /** A native module as JavaScript's NativeModules finds it. */
  @SuppressWarnings("unchecked")
  public static <T> T module(String name) {
    return (T) ((MainApplication) RuntimeEnvironment.getApplication()).getNativeModules().get(name);
  }

  /** What a call answers through the host's promise: {value} when resolved, {code, message, cause} when rejected. */
  public static Object[] answer(Consumer<Promise> call) {
    Object[][] answer = new Object[1][];
    call.accept(new PromiseImpl(args -> answer[0] = args, args -> answer[0] = args));
    return answer[0];
  }
}
