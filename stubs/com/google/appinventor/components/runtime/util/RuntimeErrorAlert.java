/*
 * Stand-in for the component framework's RuntimeErrorAlert, written from its callers: how a
 * failing block is shown to the user.
 */
package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

/** An alert with the error's title and message, whose one button ends the app. */
public class RuntimeErrorAlert {
  /** Shows the alert over the activity that context is. */
  public static void alert(Object context, String message, String title, String buttonText) {
    Activity activity = (Activity) context;
    new AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(buttonText, (dialog, which) -> activity.finish())
        .show();
  }
}
