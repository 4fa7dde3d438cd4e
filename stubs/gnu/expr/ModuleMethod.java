/*
 * Stand-in for part of Kawa's runtime (gnu.expr.ModuleMethod), written from its callers: a
 * procedure whose body lives in its module, picked by a selector number.
 */
package gnu.expr;

import gnu.mapping.Procedure;

/**
 * A procedure that hands each call to its module's applyK with itself, so the module can pick the
 * body by selector. numArgs is (max << 12) | min; a negative max takes any number.
 */
public class ModuleMethod extends Procedure {
  public final ModuleBody module;
  public final int selector;
  private final Object name;
  private final int minArgs;
  private final int maxArgs;

  /** A method of the module, whose body the selector names; a null name leaves it anonymous. */
  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.minArgs = numArgs & 0xFFF;
    this.maxArgs = numArgs >> 12;
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    if (args.length < minArgs || maxArgs >= 0 && args.length > maxArgs) {
      throw new IllegalArgumentException(this + " takes " + minArgs + " to " + maxArgs
          + " arguments, not " + args.length);
    }
    switch (args.length) {
      case 0: return module.apply0(this);
      case 1: return module.apply1(this, args[0]);
      case 2: return module.apply2(this, args[0], args[1]);
      case 3: return module.apply3(this, args[0], args[1], args[2]);
      case 4: return module.apply4(this, args[0], args[1], args[2], args[3]);
      default: return module.applyN(this, args);
    }
  }

  @Override
  public String toString() {
    return "#<procedure " + (name == null ? "anonymous #" + selector : name) + ">";
  }
}
