/*
 * Stand-in for the block language's runtime module (com.google.youngandroid.runtime), written from
 * its callers: the compiled screen reads and sets properties, calls component methods, reads and
 * writes globals and applies primitives through it, each value coerced to the type the block
 * wants.
 */
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.IntNum;
import java.util.Arrays;
import java.util.List;
import kawa.lib.lists;
import kawa.standard.Scheme;

/** The runtime module. The form whose components and globals it works on is $Stthis$Mnform$St. */
public class runtime extends ModuleBody {
  /** Whether the live-preview host drives the screen; a built app leaves it FALSE. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /** The current form. */
  public static Object $Stthis$Mnform$St;
  /** The value of an unbound global. */
  public static Object $Stthe$Mnnull$Mnvalue$St;

  /** What coerce gives for a value that cannot be had as the type asked for. */
  private static final Object NOT_COERCED = new Object();

  /** (select list item list index), counting from 1. */
  public static final Procedure yail$Mnlist$Mnget$Mnitem = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      Object[] items = ((LList) args[0]).toArray();
      long index = ((Number) args[1]).longValue();
      if (index < 1 || index > items.length) {
        throw new YailRuntimeError("Select list item: there is no item " + index + " in a list of "
            + items.length, "Invalid list operation");
      }
      return items[(int) index - 1];
    }
  };

  /** (segment text start length), start counting from 1. */
  public static final Procedure string$Mnsubstring = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      String text = args[0].toString();
      long start = ((Number) args[1]).longValue();
      long length = ((Number) args[2]).longValue();
      if (start < 1 || start > text.length()) {
        throw new YailRuntimeError("Segment: start " + start + " is outside the text \"" + text + "\"",
            "Invalid text operation");
      }
      if (length < 0 || start - 1 + length > text.length()) {
        throw new YailRuntimeError("Segment: length " + length + " from start " + start
            + " does not fit in the text \"" + text + "\"", "Invalid text operation");
      }
      return text.substring((int) start - 1, (int) (start - 1 + length));
    }
  };

  /** Loading the module makes the active form current. */
  @Override
  public void run(CallContext context) {
    setThisForm();
  }

  /** Makes the active form the current one, as each handler does first. */
  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  /** Ends the screen's run: the active form is the current one. */
  public static void initRuntime() {
    setThisForm();
  }

  /** Applies the current form's procedure that the named field holds, such as add-to-events. */
  private static Object applyFormProcedure(String field, Object... args) throws Throwable {
    return ((Procedure) SlotGet.field.apply2($Stthis$Mnform$St, field)).applyN(args);
  }

  /** Binds the name in the current form's environment. */
  public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    applyFormProcedure("add$Mnto$Mnform$Mnenvironment", name, value);
  }

  /** Sets the current form's global variable. */
  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    applyFormProcedure("add$Mnto$Mnglobal$Mnvar$Mnenvironment", name, value);
    return null;
  }

  /** The current form's global variable, or the default when it is unbound. */
  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue)
      throws Throwable {
    Environment globals = (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "global$Mnvar$Mnenvironment");
    return globals.isBound(name) ? globals.get(name) : defaultValue;
  }

  /**
   * The component that a symbol names in the current form; the form's own name is the form, even
   * before $define binds it.
   */
  private static Object lookupComponent(Object name) throws Throwable {
    if (name.toString().equals($Stthis$Mnform$St.getClass().getSimpleName())) {
      return $Stthis$Mnform$St;
    }
    return applyFormProcedure("lookup$Mnin$Mnform$Mnenvironment", name);
  }

  /** Live preview: builds the component in its container now, binds it, then sets its properties. */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object thunk)
      throws Throwable {
    Object component = Invoke.make.apply2(type, lookupComponent(containerName));
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
    addToCurrentFormEnvironment((Symbol) name, component);
    if (thunk != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(thunk);
    }
    return component;
  }

  /** Sets the component's property to the value coerced to the type. */
  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
      throws Throwable {
    Object[] coerced = coerceArguments(new Object[] {value}, new Object[] {type}, property);
    return Invoke.invoke.apply3(lookupComponent(component), property, coerced[0]);
  }

  /** The component's property, as a runtime value. */
  public static Object getProperty$1(Object component, Object property) throws Throwable {
    return sanitizeComponentData(Invoke.invoke.apply2(lookupComponent(component), property));
  }

  /** Calls the component's method with the arguments coerced to the types, one each. */
  public static Object callComponentMethod(Object component, Object method, Object args, Object types)
      throws Throwable {
    Object[] coerced = coerceArguments(((LList) args).toArray(), ((LList) types).toArray(), method);
    return sanitizeComponentData(Scheme.apply.apply2(Invoke.invoke,
        lists.cons(lookupComponent(component), lists.cons(method, LList.makeList(coerced, 0)))));
  }

  /** Applies a primitive such as + or segment to the arguments coerced to the types. */
  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name)
      throws Throwable {
    Object[] coerced = coerceArguments(((LList) args).toArray(), ((LList) types).toArray(), name);
    return Scheme.apply.apply2(procedure, LList.makeList(coerced, 0));
  }

  /** Each value as its type; one that does not coerce fails the whole operation. */
  private static Object[] coerceArguments(Object[] values, Object[] types, Object name) {
    Object[] coerced = new Object[values.length];
    for (int i = 0; i < values.length; i++) {
      coerced[i] = coerce(values[i], types[i].toString());
      if (coerced[i] == NOT_COERCED) {
        throw new YailRuntimeError("The operation " + name + " cannot accept the arguments: "
            + Arrays.toString(values), "Bad arguments to " + name);
      }
    }
    return coerced;
  }

  /** number: numbers and the text of whole numbers; text: texts and numbers; boolean; list; any. */
  private static Object coerce(Object value, String type) {
    switch (type) {
      case "number":
        if (value instanceof CharSequence) {
          try {
            return IntNum.make(Long.parseLong(value.toString()));
          } catch (NumberFormatException e) {
            return NOT_COERCED;
          }
        }
        return value instanceof Number ? value : NOT_COERCED;
      case "text":
        return value instanceof CharSequence || value instanceof Number ? value.toString() : NOT_COERCED;
      case "boolean":
        return value instanceof Boolean ? value : NOT_COERCED;
      case "list":
        return value instanceof LList ? value : NOT_COERCED;
      default:
        return value;
    }
  }

  /** A value from Java as a runtime value: lists become lists, ints exact numbers. */
  public static Object sanitizeComponentData(Object data) {
    if (data instanceof List) {
      Object[] items = ((List<?>) data).toArray();
      for (int i = 0; i < items.length; i++) {
        items[i] = sanitizeComponentData(items[i]);
      }
      return LList.makeList(items, 0);
    }
    return data instanceof Integer ? IntNum.make((Integer) data) : data;
  }

  /** Fails the running block with the message, under the error type. */
  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }

  /** The value as the user sees it. */
  public static Object getDisplayRepresentation(Object value) {
    return String.valueOf(value);
  }
}
