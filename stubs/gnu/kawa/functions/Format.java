/*
 * Stand-in for part of Kawa's runtime (gnu.kawa.functions.Format), written from its callers: the
 * ~A directive of Scheme's format.
 */
package gnu.kawa.functions;

/** Formats text by putting each argument's display text in place of the next ~A. */
public class Format {
  /** args[0] is the format; the others fill its ~A directives in order. */
  public static String formatToString(int flags, Object... args) {
    String format = args[0].toString();
    StringBuilder out = new StringBuilder();
    int next = 1;
    int start = 0;
    for (int at = format.indexOf("~A"); at >= 0; at = format.indexOf("~A", start)) {
      out.append(format, start, at).append(args[next++]);
      start = at + 2;
    }
    return out.append(format.substring(start)).toString();
  }
}
