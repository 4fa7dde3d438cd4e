/*
 * Stand-in for the component framework's HandlesEventDispatching, written from its callers: what
 * EventDispatcher hands each event to.
 */
package com.google.appinventor.components.runtime;

/** Runs the blocks that handle an event; the compiled screen implements both methods. */
public interface HandlesEventDispatching {
  /** Runs the handler of componentName's event; true when it ran to its end. */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  /** Runs the handler for the event of any component of that type, if there is one. */
  void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
