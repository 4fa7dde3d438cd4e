/*
 * Stand-in for the component framework's text-showing components, written from their callers: the
 * Text and FontSize that Button and Label share.
 */
package com.google.appinventor.components.runtime;

import android.widget.TextView;

/** A component whose view shows a text. */
public abstract class TextComponent extends AndroidViewComponent {
  protected TextComponent(ComponentContainer container, TextView view) {
    super(container, view);
  }

  public String Text() {
    return ((TextView) getView()).getText().toString();
  }

  public void Text(String text) {
    ((TextView) getView()).setText(text);
  }

  /** The text's size in scaled points. */
  public void FontSize(float size) {
    ((TextView) getView()).setTextSize(size);
  }
}
