/*
 * Stand-in for part of Kawa's runtime (gnu.mapping.CallContext), written from its callers: the
 * per-thread state of a call, here only where results are written.
 */
package gnu.mapping;

import gnu.lists.Consumer;
import gnu.lists.VoidConsumer;

/** One context per thread, holding the consumer that receives a module body's results. */
public class CallContext {
  private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);

  /** Where values written by the running body go; results are dropped until someone sets it. */
  public Consumer consumer = VoidConsumer.instance;

  /** This thread's context. */
  public static CallContext getInstance() {
    return current.get();
  }
}
