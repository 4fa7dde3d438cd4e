/*
 * Stand-in for part of Kawa's runtime (kawa.lib.lists), written from its callers: Scheme's list
 * procedures.
 */
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;

/** cons and reverse, and car, cdr, cadr, caddr and cadddr as procedures. */
public class lists extends ModuleBody {
  private static final lists $instance = new lists();
  public static final ModuleMethod car = new ModuleMethod($instance, 1, "car", 4097);
  public static final ModuleMethod cdr = new ModuleMethod($instance, 2, "cdr", 4097);
  public static final ModuleMethod cadr = new ModuleMethod($instance, 3, "cadr", 4097);
  public static final ModuleMethod caddr = new ModuleMethod($instance, 4, "caddr", 4097);
  public static final ModuleMethod cadddr = new ModuleMethod($instance, 5, "cadddr", 4097);

  /** A new pair of the item and the rest. */
  public static Pair cons(Object car, Object cdr) {
    return new Pair(car, cdr);
  }

  /** A new list with the items in the opposite order. */
  public static LList reverse(LList list) {
    LList reversed = LList.Empty;
    for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).cdr) {
      reversed = new Pair(((Pair) rest).car, reversed);
    }
    return reversed;
  }

  /** cdr takes the rest once; car, cadr, caddr and cadddr take the item after 0 to 3 rests. */
  @Override
  public Object apply1(ModuleMethod method, Object list) {
    if (method.selector == 2) {
      return ((Pair) list).cdr;
    }
    Object rest = list;
    for (int skip = method.selector == 1 ? 0 : method.selector - 2; skip > 0; skip--) {
      rest = ((Pair) rest).cdr;
    }
    return ((Pair) rest).car;
  }
}
