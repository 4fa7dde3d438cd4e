/*
 * Stand-in for the component framework's HorizontalArrangement, written from its callers: a row
 * of components.
 */
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

/** Holds components side by side, in the order they are built. */
public class HorizontalArrangement extends AndroidViewComponent implements ComponentContainer {
  /** Builds the empty row in its container. */
  public HorizontalArrangement(ComponentContainer container) {
    super(container, new LinearLayout(container.$form()));
  }

  @Override
  public Form $form() {
    return container.$form();
  }

  @Override
  public void $add(AndroidViewComponent component) {
    ((LinearLayout) getView()).addView(component.getView());
  }
}
