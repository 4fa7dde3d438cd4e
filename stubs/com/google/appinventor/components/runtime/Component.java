/*
 * Stand-in for the component framework's Component, written from its callers: anything that
 * raises events.
 */
package com.google.appinventor.components.runtime;

/** A component: it knows the form that its events go to. */
public interface Component {
  HandlesEventDispatching getDispatchDelegate();
}
