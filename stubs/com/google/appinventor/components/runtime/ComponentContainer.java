/*
 * Stand-in for the component framework's ComponentContainer, written from its callers: what a
 * component is built inside (the constructor argument that $define passes).
 */
package com.google.appinventor.components.runtime;

/** A screen or arrangement that holds components' views. */
public interface ComponentContainer {
  /** The form that the container is on. */
  Form $form();

  /** Shows the component's view in the container, after those added before it. */
  void $add(AndroidViewComponent component);
}
