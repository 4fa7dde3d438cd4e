/*
 * Stand-in for part of Kawa's runtime (gnu.kawa.reflect.Invoke), written from its callers: calls
 * into Java by name, choosing the constructor or method whose parameters take the arguments.
 */
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * make builds an instance of a named class; invoke calls an object's public method by name. Both
 * convert numbers to the parameter's primitive type and strings to String.
 */
public class Invoke extends Procedure {
  /** (make class-name args...): the public constructor that accepts the arguments. */
  public static final Invoke make = new Invoke(true);
  /** (invoke object method-name args...): the object's public method that accepts them. */
  public static final Invoke invoke = new Invoke(false);

  private final boolean constructs;

  private Invoke(boolean constructs) {
    this.constructs = constructs;
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    Object target = args[0];
    int first = constructs ? 1 : 2;
    Object[] given = new Object[args.length - first];
    System.arraycopy(args, first, given, 0, given.length);
    Executable[] candidates = constructs
        ? Class.forName(target.toString()).getConstructors()
        : target.getClass().getMethods();
    for (Executable candidate : candidates) {
      if (!constructs && !candidate.getName().equals(args[1].toString())) {
        continue;
      }
      Object[] converted = convert(candidate.getParameterTypes(), given);
      if (converted != null) {
        try {
          return candidate instanceof Method
              ? ((Method) candidate).invoke(target, converted)
              : ((Constructor<?>) candidate).newInstance(converted);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new NoSuchMethodException((constructs ? "no constructor of " + target : "no method "
        + args[1] + " of " + target.getClass().getName()) + " takes " + given.length + " such arguments");
  }

  /** The arguments as the parameter types want them, or null when one does not fit. */
  private static Object[] convert(Class<?>[] types, Object[] args) {
    if (types.length != args.length) {
      return null;
    }
    Object[] converted = new Object[args.length];
    for (int i = 0; i < args.length; i++) {
      Object arg = args[i];
      Class<?> type = types[i];
      if (type == int.class && arg instanceof Number) {
        converted[i] = ((Number) arg).intValue();
      } else if (type == float.class && arg instanceof Number) {
        converted[i] = ((Number) arg).floatValue();
      } else if (type == boolean.class && arg instanceof Boolean || type.isInstance(arg)) {
        converted[i] = arg;
      } else if (type == String.class && arg instanceof CharSequence) {
        converted[i] = arg.toString();
      } else {
        return null;
      }
    }
    return converted;
  }
}
