/*
 * Stand-in for the component framework's Label, written from its callers: a text on the screen.
 */
package com.google.appinventor.components.runtime;

import android.widget.TextView;

/** A label: a text that the blocks set and read. */
public class Label extends TextComponent {
  /** Builds the label in its container. */
  public Label(ComponentContainer container) {
    super(container, new TextView(container.$form()));
  }
}
