/*
 * Stand-in for part of Kawa's runtime (kawa.standard.require), written from its callers: loading a
 * module by class name.
 */
package kawa.standard;

import gnu.expr.ModuleInfo;

/** Finds a module's instance, creating and registering it the first time it is asked for. */
public class require {
  /** The instance of the module class of that name. */
  public static Object find(String className) throws Exception {
    Object module = ModuleInfo.find(className);
    if (module == null) {
      module = Class.forName(className).getConstructor().newInstance();
      ModuleInfo.register(module);
    }
    return module;
  }
}
