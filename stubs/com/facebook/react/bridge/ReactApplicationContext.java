// Stand-in for React Native's ReactApplicationContext (host program): the current activity is the
// one that last resumed, and each activity result goes to every listener.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReactApplicationContext extends ContextWrapper {
  private final List<ActivityEventListener> activityEventListeners = new CopyOnWriteArrayList<>();
  private WeakReference<Activity> currentActivity = new WeakReference<>(null);

  public ReactApplicationContext(Context base) {
    super(base);
  }

  public void addActivityEventListener(ActivityEventListener listener) {
    activityEventListeners.add(listener);
  }

  public Activity getCurrentActivity() {
    return currentActivity.get();
  }

  public void onHostResume(Activity activity) {
    currentActivity = new WeakReference<>(activity);
  }

  public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    for (ActivityEventListener listener : activityEventListeners) {
      listener.onActivityResult(activity, requestCode, resultCode, data);
    }
  }
}
