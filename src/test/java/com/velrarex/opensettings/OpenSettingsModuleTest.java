/*
 * Robolectric tests of the OpenSettings native module, fetched by name from the running
 * application. Most tests launch MainActivity first, read what the module started from the
 * activity's shadow, and set battery optimisation exemption through the shadow PowerManager. The
 * last test launches nothing, and each call then answers false.
 */
package com.velrarex.opensettings;

import static com.velrarex.c2mobilestart.TestApp.answer;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.provider.Settings;

import com.facebook.react.bridge.PromiseImpl;
import com.velrarex.c2mobilestart.MainActivity;
import com.velrarex.c2mobilestart.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class OpenSettingsModuleTest {
  private static final String PACKAGE = "com.velrarex.c2mobilestart";

  private final OpenSettingsModule module = TestApp.module("OpenSettings");

  private static ShadowPowerManager powerManager(Activity activity) {
    return shadowOf((PowerManager) activity.getSystemService(Context.POWER_SERVICE));
  }

  @Test
  public void openSettingsStartsAppDetails() throws Exception {
    ShadowActivity activity = shadowOf(TestApp.launch());
    // openSettings takes a Callback, not a Promise, so its arguments are captured directly rather
    // than through answer.
    Object[][] called = new Object[1][];
    module.openSettings(args -> called[0] = args);

    assertArrayEquals(new Object[] {true}, called[0]);
    ShadowActivity.IntentForResult started = activity.getNextStartedActivityForResult();
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.intent.getAction());
    assertEquals("package:" + PACKAGE, started.intent.getDataString());
  }

  @Test
  public void promptIgnoreBatteryOptimisationAnswersFromActivityResult() throws Exception {
    MainActivity activity = TestApp.launch();
    Object[][] answer = new Object[1][];
    // The promise is built by hand rather than through answer, so it can stay pending until the
    // activity result is delivered below.
    module.promptIgnoreBatteryOptimisation(new PromiseImpl(
        args -> answer[0] = args, args -> answer[0] = args));

    ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, started.intent.getAction());
    assertEquals(102, started.requestCode);
    // Nothing is answered yet, because the promise waits for the activity result.
    assertNull(answer[0]);

    // The exemption is set before the result arrives, and the answer true below follows it.
    powerManager(activity).setIgnoringBatteryOptimizations(PACKAGE, true);
    // receiveResult goes through the activity's onActivityResult, which the navigation activity
    // passes on to the bridge context's listeners.
    shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
    assertArrayEquals(new Object[] {true}, answer[0]);

    // Once exempt, a second prompt answers true at once and starts no activity.
    assertArrayEquals(new Object[] {true}, answer(module::promptIgnoreBatteryOptimisation));
    assertNull(shadowOf(activity).getNextStartedActivityForResult());
  }

  @Test
  public void isIgnoringBatteryOptimisationsFollowsPowerManager() throws Exception {
    MainActivity activity = TestApp.launch();
    // The app is not exempt by default, hence false; after the exemption is set, the same call
    // answers true.
    assertArrayEquals(new Object[] {false}, answer(module::isIgnoringBatteryOptimisations));
    powerManager(activity).setIgnoringBatteryOptimizations(PACKAGE, true);
    assertArrayEquals(new Object[] {true}, answer(module::isIgnoringBatteryOptimisations));
  }

  @Test
  public void openBatteryOptimisationSettingsOpensPowerUsage() throws Exception {
    MainActivity activity = TestApp.launch();
    assertArrayEquals(new Object[] {true}, answer(module::openBatteryOptimisationSettings));
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals("android.settings.VIEW_ADVANCED_POWER_USAGE_DETAIL", started.getAction());
    assertEquals("package:" + PACKAGE, started.getDataString());
  }

  @Test
  public void withoutActivityEachAnswersFalse() {
    // No activity is launched in this test, and each call answers false: openSettings through its
    // callback, the others through their promises.
    Object[][] called = new Object[1][];
    module.openSettings(args -> called[0] = args);
    assertArrayEquals(new Object[] {false}, called[0]);
    assertArrayEquals(new Object[] {false}, answer(module::promptIgnoreBatteryOptimisation));
    assertArrayEquals(new Object[] {false}, answer(module::isIgnoringBatteryOptimisations));
    assertArrayEquals(new Object[] {false}, answer(module::openBatteryOptimisationSettings));
  }
}
