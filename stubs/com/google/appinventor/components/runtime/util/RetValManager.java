/*
 * Stand-in for the component framework's RetValManager, written from its callers: the channel
 * that reports errors to the live-preview host, which here is the log.
 */
package com.google.appinventor.components.runtime.util;

import android.util.Log;

/** Hands errors on to the live-preview host; with none here, to the log. */
public class RetValManager {
  /** Reports the error text. */
  public static void sendError(String error) {
    Log.w("RetValManager", error);
  }
}
