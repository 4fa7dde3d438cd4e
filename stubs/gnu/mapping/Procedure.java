/*
 * Stand-in for part of Kawa's runtime (gnu.mapping.Procedure), written from its callers: anything
 * that can be applied to arguments.
 */
package gnu.mapping;

import java.util.HashMap;

/** A procedure; each fixed-count call goes to applyN unless a subclass routes it itself. */
public abstract class Procedure {
  /** Properties such as the source location, kept for whoever inspects the procedure. */
  private final HashMap<Object, Object> properties = new HashMap<>();

  /** Applies the procedure to no arguments; the applyK below take K. */
  public Object apply0() throws Throwable {
    return applyN(new Object[] {});
  }

  public Object apply1(Object arg1) throws Throwable {
    return applyN(new Object[] {arg1});
  }

  public Object apply2(Object arg1, Object arg2) throws Throwable {
    return applyN(new Object[] {arg1, arg2});
  }

  public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
    return applyN(new Object[] {arg1, arg2, arg3});
  }

  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    return applyN(new Object[] {arg1, arg2, arg3, arg4});
  }

  /** Applies the procedure to any number of arguments. */
  public abstract Object applyN(Object[] args) throws Throwable;

  /** Records a property of the procedure under its key. */
  public void setProperty(Object key, Object value) {
    properties.put(key, value);
  }
}
