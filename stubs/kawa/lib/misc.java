/*
 * Stand-in for part of Kawa's runtime (kawa.lib.misc), written from its callers: symbols and
 * promises.
 */
package kawa.lib;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import kawa.lang.Promise;

/** symbol->string, string->symbol and force. */
public class misc {
  /** The symbol's name. */
  public static String symbol$To$String(Symbol symbol) {
    return symbol.toString();
  }

  /** The one interned symbol of that name. */
  public static SimpleSymbol string$To$Symbol(CharSequence name) {
    return (SimpleSymbol) new SimpleSymbol(name.toString()).readResolve();
  }

  /** A promise's value; any other value is its own. */
  public static Object force(Object value) throws Throwable {
    return value instanceof Promise ? ((Promise) value).force() : value;
  }
}
