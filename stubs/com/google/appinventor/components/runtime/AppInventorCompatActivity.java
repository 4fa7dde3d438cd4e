/*
 * Stand-in for the component framework's AppInventorCompatActivity, written from its callers: the
 * Activity that every screen extends.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;

/** The screens' Activity; it records whether the screens run in classic mode. */
public class AppInventorCompatActivity extends Activity {
  private static boolean classicMode;

  /** Records the mode that the compiled screen asks for before it is created. */
  public static void setClassicModeFromYail(boolean classic) {
    classicMode = classic;
  }
}
