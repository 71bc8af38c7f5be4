/*
 * Repeats the launch that MainActivityTest checks but asserts nothing; it prints the activity, the
 * splash state and text, and the module names, so it fails only if launching or a lookup throws.
 */
package com.velrarex.c2mobilestart;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Starts the app as Android does and prints what a user would see: mvn test -Dtest=StartApp */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

  @Test
  public void start() throws Exception {
    MainActivity activity = TestApp.launch();
    Dialog splash = ShadowDialog.getLatestDialog();
    // getLocalClassName gives the activity's class name relative to the app's package.
    System.out.println("Started " + activity.getLocalClassName() + " of " + activity.getApplication().getClass().getSimpleName());
    System.out.println("Splash dialog showing: " + splash.isShowing() + ", layout launch_screen reads \""
        + TestApp.launchScreen(splash).getText() + "\"");
    System.out.println("Native modules registered: " + ((MainApplication) activity.getApplication()).getNativeModules().keySet());
  }
}
