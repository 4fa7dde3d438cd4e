/*
 * Stand-in for part of Kawa's runtime (gnu.expr.ModuleInfo), written from its callers: the record
 * of each module's running instance.
 */
package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;

/** Remembers the latest instance of each module class, for require.find. */
public class ModuleInfo {
  private static final ConcurrentHashMap<String, Object> instances = new ConcurrentHashMap<>();

  /** Records the module as its class's instance. */
  public static void register(Object module) {
    instances.put(module.getClass().getName(), module);
  }

  /** The recorded instance of the named class, or null when none is. */
  public static Object find(String className) {
    return instances.get(className);
  }
}
