/*
 * Stand-in for part of Kawa's runtime (gnu.kawa.functions.GetNamedPart), written from its callers:
 * Scheme's object:name lookup of a method.
 */
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import kawa.lib.lists;
import kawa.standard.Scheme;

/** Looks up a named part of an object: a procedure calling the object's method of that name. */
public class GetNamedPart extends Procedure {
  public static final GetNamedPart getNamedPart = new GetNamedPart();

  /** args are the object and the method's name; the result calls that method on the object. */
  @Override
  public Object applyN(Object[] args) {
    Object object = args[0];
    Object name = args[1];
    return new Procedure() {
      @Override
      public Object applyN(Object[] methodArgs) throws Throwable {
        return Scheme.apply.apply2(Invoke.invoke, lists.cons(object, lists.cons(name, LList.makeList(methodArgs, 0))));
      }
    };
  }
}
