/*
 * Stand-in for part of Kawa's runtime (gnu.lists.Consumer), written from its callers: a receiver
 * of values.
 */
package gnu.lists;

/** Receives each value written to it. */
public interface Consumer {
  void writeObject(Object value);
}
