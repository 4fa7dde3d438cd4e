/*
 * Stand-in for part of Kawa's runtime (gnu.mapping.Environment), written from its callers: a named
 * table of symbol bindings.
 */
package gnu.mapping;

import java.util.HashMap;

/** Binds symbols to values; a symbol bound to null is still bound. */
public class Environment {
  private final String name;
  private final HashMap<Symbol, Object> bindings = new HashMap<>();

  private Environment(String name) {
    this.name = name;
  }

  /** Makes a new, empty environment that toString names. */
  public static Environment make(String name) {
    return new Environment(name);
  }

  /** Binds the symbol, replacing any earlier value. */
  public void put(Symbol symbol, Object value) {
    bindings.put(symbol, value);
  }

  /** The symbol's value, or null when it is unbound. */
  public Object get(Symbol symbol) {
    return bindings.get(symbol);
  }

  /** Whether the symbol has a binding, even one to null. */
  public boolean isBound(Symbol symbol) {
    return bindings.containsKey(symbol);
  }

  @Override
  public String toString() {
    return "#<environment " + name + ">";
  }
}
