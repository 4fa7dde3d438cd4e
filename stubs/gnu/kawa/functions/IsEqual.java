/*
 * Stand-in for part of Kawa's runtime (gnu.kawa.functions.IsEqual), written from its callers:
 * Scheme's equal?.
 */
package gnu.kawa.functions;

import java.util.Objects;

/** Structural equality of two values. */
public class IsEqual {
  /** Whether the two values are equal. */
  public static boolean apply(Object a, Object b) {
    return Objects.equals(a, b);
  }
}
