/*
 * Stand-in for part of Kawa's runtime (gnu.kawa.reflect.SlotSet), written from its callers:
 * setting a Java object's field by name.
 */
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

/** (set-field! object name value): stores the value in the object's public field of that name. */
public class SlotSet extends Procedure {
  public static final SlotSet set$Mnfield$Ex = new SlotSet();

  @Override
  public Object applyN(Object[] args) throws Throwable {
    args[0].getClass().getField(args[1].toString()).set(args[0], args[2]);
    return null;
  }
}
