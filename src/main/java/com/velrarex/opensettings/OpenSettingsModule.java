/*
 * Exposes to JavaScript, under the module name OpenSettings, calls that open this app's system
 * settings page and that check or request its exemption from battery optimisation. The request
 * path keeps one pending promise in batteryOptimisationPromise. promptIgnoreBatteryOptimisation
 * stores it and launches the system dialog with request code 102. The activity-result listener
 * registered in the constructor then resolves it with the re-read exemption state and clears it.
 * The other calls answer immediately, and each call answers false when no activity is attached.
 */
package com.velrarex.opensettings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class OpenSettingsModule extends ReactContextBaseJavaModule {

  /**
   * Ties the dialog launch to its result in the listener; it must differ from the 101 used by
   * openSettings.
   */
  private static final int PROMPT_IGNORE_BATTERY_OPTIMIZATION = 102;
  private Promise batteryOptimisationPromise;

  public OpenSettingsModule(ReactApplicationContext context) {
    super(context);

    context.addActivityEventListener(new ActivityEventListener() {
      @Override
      public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        // Only code 102 is handled, so results for the settings page opened with 101 are ignored.
        switch (requestCode) {
          case PROMPT_IGNORE_BATTERY_OPTIMIZATION:
            // The exemption is re-read from the system instead of trusting resultCode, so the
            // promise reflects the setting actually in force.
            boolean isIgnoringOptimisation = isCurrentlyIgnoringBatteryOptimisations(activity);

            if (batteryOptimisationPromise != null) {
              batteryOptimisationPromise.resolve(isIgnoringOptimisation);
              // Clearing the field lets the next prompt launch the dialog instead of being
              // answered false by the guard.
              batteryOptimisationPromise = null;
            }
        }
      }

      @Override
      public void onNewIntent(Intent intent) {

      }
    });
  }

  @NonNull
  @Override
  public String getName() {
    return "OpenSettings";
  }

  @ReactMethod
  public void openSettings(Callback callback) {

    Activity currentActivity = getCurrentActivity();

    if (currentActivity == null) {
      callback.invoke(false);
      return;
    }

    // No listener case handles 101, so whatever the settings page returns is dropped.
    int REQUEST_CODE_NOT_USED = 101;

    try {
      Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
      intent.setData(Uri.fromParts("package", currentActivity.getPackageName(), null));
      currentActivity.startActivityForResult(intent, REQUEST_CODE_NOT_USED);

      // Reports that the page was launched, before the user comes back; the callback thus receives
      // true, false, or an exception message string.
      callback.invoke(true);
    } catch (Exception exception) {
      callback.invoke(exception.getMessage());
    }
  }

  @ReactMethod
  public void promptIgnoreBatteryOptimisation(Promise promise) {
    // While the system dialog is open its promise stays pending; this call answers false, as when
    // no dialog can be shown.
    if (batteryOptimisationPromise != null) {
      promise.resolve(false);
      return;
    }

    // Stored before the checks below, so every early exit must resolve and clear it, or later
    // prompts would keep answering false.
    batteryOptimisationPromise = promise;

    Activity currentActivity = getCurrentActivity();

    if (currentActivity == null) {
      batteryOptimisationPromise.resolve(false);
      batteryOptimisationPromise = null;
      return;
    }

    // When already exempt, the promise resolves true without showing the dialog.
    if (isCurrentlyIgnoringBatteryOptimisations(currentActivity)) {
      batteryOptimisationPromise.resolve(true);
      batteryOptimisationPromise = null;
      return;
    }

    try {
      Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
      intent.setData(Uri.parse("package:" + currentActivity.getPackageName()));

      // The promise stays pending here and is settled only by the listener when this request code
      // returns.
      currentActivity.startActivityForResult(intent, PROMPT_IGNORE_BATTERY_OPTIMIZATION);
    } catch (Exception exception) {
      batteryOptimisationPromise.resolve(false);
      batteryOptimisationPromise = null;
    }
  }

  @ReactMethod
  public void isIgnoringBatteryOptimisations(Promise promise) {
    Activity currentActivity = getCurrentActivity();

    if (currentActivity == null) {
      promise.resolve(false);
      return;
    }

    promise.resolve(isCurrentlyIgnoringBatteryOptimisations(currentActivity));
  }

  @ReactMethod
  public void openBatteryOptimisationSettings(Promise promise) {
    Activity currentActivity = getCurrentActivity();
    if (currentActivity == null) {
      promise.resolve(false);
      return;
    }

    Intent intent;
    // On API 34 and later this opens this app's power-usage detail page; earlier versions open the
    // general battery optimisation list. Either way it resolves true once the page starts, not
    // based on what the user then chooses.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      intent = new Intent("android.settings.VIEW_ADVANCED_POWER_USAGE_DETAIL");
      intent.setData(Uri.parse("package:" + currentActivity.getPackageName()));
    } else {
      intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
    }

    try {
      currentActivity.startActivity(intent);
      promise.resolve(true);
    } catch (Exception e) {
      promise.resolve(false);
    }
  }

  /**
   * Shared by the result listener and the JavaScript calls; each caller checks the activity for
   * null before passing it in.
   */
  public boolean isCurrentlyIgnoringBatteryOptimisations(Activity activity) {
    PowerManager powerManager = (PowerManager)activity.getSystemService(Context.POWER_SERVICE);
    return powerManager.isIgnoringBatteryOptimizations(activity.getPackageName());
  }
}
