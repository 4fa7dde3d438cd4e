/*
 * Stand-in for part of Kawa's runtime (gnu.mapping.Symbol), written from its callers: a name that
 * environments bind values to.
 */
package gnu.mapping;

/** A named key of an Environment; toString gives the bare name. */
public class Symbol {
  /** The symbol's name, exactly as written. */
  protected final String name;

  public Symbol(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
