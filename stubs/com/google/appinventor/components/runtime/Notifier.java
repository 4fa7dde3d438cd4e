/*
 * Stand-in for the component framework's Notifier, written from its callers: short messages to the
 * user.
 */
package com.google.appinventor.components.runtime;

import android.widget.Toast;

/** A non-visible component that shows alerts as toasts. */
public class Notifier implements Component {
  private final Form form;

  /** Builds the notifier for the container's form. */
  public Notifier(ComponentContainer container) {
    form = container.$form();
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  /** Shows the notice briefly over the screen. */
  public void ShowAlert(String notice) {
    Toast.makeText(form, notice, Toast.LENGTH_SHORT).show();
  }
}
