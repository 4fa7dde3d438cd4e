/*
 * Stand-in for the component framework's Form, written from its callers: the screen, an Activity
 * that holds the components, builds them through the compiled screen's $define and hands their
 * events on.
 */
package com.google.appinventor.components.runtime;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import java.lang.reflect.Method;

/**
 * A screen. onCreate makes it the active form, lets the compiled screen's $define build it, shows
 * it, then raises its Initialize event.
 */
public abstract class Form extends AppInventorCompatActivity
    implements Component, ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;
  /** The vertical layout that top-level components are added to, in creation order. */
  private LinearLayout layout;
  private boolean scrollable;
  private String appName;
  private String icon;
  private boolean showListsAsJson;
  private String sizing;

  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    activeForm = this;
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    $define();
    // Scrollable is one of the properties that $define sets, so the root is chosen only now.
    if (scrollable) {
      ScrollView scroller = new ScrollView(this);
      scroller.addView(layout);
      setContentView(scroller);
    } else {
      setContentView(layout);
    }
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  /** The form that was created last, the one on screen. */
  public static Form getActiveForm() {
    return activeForm;
  }

  /** Builds the screen's components, globals and event handlers. */
  public abstract void $define();

  /** Runs the component's Initialize method, if it has one. */
  public void callInitialize(Object component) throws Exception {
    for (Method method : component.getClass().getMethods()) {
      if (method.getName().equals("Initialize") && method.getParameterCount() == 0) {
        method.invoke(component);
      }
    }
  }

  /**
   * Raises PermissionDenied for a block that needed a permission the user has not granted; when
   * no block handles it, tells the user which permission it was.
   */
  public void PermissionDenied(Component component, String functionName, String permissionName) {
    if (!EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName)) {
      RuntimeErrorAlert.alert(this, functionName + " needs the permission " + permissionName
          + ", which was denied.", "Permission Denied", "End Application");
    }
  }

  /** 1 left, 2 right, 3 centre. */
  public void AlignHorizontal(int alignment) {
    layout.setGravity(alignment == 3 ? Gravity.CENTER_HORIZONTAL
        : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
  }

  /** The app's name; the manifest's label is what Android shows. */
  public void AppName(String appName) {
    this.appName = appName;
  }

  /** The picture asset of the app's icon; the manifest gives Android's. */
  public void Icon(String icon) {
    this.icon = icon;
  }

  /** Locks the screen to "landscape" or "portrait"; anything else follows the device. */
  public void ScreenOrientation(String orientation) {
    setRequestedOrientation(orientation.equals("landscape") ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        : orientation.equals("portrait") ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
  }

  /** Whether the screen scrolls when its components are taller than it. */
  public void Scrollable(boolean scrollable) {
    this.scrollable = scrollable;
  }

  /** Whether lists are shown as JSON, which no block here shows. */
  public void ShowListsAsJson(boolean showListsAsJson) {
    this.showListsAsJson = showListsAsJson;
  }

  /** How sizes scale with the screen: "Fixed" or "Responsive". */
  public void Sizing(String sizing) {
    this.sizing = sizing;
  }

  /** The activity's title. */
  public void Title(String title) {
    setTitle(title);
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(AndroidViewComponent component) {
    layout.addView(component.getView());
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }
}
