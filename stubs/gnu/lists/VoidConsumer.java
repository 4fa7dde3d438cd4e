/*
 * Stand-in for part of Kawa's runtime (gnu.lists.VoidConsumer), written from its callers: a
 * consumer that drops everything.
 */
package gnu.lists;

/** Drops what it is given, for bodies whose results nobody reads. */
public class VoidConsumer implements Consumer {
  public static final VoidConsumer instance = new VoidConsumer();

  @Override
  public void writeObject(Object value) {
  }
}
