/*
 * Starts the app's navigation activity with a splash screen shown first.
 */
package com.velrarex.c2mobilestart

import android.os.Bundle

import com.reactnativenavigation.NavigationActivity

import org.devio.rn.splashscreen.SplashScreen

class MainActivity : NavigationActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {

    // Runs before super.onCreate so the splash covers the startup work done there.
    SplashScreen.show(this)

    super.onCreate(savedInstanceState)
  }
}
