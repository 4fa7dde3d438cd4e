/*
 * Stand-in for part of Kawa's runtime (gnu.mapping.WrongType), written from its callers: the error
 * for an argument of the wrong type.
 */
package gnu.mapping;

/** An argument that failed its cast, naming the procedure, the argument's position and value. */
public class WrongType extends RuntimeException {
  public WrongType(ClassCastException cause, String procedure, int argument, Object value) {
    super("Argument " + argument + " to " + procedure + " has the wrong type: " + value, cause);
  }
}
