/*
 * Stand-in for the component framework's Button, written from its callers: a button whose tap
 * raises Click.
 */
package com.google.appinventor.components.runtime;

/** A button with a text; each tap raises its Click event. */
public class Button extends TextComponent {
  /** Builds the button in its container; a tap raises Click. */
  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.$form()));
    getView().setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
  }
}
