/*
 * Stand-in for the component framework's AndroidViewComponent, written from its callers: a
 * component that is an Android view in its container.
 */
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

/** A visible component: its view, added to its container when it is built, and its size. */
public abstract class AndroidViewComponent implements Component {
  protected final ComponentContainer container;
  private final View view;

  /** Adds the view to the container, after the components built before it. */
  protected AndroidViewComponent(ComponentContainer container, View view) {
    this.container = container;
    this.view = view;
    container.$add(this);
  }

  /** The Android view that shows the component. */
  public View getView() {
    return view;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return container.$form();
  }

  /** Shows the view, or takes it out of the layout. */
  public void Visible(boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /** Sets the width in the blocks' units (see pixels). */
  public void Width(int width) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.width = pixels(width, view.getResources().getDisplayMetrics().widthPixels);
    view.setLayoutParams(params);
  }

  /** Sets the height in the blocks' units (see pixels). */
  public void Height(int height) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.height = pixels(height, view.getResources().getDisplayMetrics().heightPixels);
    view.setLayoutParams(params);
  }

  /**
   * A block's size as Android's: 0 or more is pixels, -1 automatic, -2 fill parent, and -1000
   * minus p is p percent of the screen.
   */
  private static int pixels(int size, int screenPixels) {
    if (size <= -1000) {
      return (-1000 - size) * screenPixels / 100;
    }
    return size == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT
        : size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : size;
  }
}
