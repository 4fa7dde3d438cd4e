/*
 * Stand-in for the component framework's text-showing components, written from their callers: the
 * Text and FontSize that Button and Label share.
 */
package com.google.appinventor.components.runtime;

import android.widget.TextView;

/** A component whose view shows a text. */
public abstract class TextComponent extends AndroidViewComponent {
  /** Adds the text view to the container. */
  protected TextComponent(ComponentContainer container, TextView view) {
    super(container, view);
  }

  /** The text shown. */
  public String Text() {
    return ((TextView) getView()).getText().toString();
  }

  /** Replaces the text shown. */
  public void Text(String text) {
    ((TextView) getView()).setText(text);
  }

  /** The text's size in scaled points. */
  public void FontSize(float size) {
    ((TextView) getView()).setTextSize(size);
  }
}
