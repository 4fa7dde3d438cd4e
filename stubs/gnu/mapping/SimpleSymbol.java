/*
 * Stand-in for part of Kawa's runtime (gnu.mapping.SimpleSymbol), written from its callers: an
 * interned symbol, so symbols with one name are one object.
 */
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

/** A symbol that readResolve swaps for the one interned instance of its name. */
public class SimpleSymbol extends Symbol {
  /** Every interned symbol by name; the first one made for a name is the one kept. */
  private static final ConcurrentHashMap<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

  public SimpleSymbol(String name) {
    super(name);
  }

  /**
   * Returns the interned symbol of this name, interning this one if it is the first, so that
   * environments keyed by identity find a binding whichever code made the symbol.
   */
  public Object readResolve() {
    return interned.computeIfAbsent(name, key -> this);
  }
}
