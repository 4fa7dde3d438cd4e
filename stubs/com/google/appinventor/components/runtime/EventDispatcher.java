/*
 * Stand-in for the component framework's EventDispatcher, written from its callers: which events
 * of which components each form handles, and the hand-over of each event that a component raises.
 */
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

/** Routes a component's event to the form's handler for each component name registered for it. */
public class EventDispatcher {
  /** For each form, the names of the components registered for each event name. */
  private static final HashMap<HandlesEventDispatching, HashMap<String, Set<String>>> registrations =
      new HashMap<>();

  /** The component names registered with the form for the event; a new set the first time. */
  private static Set<String> registered(HandlesEventDispatching form, String eventName) {
    return registrations.computeIfAbsent(form, key -> new HashMap<>())
        .computeIfAbsent(eventName, key -> new LinkedHashSet<>());
  }

  /** From now on the component's event goes to the form. */
  public static void registerEventForDelegation(HandlesEventDispatching form, String componentName,
      String eventName) {
    registered(form, eventName).add(componentName);
  }

  /** The component's event no longer goes to the form. */
  public static void unregisterEventForDelegation(HandlesEventDispatching form, String componentName,
      String eventName) {
    registered(form, eventName).remove(componentName);
  }

  /** The name that a handler is bound under: Button1 and Click give Button1$Click. */
  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  /**
   * Offers the event to the component's form once for each component name registered for it, then
   * to the form's handler for any component of that type; true when a handler took it.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    HandlesEventDispatching form = component.getDispatchDelegate();
    boolean handled = false;
    // A copy, since a handler may unregister a name while the loop runs.
    for (String componentName : new ArrayList<>(registered(form, eventName))) {
      handled |= form.dispatchEvent(component, componentName, eventName, args);
    }
    form.dispatchGenericEvent(component, eventName, !handled, args);
    return handled;
  }
}
