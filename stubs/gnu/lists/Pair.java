/*
 * Stand-in for part of Kawa's runtime (gnu.lists.Pair), written from its callers: one cell of a
 * list.
 */
package gnu.lists;

/** A cons cell: an item (car) and the rest of the list (cdr). */
public class Pair extends LList {
  public Object car;
  public Object cdr;

  public Pair(Object car, Object cdr) {
    this.car = car;
    this.cdr = cdr;
  }

  /** A new pair of the item and the rest. */
  public static Pair make(Object car, Object cdr) {
    return new Pair(car, cdr);
  }

  public Object getCar() {
    return car;
  }

  public Object getCdr() {
    return cdr;
  }
}
