/*
 * The body dispatcher of Screen1's ModuleMethods. Screen1's constructor gives every method, thunk
 * and handler a selector number on one frame; each call of such a method arrives here, at the
 * applyK for its argument count, and runs the body that the selector names.
 */
package valvadex.ai_pcompte2.blutetoothBitBloq_maqueta7bicibo;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Runs Screen1's bodies by selector. The numbers are the ones Screen1's constructor gives; a
 * selector unknown for an argument count falls to ModuleBody, which fails.
 */
public class Screen1$frame extends ModuleBody {
  /** The screen whose bodies these are. */
  public Screen1 $main;

  /**
   * Casts an argument the way Screen1 does, so a value of the wrong type is reported as WrongType
   * naming the method and the argument.
   */
  private static <T> T cast(Class<T> type, Object value, ModuleMethod method, int argument) {
    // The cast is checked here so that a value of the wrong type surfaces as Kawa's WrongType,
    // carrying the method and the argument's 1-based position. For example, a non-Bundle passed to
    // onCreate is reported as argument 1.
    try {
      return type.cast(value);
    } catch (ClassCastException e) {
      throw new WrongType(e, method.toString(), argument, value);
    }
  }

  /** The initial values, screen properties, property thunks and handlers, none of which take arguments. */
  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    // Each case is a body with no arguments. Selectors 18 to 31 give the initial values of the
    // null value and the globals, and the later ones build the components' properties or run
    // handlers. Static bodies go to Screen1 itself, while $define and the handlers run on $main,
    // so $main must be set before any of those selectors arrives.
    switch (method.selector) {
      case 18: return Screen1.theNullValue();
      // $define is void, so Values.empty is returned as its result; every void case below does the
      // same.
      case 19: $main.$define(); return Values.empty;
      case 20: return Screen1.funcioBluetoothValue();
      case 21: return Screen1.caracteristicaEnviarValue();
      case 22: return Screen1.caracteristicaRebreValue();
      case 23: return Screen1.dispositiuVinculatValue();
      case 24: return Screen1.numeroRebutValue();
      case 25: return Screen1.pos1Value();
      case 26: return Screen1.pos2Value();
      case 27: return Screen1.pos3Value();
      case 28: return Screen1.pos4Value();
      case 29: return Screen1.pos5Value();
      case 30: return Screen1.pos6Value();
      case 31: return Screen1.pos7Value();
      case 32: return Screen1.screen1Properties();
      case 33: return $main.Screen1$Initialize();
      case 34: return Screen1.image1LOGOReplProperties();
      case 35: return Screen1.image1LOGOProperties();
      case 36: return Screen1.button1CONNECTARReplProperties();
      case 37: return Screen1.button1CONNECTARProperties();
      case 38: return $main.Button1CONNECTAR$Click();
      case 39: return Screen1.button1DESCONNECTARReplProperties();
      case 40: return Screen1.button1DESCONNECTARProperties();
      case 41: return $main.Button1DESCONNECTAR$Click();
      case 42: return Screen1.listView1ReplProperties();
      case 43: return Screen1.listView1Properties();
      case 44: return $main.ListView1$AfterPicking();
      case 45: return Screen1.disposicionHorizontal1ReplProperties();
      case 46: return Screen1.disposicionHorizontal1Properties();
      case 47: return Screen1.button1ENCENDREReplProperties();
      case 48: return Screen1.button1ENCENDREProperties();
      case 49: return $main.Button1ENCENDRE$Click();
      case 50: return Screen1.button1APAGARReplProperties();
      case 51: return Screen1.button1APAGARProperties();
      case 52: return $main.Button1APAGAR$Click();
      case 53: return Screen1.label1RECEPCIOReplProperties();
      case 54: return Screen1.label1RECEPCIOProperties();
      case 55: return Screen1.image1ReplProperties();
      case 56: return Screen1.image1Properties();
      case 57: return Screen1.label1NumeroPlacesReplProperties();
      case 58: return Screen1.label1NumeroPlacesProperties();
      case 59: return Screen1.label1ValorNumeroPlacesReplProperties();
      case 60: return Screen1.label1ValorNumeroPlacesProperties();
      case 61: return Screen1.label1CREATReplProperties();
      case 62: return Screen1.label1CREATProperties();
      case 63: return $main.BluetoothLE1$DeviceFound();
      case 64: return $main.BluetoothLE1$Connected();
      case 65: return $main.BluetoothLE1$Disconnected();
      default: return super.apply0(method);
    }
  }

  /**
   * Bodies that take one argument. A void method returns Values.empty and a boolean result is
   * boxed to Boolean.TRUE or Boolean.FALSE, so every body yields an object for the caller.
   */
  @Override
  public Object apply1(ModuleMethod method, Object arg) throws Throwable {
    switch (method.selector) {
      case 1: return $main.getSimpleName(arg);
      case 2: $main.onCreate(cast(Bundle.class, arg, method, 1)); return Values.empty;
      case 3: $main.androidLogForm(arg); return Values.empty;
      // Selector 5 also appears in apply2. The same lookup is reached with one argument or with a
      // second, and the argument count picks the overload.
      case 5: return $main.lookupInFormEnvironment(cast(Symbol.class, arg, method, 1));
      case 7: return $main.isBoundInFormEnvironment(cast(Symbol.class, arg, method, 1)) ? Boolean.TRUE : Boolean.FALSE;
      case 12: $main.addToFormDoAfterCreation(arg); return Values.empty;
      case 13: $main.sendError(arg); return Values.empty;
      case 14: $main.processException(arg); return Values.empty;
      default: return super.apply1(method, arg);
    }
  }

  /**
   * Bodies that take two arguments, mostly the registrations that fill the form's environments,
   * events and global variables, plus the handler lookup.
   */
  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    switch (method.selector) {
      case 4: $main.addToFormEnvironment(cast(Symbol.class, arg1, method, 1), arg2); return Values.empty;
      case 5: return $main.lookupInFormEnvironment(cast(Symbol.class, arg1, method, 1), arg2);
      case 8: $main.addToGlobalVarEnvironment(cast(Symbol.class, arg1, method, 1), arg2); return Values.empty;
      case 9: $main.addToEvents(arg1, arg2); return Values.empty;
      case 11: $main.addToGlobalVars(arg1, arg2); return Values.empty;
      case 17: return $main.lookupHandler(arg1, arg2);
      default: return super.apply2(method, arg1, arg2);
    }
  }

  /**
   * Only StringsReceived takes three arguments, so a single selector check does the work of a
   * switch.
   */
  @Override
  public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable {
    if (method.selector == 66) {
      return $main.BluetoothLE1$StringsReceived(arg1, arg2, arg3);
    }
    return super.apply3(method, arg1, arg2, arg3);
  }

  /**
   * Bodies that take four arguments: component registration and the two entry points dispatchEvent
   * and dispatchGenericEvent.
   */
  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (method.selector) {
      case 10:
        $main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 15:
        // The boolean is boxed so the caller can still tell whether a handler took the event.
        return $main.dispatchEvent(cast(Component.class, arg1, method, 1), cast(String.class, arg2, method, 2),
            cast(String.class, arg3, method, 3), cast(Object[].class, arg4, method, 4)) ? Boolean.TRUE : Boolean.FALSE;
      case 16:
        // The third argument is read as a Scheme truth value. Any object except the Boolean.FALSE
        // instance, which is Kawa's #f, counts as true.
        $main.dispatchGenericEvent(cast(Component.class, arg1, method, 1), cast(String.class, arg2, method, 2),
            arg3 != Boolean.FALSE, cast(Object[].class, arg4, method, 4));
        return Values.empty;
      default:
        return super.apply4(method, arg1, arg2, arg3, arg4);
    }
  }
}
