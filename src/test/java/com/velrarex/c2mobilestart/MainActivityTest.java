/*
 * Launches the app through its manifest's launcher activity under Robolectric. It then checks that
 * the splash dialog is showing with the app name as its launch_screen text, and that both native
 * modules are registered by name in package order.
 */
package com.velrarex.c2mobilestart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Test
  public void launchShowsSplashAndRegistersModules() throws Exception {
    MainActivity activity = TestApp.launch();

    Dialog splash = ShadowDialog.getLatestDialog();
    assertTrue(splash.isShowing());
    assertEquals(activity.getString(R.string.app_name), TestApp.launchScreen(splash).getText().toString());
    assertEquals(Arrays.asList("T1ZebraLinkOs", "OpenSettings"),
        Arrays.asList(((MainApplication) activity.getApplication()).getNativeModules().keySet().toArray()));
  }
}
