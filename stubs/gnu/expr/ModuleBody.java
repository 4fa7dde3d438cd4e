/*
 * Stand-in for part of Kawa's runtime (gnu.expr.ModuleBody), written from its callers: a compiled
 * module, whose ModuleMethods come back to it to run their bodies.
 */
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * A module. Each ModuleMethod call arrives at applyK for its argument count, and a subclass runs
 * the body that the method's selector names; what it does not know falls through to applyN, which
 * fails.
 */
public abstract class ModuleBody implements Runnable {
  /** A call of the method with no arguments; the applyK below take K. */
  public Object apply0(ModuleMethod method) throws Throwable {
    return applyN(method, new Object[] {});
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    return applyN(method, new Object[] {arg1});
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    return applyN(method, new Object[] {arg1, arg2});
  }

  public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable {
    return applyN(method, new Object[] {arg1, arg2, arg3});
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
      throws Throwable {
    return applyN(method, new Object[] {arg1, arg2, arg3, arg4});
  }

  /** The last resort for a call that no body takes. */
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    throw new IllegalArgumentException("no body for " + method + " with " + args.length + " arguments");
  }

  /** Runs the module's top level in this thread's context. */
  @Override
  public void run() {
    CallContext context = CallContext.getInstance();
    try {
      run(context);
    } catch (Throwable failure) {
      runCleanup(context, failure, context.consumer);
    }
  }

  /** The module's top level; a module with one overrides this. */
  public void run(CallContext context) throws Throwable {
  }

  /**
   * Ends a run: puts the caller's consumer back, then rethrows the run's failure, if any, as it
   * was.
   */
  public static void runCleanup(CallContext context, Throwable failure, Consumer consumer) {
    context.consumer = consumer;
    if (failure != null) {
      ModuleBody.<RuntimeException>rethrow(failure);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void rethrow(Throwable failure) throws T {
    throw (T) failure;
  }
}
