/*
 * Stand-in for part of Kawa's runtime (gnu.kawa.functions.GetNamedPart), written from its callers:
 * Scheme's object:name lookup of a method.
 */
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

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
        Object[] invokeArgs = new Object[methodArgs.length + 2];
        invokeArgs[0] = object;
        invokeArgs[1] = name;
        System.arraycopy(methodArgs, 0, invokeArgs, 2, methodArgs.length);
        return Invoke.invoke.applyN(invokeArgs);
      }
    };
  }
}
