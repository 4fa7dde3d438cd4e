/*
 * Stand-in for part of Kawa's runtime (gnu.mapping.Values), written from its callers: how results
 * reach a consumer, and the value of a call that returns none.
 */
package gnu.mapping;

import gnu.lists.Consumer;

/** Writes results to consumers; empty is what a void body returns. */
public class Values {
  /** No value at all, the result of a body that only has effects. */
  public static final Values empty = new Values();

  /** Hands the value to the consumer. */
  public static void writeValues(Object value, Consumer out) {
    out.writeObject(value);
  }
}
