/*
 * Supplies the two packages whose native modules the navigation host creates; tests expect the
 * modules to be registered in this list's order.
 */
package com.velrarex.c2mobilestart

import com.facebook.react.ReactPackage
import com.lorrivio.LorriVioPackage
import com.reactnativenavigation.NavigationApplication
import com.velrarex.opensettings.OpenSettingsPackage

class MainApplication : NavigationApplication() {

  override fun getPackages(): List<ReactPackage> = listOf(LorriVioPackage(), OpenSettingsPackage())
}
