/*
 * Builds and runs one App Inventor screen that scans for Bluetooth LE devices, connects to the one
 * the user picks from a list, writes two fixed command strings to it, and shows a count worked out
 * from the strings it sends back. run either applies each global variable, property block,
 * component and event straight to the live form when the REPL flag is set, or queues it in shared
 * lists. $define then replays those lists in a fixed order to build the screen. Events reach the
 * handler methods through dispatchEvent, which finds each handler in the form environment under
 * its Component$Event name. Handlers share state only through global variables and component
 * properties.
 */
package valvadex.ai_pcompte2.blutetoothBitBloq_maqueta7bicibo;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ListView;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import edu.mit.appinventor.ble.BluetoothLE;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Form subclass whose public component fields, environments and queue lists are filled by run and
 * $define. The static constants below are interned symbols, class names and type lists that both
 * of those methods and the handlers read. It implements Runnable so the module can be started
 * through run().
 */
public class Screen1 extends Form implements Runnable {
  /**
   * $define assigns every component field with SlotSet, matching on the component symbol's name,
   * so each field name must stay identical to its symbol in the static block. run sets each field
   * to null before its component is declared.
   */
  public BluetoothLE BluetoothLE1;
  public Button Button1APAGAR;
  public Button Button1CONNECTAR;
  public Button Button1DESCONNECTAR;
  public Button Button1ENCENDRE;
  public HorizontalArrangement DisposiciónHorizontal1;
  public HorizontalArrangement HorizontalArrangement1;
  public Image Image1;
  public Image Image1LOGO;
  public Label Label1CREAT;
  public Label Label1NumeroPlaces;
  public Label Label1RECEPCIO;
  public Label Label1ValorNumeroPlaces;
  public ListView ListView1;
  public Notifier Notifier1;
  /**
   * Queue of (container type name init-thunk) lists that addToComponents pushes on the front, so
   * it holds entries newest first until $define reverses it.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Queue of (component . event) pairs. $define registers each one with EventDispatcher; the order
   * does not matter for that step.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Queue of Promise objects that wrap screen-property blocks. $define forces them oldest first,
   * before any component is created.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Binds handler ModuleMethods, the form itself and every created component by symbol.
   * dispatchEvent and lookupHandler read all of their answers from here.
   */
  public Environment form$Mnenvironment;
  /**
   * Holds the values of the g$-prefixed global variables once $define has evaluated their thunks.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Queue of (symbol thunk) pairs for global variables, newest first, evaluated by $define only
   * after all components exist.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Interned symbols for runtime procedure names, component and event names, property names and
   * type tags. The static block creates them once per class load.
   */
  static final SimpleSymbol anySym;
  static final SimpleSymbol lookupHandlerSym;
  static final SimpleSymbol dispatchGenericEventSym;
  static final SimpleSymbol dispatchEventSym;
  static final SimpleSymbol sendErrorSym;
  static final SimpleSymbol addToFormDoAfterCreationSym;
  static final SimpleSymbol addToGlobalVarsSym;
  static final SimpleSymbol addToComponentsSym;
  static final SimpleSymbol addToEventsSym;
  static final SimpleSymbol addToGlobalVarEnvironmentSym;
  static final SimpleSymbol isBoundInFormEnvironmentSym;
  static final SimpleSymbol lookupInFormEnvironmentSym;
  static final SimpleSymbol addToFormEnvironmentSym;
  static final SimpleSymbol androidLogFormSym;
  static final SimpleSymbol getSimpleNameSym;
  /**
   * Each component class name appears as two equal FString constants: one goes to the REPL path
   * and one to the queued path. $define passes the queued one to Invoke.make.
   */
  static final FString notifierClassName;
  static final FString notifierClassName2;
  static final SimpleSymbol stringsReceivedSym;
  static final SimpleSymbol bluetoothStringsReceivedSym;
  static final SimpleSymbol numberSym;
  /**
   * Type lists given to callYailPrimitive so the runtime coerces arguments before applying a
   * primitive. subtractForm makes both operands of the minus numbers, and addForm makes all seven
   * position values numbers.
   */
  static final PairWithPosition subtractForm;
  static final PairWithPosition addForm;
  static final SimpleSymbol textSym;
  /**
   * Each segmentNForm is the (text number number) type list for one segment call: the label text,
   * then the start index and the length.
   */
  static final PairWithPosition segment7Form;
  static final PairWithPosition segment6Form;
  static final IntNum int2;
  static final PairWithPosition segment5Form;
  static final PairWithPosition segment4Form;
  static final IntNum int4;
  static final PairWithPosition segment3Form;
  static final IntNum int5;
  static final PairWithPosition segment2Form;
  static final IntNum int6;
  static final PairWithPosition segment1Form;
  static final IntNum int7;
  static final PairWithPosition joinForm;
  /**
   * Type list (list number) for the select-list-item call that takes item 1 of the received string
   * values.
   */
  static final PairWithPosition listSelectForm;
  static final IntNum int1;
  static final SimpleSymbol stringValuesSym;
  static final SimpleSymbol disconnectedSym;
  static final SimpleSymbol bluetoothDisconnectedSym;
  /**
   * Type lists passed with callComponentMethod, one per call site, giving the type each argument
   * is coerced to. For example, disconnectedAlertPos is a single text entry for the ShowAlert
   * message.
   */
  static final PairWithPosition disconnectedAlertPos;
  static final SimpleSymbol connectedSym;
  static final SimpleSymbol bluetoothConnectedSym;
  static final SimpleSymbol booleanSym;
  static final PairWithPosition registerCallPos;
  static final SimpleSymbol registerForStringsSym;
  static final PairWithPosition showAlertCallPos;
  static final SimpleSymbol showAlertSym;
  static final SimpleSymbol notifier1Sym;
  static final SimpleSymbol deviceFoundSym;
  static final SimpleSymbol bluetoothDeviceFoundSym;
  static final SimpleSymbol deviceListSym;
  static final SimpleSymbol elementsFromStringSym;
  static final FString bluetoothClassName;
  static final FString bluetoothClassName2;
  static final FString labelClassName8;
  static final IntNum int22;
  static final SimpleSymbol label1CreatSym;
  static final FString labelClassName7;
  static final FString labelClassName6;
  static final SimpleSymbol label1ValorNumeroPlacesSym;
  static final FString labelClassName5;
  static final FString labelClassName4;
  static final SimpleSymbol label1NumeroPlacesSym;
  static final FString labelClassName3;
  static final FString horizontalArrangementClassName4;
  static final SimpleSymbol horizontalArrangement1Sym;
  static final FString horizontalArrangementClassName3;
  static final FString imageClassName3;
  static final IntNum int350;
  static final FString imageClassName2;
  static final FString labelClassName2;
  static final SimpleSymbol label1RecepcioSym;
  static final FString labelClassName;
  static final SimpleSymbol button1ApagarClickSym;
  static final PairWithPosition apagarCallPos;
  static final FString buttonClass8;
  static final IntNum intNeg1050Two;
  static final SimpleSymbol button1ApagarSym;
  static final FString buttonClass7;
  static final SimpleSymbol button1EncendreClickSym;
  static final PairWithPosition encendreCallPos;
  static final SimpleSymbol writeStringsSym;
  static final FString buttonClass6;
  static final IntNum intNeg1050;
  static final IntNum int100;
  static final SimpleSymbol heightSym;
  static final SimpleSymbol button1EncendreSym;
  static final FString buttonClass5;
  static final FString horizontalArrangementClassName;
  static final SimpleSymbol disposicionHorizontal1Sym;
  static final FString horizontalArrangementClassName2;
  static final SimpleSymbol afterPickingSym;
  static final SimpleSymbol listView1AfterPickingSym;
  static final PairWithPosition connectCallPos;
  static final SimpleSymbol connectWithAddressSym;
  static final PairWithPosition foundDeviceCallPos;
  static final SimpleSymbol selectionIndexSym;
  static final SimpleSymbol foundDeviceAddressSym;
  static final SimpleSymbol stopScanningSym;
  static final FString listViewClassName;
  /**
   * Colour numbers for ListView1, built in the static block and applied by the ListView property
   * methods.
   */
  static final IntNum textColorValue;
  static final SimpleSymbol textColorSym;
  static final IntNum selectionColorValue;
  static final SimpleSymbol selectionColorSym;
  static final IntNum backgroundColorValue;
  static final SimpleSymbol backgroundColorSym;
  static final FString listViewClassName2;
  static final SimpleSymbol button1DesconnectarClickSym;
  static final PairWithPosition disconnectCallPos;
  static final SimpleSymbol disconnectWithAddressSym;
  static final FString buttonClass3;
  static final FString buttonClass4;
  static final SimpleSymbol clickSym;
  static final SimpleSymbol button1ConnectarClickSym;
  static final SimpleSymbol listView1Sym;
  static final SimpleSymbol startScanningSym;
  static final SimpleSymbol bluetoothLE1Sym;
  static final FString buttonClass2;
  static final IntNum intNeg2;
  static final SimpleSymbol widthSym;
  static final SimpleSymbol textPropSym;
  static final IntNum int25;
  static final SimpleSymbol fontSizeSym;
  static final SimpleSymbol button1ConnectarSym;
  static final FString buttonClass9;
  static final FString imageClass;
  static final SimpleSymbol image1LogoSym;
  static final FString imageClass2;
  static final SimpleSymbol initializeSym;
  static final SimpleSymbol screen1InitializeSym;
  static final SimpleSymbol pictureSym;
  static final SimpleSymbol image1Sym;
  static final SimpleSymbol visibleSym;
  static final SimpleSymbol button1DesconnectarSym;
  static final SimpleSymbol titleSym;
  static final SimpleSymbol sizingSym;
  static final SimpleSymbol showListsAsJsonSym;
  static final SimpleSymbol scrollableSym;
  static final SimpleSymbol screenOrientationSym;
  static final SimpleSymbol iconSym;
  static final SimpleSymbol appNameSym;
  static final IntNum int3;
  static final SimpleSymbol alignHorizontalSym;
  /**
   * Symbols for the seven g$pos globals. Each one holds one character of the received text after
   * BluetoothLE1$StringsReceived runs.
   */
  static final SimpleSymbol pos7Sym;
  static final SimpleSymbol pos6Sym;
  static final SimpleSymbol pos5Sym;
  static final SimpleSymbol pos4Sym;
  static final SimpleSymbol pos3Sym;
  static final SimpleSymbol pos2Sym;
  static final SimpleSymbol pos1Sym;
  static final IntNum int0;
  static final SimpleSymbol numeroRebutSym;
  static final SimpleSymbol dispositiuVinculatSym;
  static final SimpleSymbol caracteristicaRebreSym;
  static final SimpleSymbol caracteristicaEnviarSym;
  static final SimpleSymbol funcioBluetoothSym;
  static final SimpleSymbol nullValueSym;
  static final SimpleSymbol getMessageSym;
  static final SimpleSymbol screen1Sym;
  /**
   * Debug flag for the form, set to Boolean.FALSE at the start of run.
   */
  public Boolean $Stdebug$Mnform$St;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Static handle to the running screen. run clears it to null and $define sets it to this only
   * after run returns.
   */
  public static Screen1 Screen1;
  /**
   * ModuleMethod wrappers around this form's own methods, so the methods can be stored in
   * environments and called through Scheme.apply. The event-handler ones are what run binds under
   * Component$Event names.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod onCreate;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Screen1$Initialize;
  public final ModuleMethod Button1CONNECTAR$Click;
  public final ModuleMethod Button1DESCONNECTAR$Click;
  public final ModuleMethod ListView1$AfterPicking;
  public final ModuleMethod Button1ENCENDRE$Click;
  public final ModuleMethod Button1APAGAR$Click;
  public final ModuleMethod BluetoothLE1$DeviceFound;
  public final ModuleMethod BluetoothLE1$Connected;
  public final ModuleMethod BluetoothLE1$Disconnected;
  public final ModuleMethod BluetoothLE1$StringsReceived;
  /**
   * Anonymous zero-argument procedures created in the constructor, each named after the body
   * that Screen1$frame runs for it. run passes them as global-variable initialisers, as Promise
   * bodies or as component init thunks, and $define calls them during its replay loops.
   */
  static ModuleMethod theNullValueThunk;
  static ModuleMethod funcioBluetoothValueThunk;
  static ModuleMethod caracteristicaEnviarValueThunk;
  static ModuleMethod caracteristicaRebreValueThunk;
  static ModuleMethod dispositiuVinculatValueThunk;
  static ModuleMethod numeroRebutValueThunk;
  static ModuleMethod pos1ValueThunk;
  static ModuleMethod pos2ValueThunk;
  static ModuleMethod pos3ValueThunk;
  static ModuleMethod pos4ValueThunk;
  static ModuleMethod pos5ValueThunk;
  static ModuleMethod pos6ValueThunk;
  static ModuleMethod pos7ValueThunk;
  static ModuleMethod screen1PropertiesThunk;
  static ModuleMethod image1LOGOReplPropertiesThunk;
  static ModuleMethod image1LOGOPropertiesThunk;
  static ModuleMethod button1CONNECTARReplPropertiesThunk;
  static ModuleMethod button1CONNECTARPropertiesThunk;
  static ModuleMethod button1DESCONNECTARReplPropertiesThunk;
  static ModuleMethod button1DESCONNECTARPropertiesThunk;
  static ModuleMethod listView1ReplPropertiesThunk;
  static ModuleMethod listView1PropertiesThunk;
  static ModuleMethod disposicionHorizontal1ReplPropertiesThunk;
  static ModuleMethod disposicionHorizontal1PropertiesThunk;
  static ModuleMethod button1ENCENDREReplPropertiesThunk;
  static ModuleMethod button1ENCENDREPropertiesThunk;
  static ModuleMethod button1APAGARReplPropertiesThunk;
  static ModuleMethod button1APAGARPropertiesThunk;
  static ModuleMethod label1RECEPCIOReplPropertiesThunk;
  static ModuleMethod label1RECEPCIOPropertiesThunk;
  static ModuleMethod image1ReplPropertiesThunk;
  static ModuleMethod image1PropertiesThunk;
  static ModuleMethod label1NumeroPlacesReplPropertiesThunk;
  static ModuleMethod label1NumeroPlacesPropertiesThunk;
  static ModuleMethod label1ValorNumeroPlacesReplPropertiesThunk;
  static ModuleMethod label1ValorNumeroPlacesPropertiesThunk;
  static ModuleMethod label1CREATReplPropertiesThunk;
  static ModuleMethod label1CREATPropertiesThunk;

  /**
   * Fills the form's shared state. It loads the runtime, resets both environments and the four
   * queues, then walks every global, property block, component and event in declaration order.
   * Each step tests runtime.$Stthis$Mnis$Mnthe$Mnrepl$St: when true the item is applied to the
   * live form at once and its result is written to the caller's consumer, otherwise the item is
   * queued for $define. $define depends on the lists this leaves behind, so this must run first.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    // The runtime module has to be loaded and run before any runtime field or helper is touched. A
    // module object that is not Runnable is reported as WrongType, not as a bare
    // ClassCastException.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try {
      runtimeRunnable = (Runnable) runtimeModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Creates two separate environments: handlers and components live under the screen's own name,
    // and global variables under that name plus -global-vars, for example Screen1-global-vars.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(screen1Sym));
    FString globalVarEnvironmentName = strings.stringAppend(misc.symbol$To$String(screen1Sym), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarEnvironmentName == null ? null : globalVarEnvironmentName.toString());
    // Nothing in run may rely on the static instance, because it stays null until $define assigns
    // it.
    Screen1 = null;
    this.form$Mnname$Mnsymbol = screen1Sym;
    // All four queues start empty on every run, so calling run again does not queue a second copy
    // of each item.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    Object runtimeModule2 = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable2;
    try {
      runtimeRunnable2 = (Runnable) runtimeModule2;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule2);
    }
    runtimeRunnable2.run();
    // In the REPL each global is added to the current form straight away with its literal value.
    // In a built app the symbol and its thunk are queued, and the thunk is only evaluated in
    // $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(funcioBluetoothSym,
          "6E400001-B5A3-F393-E0A9-E50E24DCCA9E"), $result);
    } else {
      addToGlobalVars(funcioBluetoothSym, funcioBluetoothValueThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(caracteristicaEnviarSym,
          "6E400002-B5A3-F393-E0A9-E50E24DCCA9E"), $result);
    } else {
      addToGlobalVars(caracteristicaEnviarSym, caracteristicaEnviarValueThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(caracteristicaRebreSym,
          "6E400003-B5A3-F393-E0A9-E50E24DCCA9E"), $result);
    } else {
      addToGlobalVars(caracteristicaRebreSym, caracteristicaRebreValueThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The linked-device address starts as the empty string. Only ListView1$AfterPicking replaces
      // it, with the address of the picked device.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(dispositiuVinculatSym, ""), $result);
    } else {
      addToGlobalVars(dispositiuVinculatSym, dispositiuVinculatValueThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The received value and the seven position slots all start at zero, so their first real
      // values appear only when strings arrive.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(numeroRebutSym, int0), $result);
    } else {
      addToGlobalVars(numeroRebutSym, numeroRebutValueThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(pos1Sym, int0), $result);
    } else {
      addToGlobalVars(pos1Sym, pos1ValueThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(pos2Sym, int0), $result);
    } else {
      addToGlobalVars(pos2Sym, pos2ValueThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(pos3Sym, int0), $result);
    } else {
      addToGlobalVars(pos3Sym, pos3ValueThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(pos4Sym, int0), $result);
    } else {
      addToGlobalVars(pos4Sym, pos4ValueThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(pos5Sym, int0), $result);
    } else {
      addToGlobalVars(pos5Sym, pos5ValueThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(pos6Sym, int0), $result);
    } else {
      addToGlobalVars(pos6Sym, pos6ValueThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(pos7Sym, int0), $result);
    } else {
      addToGlobalVars(pos7Sym, pos7ValueThunk);
    }
    // Screen properties are applied at once in the REPL. Otherwise they are wrapped in a Promise
    // so $define can force them after events are registered and before components are created.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(screen1Sym, alignHorizontalSym, int3, numberSym);
      runtime.setAndCoerceProperty$Ex(screen1Sym, appNameSym, "maqueta 7 bicibox", textSym);
      runtime.setAndCoerceProperty$Ex(screen1Sym, iconSym, "0000001.png", textSym);
      runtime.setAndCoerceProperty$Ex(screen1Sym, screenOrientationSym, "landscape", textSym);
      runtime.setAndCoerceProperty$Ex(screen1Sym, scrollableSym, Boolean.TRUE, booleanSym);
      runtime.setAndCoerceProperty$Ex(screen1Sym, showListsAsJsonSym, Boolean.TRUE, booleanSym);
      runtime.setAndCoerceProperty$Ex(screen1Sym, sizingSym, "Responsive", textSym);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(screen1Sym, titleSym,
          "CONNEXI\u00d3 BLUETOOTH BITBLOQ. MAQUETA BICIBOX PLACES DISPONIBLES", textSym), $result);
    } else {
      addToFormDoAfterCreation(new Promise(screen1PropertiesThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Each handler ModuleMethod is bound under its Component$Event symbol. lookupHandler later
      // rebuilds the same name from the component and event strings, so the symbol and the
      // registered strings must agree.
      runtime.addToCurrentFormEnvironment(screen1InitializeSym, this.Screen1$Initialize);
    } else {
      addToFormEnvironment(screen1InitializeSym, this.Screen1$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the event is registered with EventDispatcher right away for the current form.
      // Otherwise the (component . event) pair is queued and registered in $define's first loop.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
    } else {
      addToEvents(screen1Sym, initializeSym);
    }
    // The field is cleared before the component is declared. $define fills it again through
    // SlotSet once the object exists.
    this.Image1LOGO = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, imageClass2, image1LogoSym, image1LOGOReplPropertiesThunk), $result);
    } else {
      // The queued descriptor is (container type name init-thunk). The container named first must
      // already be in the form environment when $define reaches this entry.
      addToComponents(screen1Sym, imageClass, image1LogoSym, image1LOGOPropertiesThunk);
    }
    this.Button1CONNECTAR = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, buttonClass9, button1ConnectarSym, button1CONNECTARReplPropertiesThunk), $result);
    } else {
      addToComponents(screen1Sym, buttonClass2, button1ConnectarSym, button1CONNECTARPropertiesThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button1ConnectarClickSym, this.Button1CONNECTAR$Click);
    } else {
      addToFormEnvironment(button1ConnectarClickSym, this.Button1CONNECTAR$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1CONNECTAR", "Click");
    } else {
      addToEvents(button1ConnectarSym, clickSym);
    }
    this.Button1DESCONNECTAR = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, buttonClass4, button1DesconnectarSym, button1DESCONNECTARReplPropertiesThunk), $result);
    } else {
      addToComponents(screen1Sym, buttonClass3, button1DesconnectarSym, button1DESCONNECTARPropertiesThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button1DesconnectarClickSym, this.Button1DESCONNECTAR$Click);
    } else {
      addToFormEnvironment(button1DesconnectarClickSym, this.Button1DESCONNECTAR$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1DESCONNECTAR", "Click");
    } else {
      addToEvents(button1DesconnectarSym, clickSym);
    }
    this.ListView1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, listViewClassName2, listView1Sym, listView1ReplPropertiesThunk), $result);
    } else {
      addToComponents(screen1Sym, listViewClassName, listView1Sym, listView1PropertiesThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(listView1AfterPickingSym, this.ListView1$AfterPicking);
    } else {
      addToFormEnvironment(listView1AfterPickingSym, this.ListView1$AfterPicking);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ListView1", "AfterPicking");
    } else {
      addToEvents(listView1Sym, afterPickingSym);
    }
    // DisposiciónHorizontal1 is declared before the two buttons it contains, because $define
    // creates components in declaration order and looks each container up by symbol.
    this.DisposiciónHorizontal1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, horizontalArrangementClassName2, disposicionHorizontal1Sym, disposicionHorizontal1ReplPropertiesThunk), $result);
    } else {
      addToComponents(screen1Sym, horizontalArrangementClassName, disposicionHorizontal1Sym, disposicionHorizontal1PropertiesThunk);
    }
    this.Button1ENCENDRE = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The container here is disposicionHorizontal1Sym, not screen1Sym, so Button1ENCENDRE is
      // created as a child of the arrangement and not of the screen.
      Values.writeValues(runtime.addComponentWithinRepl(disposicionHorizontal1Sym, buttonClass5, button1EncendreSym, button1ENCENDREReplPropertiesThunk), $result);
    } else {
      addToComponents(disposicionHorizontal1Sym, buttonClass6, button1EncendreSym, button1ENCENDREPropertiesThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button1EncendreClickSym, this.Button1ENCENDRE$Click);
    } else {
      addToFormEnvironment(button1EncendreClickSym, this.Button1ENCENDRE$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1ENCENDRE", "Click");
    } else {
      addToEvents(button1EncendreSym, clickSym);
    }
    this.Button1APAGAR = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(disposicionHorizontal1Sym, buttonClass7, button1ApagarSym, button1APAGARReplPropertiesThunk), $result);
    } else {
      addToComponents(disposicionHorizontal1Sym, buttonClass8, button1ApagarSym, button1APAGARPropertiesThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button1ApagarClickSym, this.Button1APAGAR$Click);
    } else {
      addToFormEnvironment(button1ApagarClickSym, this.Button1APAGAR$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1APAGAR", "Click");
    } else {
      addToEvents(button1ApagarSym, clickSym);
    }
    this.Label1RECEPCIO = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, labelClassName, label1RecepcioSym, label1RECEPCIOReplPropertiesThunk), $result);
    } else {
      addToComponents(screen1Sym, labelClassName2, label1RecepcioSym, label1RECEPCIOPropertiesThunk);
    }
    this.Image1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, imageClassName2, image1Sym, image1ReplPropertiesThunk), $result);
    } else {
      addToComponents(screen1Sym, imageClassName3, image1Sym, image1PropertiesThunk);
    }
    this.HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Passing Boolean.FALSE as the init thunk means this arrangement has no property
      // initialiser, and $define's init loop skips it.
      Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, horizontalArrangementClassName3, horizontalArrangement1Sym, Boolean.FALSE), $result);
    } else {
      addToComponents(screen1Sym, horizontalArrangementClassName4, horizontalArrangement1Sym, Boolean.FALSE);
    }
    this.Label1NumeroPlaces = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Both number-of-places labels are children of HorizontalArrangement1, which is declared
      // just above them for the same ordering reason.
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Sym, labelClassName3, label1NumeroPlacesSym, label1NumeroPlacesReplPropertiesThunk), $result);
    } else {
      addToComponents(horizontalArrangement1Sym, labelClassName4, label1NumeroPlacesSym, label1NumeroPlacesPropertiesThunk);
    }
    this.Label1ValorNumeroPlaces = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Sym, labelClassName5, label1ValorNumeroPlacesSym, label1ValorNumeroPlacesReplPropertiesThunk), $result);
    } else {
      addToComponents(horizontalArrangement1Sym, labelClassName6, label1ValorNumeroPlacesSym, label1ValorNumeroPlacesPropertiesThunk);
    }
    this.Label1CREAT = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, labelClassName7, label1CreatSym, label1CREATReplPropertiesThunk), $result);
    } else {
      addToComponents(screen1Sym, labelClassName8, label1CreatSym, label1CREATPropertiesThunk);
    }
    this.BluetoothLE1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // BluetoothLE1 has no init thunk. It is still created and bound so that its four handlers,
      // registered just below, can be dispatched to it.
      Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, bluetoothClassName2, bluetoothLE1Sym, Boolean.FALSE), $result);
    } else {
      addToComponents(screen1Sym, bluetoothClassName, bluetoothLE1Sym, Boolean.FALSE);
    }
    // BluetoothLE1 has four handlers (DeviceFound, Connected, Disconnected and StringsReceived),
    // each bound and registered the same way as the button clicks.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(bluetoothDeviceFoundSym, this.BluetoothLE1$DeviceFound);
    } else {
      addToFormEnvironment(bluetoothDeviceFoundSym, this.BluetoothLE1$DeviceFound);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "BluetoothLE1", "DeviceFound");
    } else {
      addToEvents(bluetoothLE1Sym, deviceFoundSym);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(bluetoothConnectedSym, this.BluetoothLE1$Connected);
    } else {
      addToFormEnvironment(bluetoothConnectedSym, this.BluetoothLE1$Connected);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "BluetoothLE1", "Connected");
    } else {
      addToEvents(bluetoothLE1Sym, connectedSym);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(bluetoothDisconnectedSym, this.BluetoothLE1$Disconnected);
    } else {
      addToFormEnvironment(bluetoothDisconnectedSym, this.BluetoothLE1$Disconnected);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "BluetoothLE1", "Disconnected");
    } else {
      addToEvents(bluetoothLE1Sym, disconnectedSym);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(bluetoothStringsReceivedSym, this.BluetoothLE1$StringsReceived);
    } else {
      addToFormEnvironment(bluetoothStringsReceivedSym, this.BluetoothLE1$StringsReceived);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "BluetoothLE1", "StringsReceived");
    } else {
      addToEvents(bluetoothLE1Sym, stringsReceivedSym);
    }
    this.Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Notifier1 is declared last and has no initialiser. The Connected and Disconnected handlers
      // use it only to show alerts.
      Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, notifierClassName2, notifier1Sym, Boolean.FALSE), $result);
    } else {
      addToComponents(screen1Sym, notifierClassName, notifier1Sym, Boolean.FALSE);
    }
    // Called as the final step of run, after every item has been either applied or queued.
    runtime.initRuntime();
  }

  /**
   * Initial value of g$funcio_bluetooth. It is passed as the service argument to both WriteStrings
   * and RegisterForStrings.
   */
  static String funcioBluetoothValue() {
    return "6E400001-B5A3-F393-E0A9-E50E24DCCA9E";
  }

  /**
   * Initial value of g$caracteristica_enviar, the characteristic that both command buttons write
   * to.
   */
  static String caracteristicaEnviarValue() {
    return "6E400002-B5A3-F393-E0A9-E50E24DCCA9E";
  }

  /**
   * Initial value of g$caracteristica_rebre, the characteristic that BluetoothLE1$Connected
   * registers for incoming strings.
   */
  static String caracteristicaRebreValue() {
    return "6E400003-B5A3-F393-E0A9-E50E24DCCA9E";
  }

  /**
   * Initial linked-device address: empty until the user picks a device from ListView1.
   */
  static String dispositiuVinculatValue() {
    return "";
  }

  /**
   * Starting value for the received value and for each of pos1 to pos7; all of them begin at zero.
   */
  static IntNum numeroRebutValue() {
    return int0;
  }

  static IntNum pos1Value() {
    return int0;
  }

  static IntNum pos2Value() {
    return int0;
  }

  static IntNum pos3Value() {
    return int0;
  }

  static IntNum pos4Value() {
    return int0;
  }

  static IntNum pos5Value() {
    return int0;
  }

  static IntNum pos6Value() {
    return int0;
  }

  static IntNum pos7Value() {
    return int0;
  }

  /**
   * Applies the eight screen properties in the same order as the REPL branch of run and returns
   * only the result of setting Title. Each value goes through setAndCoerceProperty$Ex with the
   * type symbol it must be coerced to.
   */
  static Object screen1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(screen1Sym, alignHorizontalSym, int3, numberSym);
    runtime.setAndCoerceProperty$Ex(screen1Sym, appNameSym, "maqueta 7 bicibox", textSym);
    runtime.setAndCoerceProperty$Ex(screen1Sym, iconSym, "0000001.png", textSym);
    runtime.setAndCoerceProperty$Ex(screen1Sym, screenOrientationSym, "landscape", textSym);
    runtime.setAndCoerceProperty$Ex(screen1Sym, scrollableSym, Boolean.TRUE, booleanSym);
    runtime.setAndCoerceProperty$Ex(screen1Sym, showListsAsJsonSym, Boolean.TRUE, booleanSym);
    runtime.setAndCoerceProperty$Ex(screen1Sym, sizingSym, "Responsive", textSym);
    return runtime.setAndCoerceProperty$Ex(screen1Sym, titleSym,
        "CONNEXI\u00d3 BLUETOOTH BITBLOQ. MAQUETA BICIBOX PLACES DISPONIBLES", textSym);
  }

  /**
   * Handler for the screen's Initialize event. It hides the disconnect button and sets Image1 back
   * to its starting picture.
   */
  public Object Screen1$Initialize() throws Throwable {
    // Every handler calls setThisForm first, so the runtime resolves component symbols and globals
    // against this form before any property or method call.
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(button1DesconnectarSym, visibleSym, Boolean.FALSE, booleanSym);
    return runtime.setAndCoerceProperty$Ex(image1Sym, pictureSym, "0000000.png", textSym);
  }

  /**
   * The REPL and queued variants of every property block below are identical. A change to one must
   * be copied to the other, or the live preview and the built app will differ.
   */
  static Object image1LOGOReplProperties() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(image1LogoSym, pictureSym, "baixa(1).png", textSym);
  }

  static Object image1LOGOProperties() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(image1LogoSym, pictureSym, "baixa(1).png", textSym);
  }

  /**
   * Sets CONNECTAR's FontSize to 25, its Text to its caption and its Width to intNeg2, each
   * coerced through the type symbol passed beside it.
   */
  static Object button1CONNECTARReplProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button1ConnectarSym, fontSizeSym, int25, numberSym);
    runtime.setAndCoerceProperty$Ex(button1ConnectarSym, textPropSym, "CONNECTAR", textSym);
    return runtime.setAndCoerceProperty$Ex(button1ConnectarSym, widthSym, intNeg2, numberSym);
  }

  static Object button1CONNECTARProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button1ConnectarSym, fontSizeSym, int25, numberSym);
    runtime.setAndCoerceProperty$Ex(button1ConnectarSym, textPropSym, "CONNECTAR", textSym);
    return runtime.setAndCoerceProperty$Ex(button1ConnectarSym, widthSym, intNeg2, numberSym);
  }

  /**
   * Starts a BLE scan and shows ListView1 so found devices can be picked. BluetoothLE1$DeviceFound
   * later fills that list and hides this button.
   */
  public Object Button1CONNECTAR$Click() throws Throwable {
    runtime.setThisForm();
    // StartScanning takes no arguments, so both the argument list and the type list are empty.
    runtime.callComponentMethod(bluetoothLE1Sym, startScanningSym, LList.Empty, LList.Empty);
    runtime.setAndCoerceProperty$Ex(listView1Sym, visibleSym, Boolean.TRUE, booleanSym);
    return runtime.setAndCoerceProperty$Ex(button1DesconnectarSym, visibleSym, Boolean.FALSE, booleanSym);
  }

  /**
   * The disconnect button is built hidden, with the same font size and width as the connect
   * button.
   */
  static Object button1DESCONNECTARReplProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button1DesconnectarSym, fontSizeSym, int25, numberSym);
    runtime.setAndCoerceProperty$Ex(button1DesconnectarSym, textPropSym, "DESCONNECTAR", textSym);
    runtime.setAndCoerceProperty$Ex(button1DesconnectarSym, visibleSym, Boolean.FALSE, booleanSym);
    return runtime.setAndCoerceProperty$Ex(button1DesconnectarSym, widthSym, intNeg2, numberSym);
  }

  static Object button1DESCONNECTARProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button1DesconnectarSym, fontSizeSym, int25, numberSym);
    runtime.setAndCoerceProperty$Ex(button1DesconnectarSym, textPropSym, "DESCONNECTAR", textSym);
    runtime.setAndCoerceProperty$Ex(button1DesconnectarSym, visibleSym, Boolean.FALSE, booleanSym);
    return runtime.setAndCoerceProperty$Ex(button1DesconnectarSym, widthSym, intNeg2, numberSym);
  }

  /**
   * Disconnects the device whose address ListView1$AfterPicking stored. Before any pick, the
   * stored global is still its empty initial value and that is what gets passed.
   */
  public Object Button1DESCONNECTAR$Click() throws Throwable {
    runtime.setThisForm();
    // The global is read with the runtime null value as fallback and passed as the single
    // argument, coerced as text.
    return runtime.callComponentMethod(bluetoothLE1Sym, disconnectWithAddressSym,
        LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(dispositiuVinculatSym, runtime.$Stthe$Mnnull$Mnvalue$St)),
        disconnectCallPos);
  }

  /**
   * Applies the three ListView colours from the static IntNum constants, each coerced as a number.
   */
  static Object listView1ReplProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(listView1Sym, backgroundColorSym, backgroundColorValue, numberSym);
    runtime.setAndCoerceProperty$Ex(listView1Sym, selectionColorSym, selectionColorValue, numberSym);
    return runtime.setAndCoerceProperty$Ex(listView1Sym, textColorSym, textColorValue, numberSym);
  }

  static Object listView1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(listView1Sym, backgroundColorSym, backgroundColorValue, numberSym);
    runtime.setAndCoerceProperty$Ex(listView1Sym, selectionColorSym, selectionColorValue, numberSym);
    return runtime.setAndCoerceProperty$Ex(listView1Sym, textColorSym, textColorValue, numberSym);
  }

  /**
   * Runs when a device is picked. Scanning stops and the list hides first, then the address at the
   * chosen SelectionIndex is saved in the global, and finally ConnectWithAddress is called with
   * the saved value.
   */
  public Object ListView1$AfterPicking() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(bluetoothLE1Sym, stopScanningSym, LList.Empty, LList.Empty);
    runtime.setAndCoerceProperty$Ex(listView1Sym, visibleSym, Boolean.FALSE, booleanSym);
    // The address is stored before connecting so that Button1DESCONNECTAR$Click later disconnects
    // the same device. SelectionIndex is passed with a single number type.
    runtime.addGlobalVarToCurrentFormEnvironment(dispositiuVinculatSym,
        runtime.callComponentMethod(bluetoothLE1Sym, foundDeviceAddressSym,
            LList.list1(runtime.getProperty$1(listView1Sym, selectionIndexSym)), foundDeviceCallPos));
    // The address is read back from the global instead of reusing the FoundDeviceAddress result,
    // so connect and disconnect always use the same stored value.
    return runtime.callComponentMethod(bluetoothLE1Sym, connectWithAddressSym,
        LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(dispositiuVinculatSym, runtime.$Stthe$Mnnull$Mnvalue$St)),
        connectCallPos);
  }

  /**
   * The arrangement holding ENCENDRE and APAGAR starts hidden and spans the width given by
   * intNeg2.
   */
  static Object disposicionHorizontal1ReplProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(disposicionHorizontal1Sym, visibleSym, Boolean.FALSE, booleanSym);
    return runtime.setAndCoerceProperty$Ex(disposicionHorizontal1Sym, widthSym, intNeg2, numberSym);
  }

  static Object disposicionHorizontal1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(disposicionHorizontal1Sym, visibleSym, Boolean.FALSE, booleanSym);
    return runtime.setAndCoerceProperty$Ex(disposicionHorizontal1Sym, widthSym, intNeg2, numberSym);
  }

  /**
   * ENCENDRE uses font 25, height 100 and width intNeg1050. APAGAR repeats these values through
   * its own separate constant intNeg1050Two.
   */
  static Object button1ENCENDREReplProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button1EncendreSym, fontSizeSym, int25, numberSym);
    runtime.setAndCoerceProperty$Ex(button1EncendreSym, heightSym, int100, numberSym);
    runtime.setAndCoerceProperty$Ex(button1EncendreSym, textPropSym, "ENCENDRE", textSym);
    return runtime.setAndCoerceProperty$Ex(button1EncendreSym, widthSym, intNeg1050, numberSym);
  }

  static Object button1ENCENDREProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button1EncendreSym, fontSizeSym, int25, numberSym);
    runtime.setAndCoerceProperty$Ex(button1EncendreSym, heightSym, int100, numberSym);
    runtime.setAndCoerceProperty$Ex(button1EncendreSym, textPropSym, "ENCENDRE", textSym);
    return runtime.setAndCoerceProperty$Ex(button1EncendreSym, widthSym, intNeg1050, numberSym);
  }

  /**
   * Writes the text encendre to the send characteristic of the service held in the globals. The
   * Boolean.FALSE third argument is coerced as boolean and the string as any, following
   * encendreCallPos.
   */
  public Object Button1ENCENDRE$Click() throws Throwable {
    runtime.setThisForm();
    // The UUIDs come from the globals, not the static value methods, so changing
    // g$funcio_bluetooth or g$caracteristica_enviar at run time changes where both buttons write.
    return runtime.callComponentMethod(bluetoothLE1Sym, writeStringsSym,
        LList.list4(runtime.lookupGlobalVarInCurrentFormEnvironment(funcioBluetoothSym, runtime.$Stthe$Mnnull$Mnvalue$St),
            runtime.lookupGlobalVarInCurrentFormEnvironment(caracteristicaEnviarSym, runtime.$Stthe$Mnnull$Mnvalue$St), Boolean.FALSE,
            "encendre"), encendreCallPos);
  }

  static Object button1APAGARReplProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button1ApagarSym, fontSizeSym, int25, numberSym);
    runtime.setAndCoerceProperty$Ex(button1ApagarSym, heightSym, int100, numberSym);
    runtime.setAndCoerceProperty$Ex(button1ApagarSym, textPropSym, "APAGAR", textSym);
    return runtime.setAndCoerceProperty$Ex(button1ApagarSym, widthSym, intNeg1050Two, numberSym);
  }

  static Object button1APAGARProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button1ApagarSym, fontSizeSym, int25, numberSym);
    runtime.setAndCoerceProperty$Ex(button1ApagarSym, heightSym, int100, numberSym);
    runtime.setAndCoerceProperty$Ex(button1ApagarSym, textPropSym, "APAGAR", textSym);
    return runtime.setAndCoerceProperty$Ex(button1ApagarSym, widthSym, intNeg1050Two, numberSym);
  }

  /**
   * Same write as ENCENDRE but with the text apagar, using its own type list apagarCallPos.
   */
  public Object Button1APAGAR$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(bluetoothLE1Sym, writeStringsSym,
        LList.list4(runtime.lookupGlobalVarInCurrentFormEnvironment(funcioBluetoothSym, runtime.$Stthe$Mnnull$Mnvalue$St),
            runtime.lookupGlobalVarInCurrentFormEnvironment(caracteristicaEnviarSym, runtime.$Stthe$Mnnull$Mnvalue$St), Boolean.FALSE,
            "apagar"), apagarCallPos);
  }

  /**
   * The reception label starts with a heading text. BluetoothLE1$StringsReceived overwrites that
   * text with each received value.
   */
  static Object label1RECEPCIOReplProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label1RecepcioSym, fontSizeSym, int25, numberSym);
    return runtime.setAndCoerceProperty$Ex(label1RecepcioSym, textPropSym, "RECEPCI\u00d3 DE DADES", textSym);
  }

  static Object label1RECEPCIOProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label1RecepcioSym, fontSizeSym, int25, numberSym);
    return runtime.setAndCoerceProperty$Ex(label1RecepcioSym, textPropSym, "RECEPCI\u00d3 DE DADES", textSym);
  }

  /**
   * Image1 starts with its initial picture at width 350. StringsReceived later swaps only the
   * Picture property.
   */
  static Object image1ReplProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(image1Sym, pictureSym, "0000000.png", textSym);
    return runtime.setAndCoerceProperty$Ex(image1Sym, widthSym, int350, numberSym);
  }

  static Object image1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(image1Sym, pictureSym, "0000000.png", textSym);
    return runtime.setAndCoerceProperty$Ex(image1Sym, widthSym, int350, numberSym);
  }

  /**
   * Fixed caption label placed beside the free-places value in HorizontalArrangement1.
   */
  static Object label1NumeroPlacesReplProperties() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label1NumeroPlacesSym, textPropSym, "N\u00famero de places disponibles:", textSym);
  }

  static Object label1NumeroPlacesProperties() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label1NumeroPlacesSym, textPropSym, "N\u00famero de places disponibles:", textSym);
  }

  /**
   * The free-places label starts at 7, the same total that StringsReceived subtracts from.
   */
  static Object label1ValorNumeroPlacesReplProperties() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label1ValorNumeroPlacesSym, textPropSym, "7", textSym);
  }

  static Object label1ValorNumeroPlacesProperties() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label1ValorNumeroPlacesSym, textPropSym, "7", textSym);
  }

  /**
   * Credit label shown at font size 22 below the other components.
   */
  static Object label1CREATReplProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label1CreatSym, fontSizeSym, int22, numberSym);
    return runtime.setAndCoerceProperty$Ex(label1CreatSym, textPropSym, "App creada per: Escola Exemple", textSym);
  }

  static Object label1CREATProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label1CreatSym, fontSizeSym, int22, numberSym);
    return runtime.setAndCoerceProperty$Ex(label1CreatSym, textPropSym, "App creada per: Escola Exemple", textSym);
  }

  /**
   * Each scan result replaces ListView1's items with BluetoothLE1's DeviceList text, coerced as
   * text, and hides the connect button while the list is on screen.
   */
  public Object BluetoothLE1$DeviceFound() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(listView1Sym, elementsFromStringSym, runtime.getProperty$1(bluetoothLE1Sym, deviceListSym), textSym);
    return runtime.setAndCoerceProperty$Ex(button1ConnectarSym, visibleSym, Boolean.FALSE, booleanSym);
  }

  /**
   * On connection an alert is shown, and then the app registers for strings on the receive
   * characteristic, which is what BluetoothLE1$StringsReceived handles.
   */
  public Object BluetoothLE1$Connected() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(notifier1Sym, showAlertSym, LList.list1("Connectat"), showAlertCallPos);
    // RegisterForStrings gets the service UUID, the receive characteristic UUID and Boolean.FALSE,
    // coerced as text, text and boolean according to registerCallPos.
    return runtime.callComponentMethod(bluetoothLE1Sym, registerForStringsSym,
        LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(funcioBluetoothSym, runtime.$Stthe$Mnnull$Mnvalue$St),
            runtime.lookupGlobalVarInCurrentFormEnvironment(caracteristicaRebreSym, runtime.$Stthe$Mnnull$Mnvalue$St), Boolean.FALSE),
        registerCallPos);
  }

  /**
   * Restores the starting layout after an alert: connect visible, disconnect hidden. The ListView
   * and the command arrangement are left as they are.
   */
  public Object BluetoothLE1$Disconnected() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(notifier1Sym, showAlertSym, LList.list1("Desconnectat"), disconnectedAlertPos);
    runtime.setAndCoerceProperty$Ex(button1ConnectarSym, visibleSym, Boolean.TRUE, booleanSym);
    return runtime.setAndCoerceProperty$Ex(button1DesconnectarSym, visibleSym, Boolean.FALSE, booleanSym);
  }

  // Each character of the received text is one slot (pos1..pos7); the free
  // places shown are 7 minus the sum of those slots.
  public Object BluetoothLE1$StringsReceived(Object $serviceUuid, Object $characteristicUuid, Object $stringValues)
      throws Throwable {
    // All three arguments are sanitized before setThisForm. Only the sanitized string values are
    // used by the steps below.
    runtime.sanitizeComponentData($serviceUuid);
    runtime.sanitizeComponentData($characteristicUuid);
    Object stringValues = runtime.sanitizeComponentData($stringValues);
    runtime.setThisForm();
    // g$numero_rebut becomes item 1 of the received list, using the (list number) type list. For
    // example, values ("1010011") store the text 1010011.
    runtime.addGlobalVarToCurrentFormEnvironment(numeroRebutSym,
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
            LList.list2(stringValues instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(stringValuesSym), " is not bound in the current context"), "Unbound Variable")
                : stringValues, int1), listSelectForm, "select list item"));
    // The raw value is shown in Label1RECEPCIO. The seven slots below read this label's Text back,
    // so this assignment must come before them.
    runtime.setAndCoerceProperty$Ex(label1RecepcioSym, textPropSym,
        runtime.lookupGlobalVarInCurrentFormEnvironment(numeroRebutSym, runtime.$Stthe$Mnnull$Mnvalue$St), textSym);
    // Image1 switches to a picture named after the value with .png appended, for example 1010011
    // becomes 1010011.png.
    runtime.setAndCoerceProperty$Ex(image1Sym, pictureSym,
        runtime.callYailPrimitive(strings.string$Mnappend,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(numeroRebutSym, runtime.$Stthe$Mnnull$Mnvalue$St),
                ".png"), joinForm, "join"), textSym);
    // Slots are filled right to left: pos1 is the one-character segment starting at 7 and pos7 the
    // one starting at 1, so the label text needs at least seven characters for every segment to
    // exist.
    runtime.addGlobalVarToCurrentFormEnvironment(pos1Sym,
        runtime.callYailPrimitive(runtime.string$Mnsubstring,
            LList.list3(runtime.getProperty$1(label1RecepcioSym, textPropSym), int7, int1), segment1Form, "segment"));
    runtime.addGlobalVarToCurrentFormEnvironment(pos2Sym,
        runtime.callYailPrimitive(runtime.string$Mnsubstring,
            LList.list3(runtime.getProperty$1(label1RecepcioSym, textPropSym), int6, int1), segment2Form, "segment"));
    runtime.addGlobalVarToCurrentFormEnvironment(pos3Sym,
        runtime.callYailPrimitive(runtime.string$Mnsubstring,
            LList.list3(runtime.getProperty$1(label1RecepcioSym, textPropSym), int5, int1), segment3Form, "segment"));
    runtime.addGlobalVarToCurrentFormEnvironment(pos4Sym,
        runtime.callYailPrimitive(runtime.string$Mnsubstring,
            LList.list3(runtime.getProperty$1(label1RecepcioSym, textPropSym), int4, int1), segment4Form, "segment"));
    runtime.addGlobalVarToCurrentFormEnvironment(pos5Sym,
        runtime.callYailPrimitive(runtime.string$Mnsubstring,
            LList.list3(runtime.getProperty$1(label1RecepcioSym, textPropSym), int3, int1), segment5Form, "segment"));
    runtime.addGlobalVarToCurrentFormEnvironment(pos6Sym,
        runtime.callYailPrimitive(runtime.string$Mnsubstring,
            LList.list3(runtime.getProperty$1(label1RecepcioSym, textPropSym), int2, int1), segment6Form, "segment"));
    runtime.addGlobalVarToCurrentFormEnvironment(pos7Sym,
        runtime.callYailPrimitive(runtime.string$Mnsubstring,
            LList.list3(runtime.getProperty$1(label1RecepcioSym, textPropSym), int1, int1), segment7Form, "segment"));
    // positions starts as the one-element list (pos7). The chain calls below append pos6 down to
    // pos1 to it in place, giving the seven-element list that the + primitive sums.
    Pair positions = LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(pos7Sym, runtime.$Stthe$Mnnull$Mnvalue$St));
    LList.chain1(LList.chain1(LList.chain4(positions,
        runtime.lookupGlobalVarInCurrentFormEnvironment(pos6Sym, runtime.$Stthe$Mnnull$Mnvalue$St),
        runtime.lookupGlobalVarInCurrentFormEnvironment(pos5Sym, runtime.$Stthe$Mnnull$Mnvalue$St),
        runtime.lookupGlobalVarInCurrentFormEnvironment(pos4Sym, runtime.$Stthe$Mnnull$Mnvalue$St),
        runtime.lookupGlobalVarInCurrentFormEnvironment(pos3Sym, runtime.$Stthe$Mnnull$Mnvalue$St)),
        runtime.lookupGlobalVarInCurrentFormEnvironment(pos2Sym, runtime.$Stthe$Mnnull$Mnvalue$St)),
        runtime.lookupGlobalVarInCurrentFormEnvironment(pos1Sym, runtime.$Stthe$Mnnull$Mnvalue$St));
    // Worked example: label text 1010011 gives pos7 to pos1 = 1,0,1,0,0,1,1. The sum is 4, and 7 -
    // 4 = 3 is written as text to Label1ValorNumeroPlaces. Every character must coerce to a number
    // under addForm.
    return runtime.setAndCoerceProperty$Ex(label1ValorNumeroPlacesSym, textPropSym,
        runtime.callYailPrimitive(AddOp.$Mn, LList.list2(int7, runtime.callYailPrimitive(AddOp.$Pl, positions, addForm, "+")),
            subtractForm, "-"), textSym);
  }

  /**
   * Returns the class's simple name, for example Button, which dispatchGenericEvent puts into any$
   * handler names. The argument must not be null.
   */
  public String getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  @Override
  public void onCreate(Bundle icicle) {
    // Classic mode is switched on before super.onCreate, so it is already set while the Form sets
    // itself up.
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(icicle);
  }

  public void androidLogForm(Object message) {
  }

  /**
   * Binds or replaces name in the form environment. The log text is built on every call, even
   * though androidLogForm does nothing with it.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object));
    this.form$Mnenvironment.put(name, object);
  }

  /**
   * Returns default$Mnvalue when the environment is not yet created or name is unbound, so callers
   * detect "no handler" by comparing against the default they passed in.
   */
  public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
    boolean hasEnvironment = this.form$Mnenvironment != null;
    if (hasEnvironment && this.form$Mnenvironment.isBound(name))
      return this.form$Mnenvironment.get(name);
    return default$Mnvalue;
  }

  /**
   * Unlike the two-argument lookup, this reads the environment without a null check, so run must
   * already have created it.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  /**
   * Binds a global value by its g$-prefixed symbol. $define calls this once for each queued
   * variable.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Pushes a (component . event) pair onto the front. Duplicate pairs are kept, and each one is
   * registered again.
   */
  public void addToEvents(Object component$Mnname, Object event$Mnname) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), this.events$Mnto$Mnregister);
  }

  /**
   * Pushes (container type name init-thunk) onto the front. $define reverses the list so creation
   * follows declaration order.
   */
  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname,
        init$Mnthunk), this.components$Mnto$Mncreate);
  }

  /**
   * Pushes a (var thunk) pair. The thunk is not applied here, only later in $define.
   */
  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Stores an unforced Promise. Its body runs only when $define forces it.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Passes the error's string form to RetValManager; a null error is passed on as null.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Fetches the message through Kawa's getMessage named-part lookup and shows a runtime error
   * alert. The title is the YailRuntimeError error type, or Runtime Error for any other throwable,
   * and the alert has an End Application button. Any failure while alerting is rethrown unchecked.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSym));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Returns true only when the named component is bound, is the very object that fired, and its
   * handler finished without StopBlocksExecution or any other throwable.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    boolean result = true;
    // The string name is turned into an interned symbol, so it matches the symbols that run and
    // $define bound.
    SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredSymbol))
    {
      // Compares by identity, not equality: if the name is bound to a different object than the
      // one that fired, the event is ignored and false is returned.
      if (lookupInFormEnvironment(registeredSymbol) == componentObject)
      {
        // The handler is found under the Component$Event name, for example Button1CONNECTAR and
        // Click give the binding run made for Button1CONNECTAR$Click.
        Object handler = lookupHandler(registeredComponentName, eventName);
        try
        {
          // The event arguments become a Scheme list and are spread as the handler's parameters,
          // for example three values for BluetoothLE1$StringsReceived.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
        } catch (StopBlocksExecution e) {
          // A handler that stopped on purpose with StopBlocksExecution just reports the event as
          // not handled; no alert is shown.
          result = false;
        } catch (PermissionException permissionException) {
          permissionException.printStackTrace();
          // Only a PermissionException from the form's own PermissionNeeded event goes to
          // processException. Any other component, or any other form event, raises
          // PermissionDenied with the missing permission.
          boolean isThisForm = this == componentObject;
          if (isThisForm ? !IsEqual.apply(eventName, "PermissionNeeded") :
            !isThisForm)
          {
            PermissionDenied(componentObject, eventName, permissionException.getPermissionNeeded());
          } else {
            processException(permissionException);
          }
          result = false;
        } catch (Throwable throwable) {
          // Any other failure is logged, printed and shown through processException, and the event
          // counts as not handled.
          androidLogForm(throwable.getMessage());
          throwable.printStackTrace();
          processException(throwable);
          result = false;
        }
      }
      else
      {
        result = false;
      }
    }
    else
    {
      // If the component name is no longer bound, its delegation is removed so EventDispatcher
      // stops sending that event here.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      result = false;
    }
    return result;
  }

  /**
   * Runs the any-component handler for the component's class and event if one is bound. Unlike
   * dispatchEvent, it returns nothing, so callers never learn whether it ran.
   */
  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
    boolean isThisForm = true;
    // Builds the handler name from the class's simple name, for example a Button firing Click
    // looks up any$Button$Click.
    SimpleSymbol any = misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(componentObject), "$", eventName));
    Object handler = lookupInFormEnvironment(any);
    // Boolean.FALSE is the not-found value from the one-argument lookup, so an unbound name is
    // skipped silently.
    if (handler != Boolean.FALSE) {
      try {
        // The handler receives the component, then notAlreadyHandled as a Boolean, then the
        // event's own arguments.
        Scheme.apply.apply2(handler,
            lists.cons(componentObject,
                lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (StopBlocksExecution e) {
      } catch (PermissionException permissionException) {
          permissionException.printStackTrace();
          if (this != componentObject) {
            isThisForm = false;
          }
          // Same permission rule as dispatchEvent: only the form's own PermissionNeeded event goes
          // to processException.
          if (isThisForm ? !IsEqual.apply(eventName, "PermissionNeeded") :
            !isThisForm)
          {
            PermissionDenied(componentObject, eventName, permissionException.getPermissionNeeded());
          } else {
            processException(permissionException);
          }
      } catch (Throwable throwable) {
          // Other failures are logged and shown, but the event is simply dropped, with no return
          // value to report it.
          androidLogForm(throwable.getMessage());
          throwable.printStackTrace();
          processException(throwable);
      }
    }
  }

  /**
   * Null names pass through as null. Otherwise the full event name is built with EventDispatcher
   * and looked up with Boolean.FALSE as the not-found value.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
        ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  /**
   * The one-argument form always uses Boolean.FALSE as its not-found value, which
   * dispatchGenericEvent tests for.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Builds the screen from the queues that run fills, in this order: run, self-registration, event
   * delegation, forced property promises, component creation, global values, init thunks, then
   * callInitialize for each component. A YailRuntimeError in the later steps is shown through
   * processException and skips the remaining steps; other throwables are rethrown unchecked.
   */
  @Override
  public void $define() {
    try {
      // Scheme must be the default language before run evaluates anything.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An exception from run is reported but does not stop $define. Replay continues with
        // whatever run queued before it failed.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      Screen1 = this;
      // The form binds itself under Screen1, so top-level components, whose container symbol is
      // Screen1, can find their parent.
      addToFormEnvironment(screen1Sym, this);
      Pair eventsPair;
      // Registers every queued (component . event) pair with EventDispatcher. A queue entry that
      // is not a Pair raises WrongType.
      for (Object obj = this.events$Mnto$Mnregister; obj != LList.Empty; obj = eventsPair.getCdr()) {
        try {
          eventsPair = (Pair) obj;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, obj);
        }
        Object event$Mninfo = eventsPair.getCar();
        Object componentName = lists.car.apply1(event$Mninfo);
        Object eventName = lists.cdr.apply1(event$Mninfo);
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(),
            eventName == null ? null : eventName.toString());
      }
      try {
        // The components queue is reversed once, and the same reversed list is reused by the
        // creation, init and initialize loops.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // The null-value global is pushed after all the others, so after the later reversal it is
        // the last global created.
        addToGlobalVars(nullValueSym, theNullValueThunk);
        Pair afterCreationPair;
        // Screen-property promises are forced oldest first, while no component exists yet.
        for (Object obj = lists.reverse(this.form$Mndo$Mnafter$Mncreation); obj != LList.Empty; obj = afterCreationPair.getCdr()) {
          try {
            afterCreationPair = (Pair) obj;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, obj);
          }
          misc.force(afterCreationPair.getCar());
        }
        Pair descriptorPair;
        // Creates each component in declaration order, so a container is always bound before the
        // children that name it.
        for (Object descriptor = components; descriptor != LList.Empty; descriptor = descriptorPair.getCdr()) {
          try {
            descriptorPair = (Pair) descriptor;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, descriptor);
          }
          Object component$Mninfo = descriptorPair.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          lists.cadddr.apply1(component$Mninfo);
          Object component$Mntype = lists.cadr.apply1(component$Mninfo);
          Object containerName = lists.car.apply1(component$Mninfo);
          Symbol container;
          try {
            container = (Symbol) containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // The container must already be bound: Screen1 from the self-registration above, or an
          // arrangement created earlier in this same loop.
          Object component$Mncontainer = lookupInFormEnvironment(container);
          // Invoke.make calls the component class's constructor with the container object, for
          // example a Button placed inside DisposiciónHorizontal1.
          Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
          // The new object is stored in this class's field of the same name, for example
          // Button1APAGAR, and bound in the form environment, where dispatchEvent compares against
          // it by identity.
          SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
          Symbol symbol;
          try {
            symbol = (Symbol) component$Mnname;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
          }
          addToFormEnvironment(symbol, component$Mnobject);
        }
        // Globals are evaluated oldest first, after all components exist, so their thunks can
        // refer to any component.
        LList var$Mnval$Mnpairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        Pair globalVarPair;
        for (Object globalVar = var$Mnval$Mnpairs; globalVar != LList.Empty; globalVar = globalVarPair.getCdr()) {
          try {
            globalVarPair = (Pair) globalVar;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, globalVar);
          }
          Object var$Mnval = globalVarPair.getCar();
          Object varName = lists.car.apply1(var$Mnval);
          Object varValueThunk = lists.cadr.apply1(var$Mnval);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) varName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, varName);
          }
          // Each thunk is applied with no arguments, and its result becomes the global's bound
          // value.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(varValueThunk));
        }
        Pair initPair;
        // Init thunks run only after every component and global exists, so an initialiser may read
        // any of them.
        for (Object descriptor = components; descriptor != LList.Empty; descriptor = initPair.getCdr()) {
          try {
            initPair = (Pair) descriptor;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, descriptor);
          }
          Object component$Mninfo = initPair.getCar();
          lists.caddr.apply1(component$Mninfo);
          Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
          // Boolean.FALSE marks a component with no initialiser, such as BluetoothLE1,
          // HorizontalArrangement1 or Notifier1.
          if (init$Mnthunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init$Mnthunk);
          }
        }
        Pair initializePair;
        // Finally each component object is read back from its field and passed to callInitialize,
        // in creation order.
        for (Object descriptor = components; descriptor != LList.Empty; descriptor = initializePair.getCdr()) {
          try {
            initializePair = (Pair) descriptor;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, descriptor);
          }
          Object component$Mninfo = initializePair.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          lists.cadddr.apply1(component$Mninfo);
          callInitialize(SlotGet.field.apply2(this, component$Mnname));
        }
        return;
      } catch (YailRuntimeError error) {
        processException(error);
      }
    } catch (Throwable throwable) {
      // Everything else, including WrongType from a malformed queue entry, is rethrown without
      // being wrapped.
      throw rethrow(throwable);
    }
  }

  // Joins the names of the given symbols into one symbol.
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    // Every element must be a Symbol, or WrongType is raised. The names are collected in reverse
    // and reversed back before string-append, so the symbols a, b and c yield the symbol abc.
    LList list = LList.Empty;
    Object rest = LList.makeList(argsArray, 0);
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) rest;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) car;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      // Prepending keeps each step constant-time; the single reverseInPlace afterwards restores
      // the original order.
      list = Pair.make(misc.symbol$To$String(symbol), list);
    }
    // string-append is applied to the whole list at once, and its result must be a CharSequence
    // before it can be turned back into a symbol.
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
    CharSequence sequence;
    try {
      sequence = (CharSequence) joined;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, joined);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Returns Java null as a plain static value.
   */
  static Object theNullValue() {
    return null;
  }

  /**
   * Registers the module and creates one ModuleMethod per callable entry point, all sharing one
   * Screen1$frame whose $main points back here. The number after the frame is the selector that
   * Kawa hands back to the frame to choose which body to run, so every number must stay distinct.
   * A null name leaves a thunk anonymous.
   */
  public Screen1() {
    ModuleInfo.register(this);
    Screen1$frame closureFrame = new Screen1$frame();
    closureFrame.$main = this;
    this.get$Mnsimple$Mnname = new ModuleMethod(closureFrame, 1, getSimpleNameSym, 4097);
    this.onCreate = new ModuleMethod(closureFrame, 2, "onCreate", 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(closureFrame, 3, androidLogFormSym, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(closureFrame, 4, addToFormEnvironmentSym, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(closureFrame, 5, lookupInFormEnvironmentSym, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(closureFrame, 7, isBoundInFormEnvironmentSym, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(closureFrame, 8, addToGlobalVarEnvironmentSym, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(closureFrame, 9, addToEventsSym, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(closureFrame, 10, addToComponentsSym, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(closureFrame, 11, addToGlobalVarsSym, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(closureFrame, 12, addToFormDoAfterCreationSym, 4097);
    this.send$Mnerror = new ModuleMethod(closureFrame, 13, sendErrorSym, 4097);
    this.process$Mnexception = new ModuleMethod(closureFrame, 14, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(closureFrame, 15, dispatchEventSym, 16388);
    this.dispatchGenericEvent = new ModuleMethod(closureFrame, 16, dispatchGenericEventSym, 16388);
    this.lookup$Mnhandler = new ModuleMethod(closureFrame, 17, lookupHandlerSym, 8194);
    // theNullValueThunk, the null-value global's initialiser, is the only thunk that also gets a
    // source-location property.
    theNullValueThunk = new ModuleMethod(closureFrame, 18, null, 0);
    theNullValueThunk.setProperty("source-location", "/tmp/runtime5459862482772991011.scm:634");
    this.$define = new ModuleMethod(closureFrame, 19, "$define", 0);
    funcioBluetoothValueThunk = new ModuleMethod(closureFrame, 20, null, 0);
    caracteristicaEnviarValueThunk = new ModuleMethod(closureFrame, 21, null, 0);
    caracteristicaRebreValueThunk = new ModuleMethod(closureFrame, 22, null, 0);
    dispositiuVinculatValueThunk = new ModuleMethod(closureFrame, 23, null, 0);
    numeroRebutValueThunk = new ModuleMethod(closureFrame, 24, null, 0);
    pos1ValueThunk = new ModuleMethod(closureFrame, 25, null, 0);
    pos2ValueThunk = new ModuleMethod(closureFrame, 26, null, 0);
    pos3ValueThunk = new ModuleMethod(closureFrame, 27, null, 0);
    pos4ValueThunk = new ModuleMethod(closureFrame, 28, null, 0);
    pos5ValueThunk = new ModuleMethod(closureFrame, 29, null, 0);
    pos6ValueThunk = new ModuleMethod(closureFrame, 30, null, 0);
    pos7ValueThunk = new ModuleMethod(closureFrame, 31, null, 0);
    screen1PropertiesThunk = new ModuleMethod(closureFrame, 32, null, 0);
    this.Screen1$Initialize = new ModuleMethod(closureFrame, 33, screen1InitializeSym, 0);
    image1LOGOReplPropertiesThunk = new ModuleMethod(closureFrame, 34, null, 0);
    image1LOGOPropertiesThunk = new ModuleMethod(closureFrame, 35, null, 0);
    button1CONNECTARReplPropertiesThunk = new ModuleMethod(closureFrame, 36, null, 0);
    button1CONNECTARPropertiesThunk = new ModuleMethod(closureFrame, 37, null, 0);
    this.Button1CONNECTAR$Click = new ModuleMethod(closureFrame, 38, button1ConnectarClickSym, 0);
    button1DESCONNECTARReplPropertiesThunk = new ModuleMethod(closureFrame, 39, null, 0);
    button1DESCONNECTARPropertiesThunk = new ModuleMethod(closureFrame, 40, null, 0);
    this.Button1DESCONNECTAR$Click = new ModuleMethod(closureFrame, 41, button1DesconnectarClickSym, 0);
    listView1ReplPropertiesThunk = new ModuleMethod(closureFrame, 42, null, 0);
    listView1PropertiesThunk = new ModuleMethod(closureFrame, 43, null, 0);
    this.ListView1$AfterPicking = new ModuleMethod(closureFrame, 44, listView1AfterPickingSym, 0);
    disposicionHorizontal1ReplPropertiesThunk = new ModuleMethod(closureFrame, 45, null, 0);
    disposicionHorizontal1PropertiesThunk = new ModuleMethod(closureFrame, 46, null, 0);
    button1ENCENDREReplPropertiesThunk = new ModuleMethod(closureFrame, 47, null, 0);
    button1ENCENDREPropertiesThunk = new ModuleMethod(closureFrame, 48, null, 0);
    this.Button1ENCENDRE$Click = new ModuleMethod(closureFrame, 49, button1EncendreClickSym, 0);
    button1APAGARReplPropertiesThunk = new ModuleMethod(closureFrame, 50, null, 0);
    button1APAGARPropertiesThunk = new ModuleMethod(closureFrame, 51, null, 0);
    this.Button1APAGAR$Click = new ModuleMethod(closureFrame, 52, button1ApagarClickSym, 0);
    label1RECEPCIOReplPropertiesThunk = new ModuleMethod(closureFrame, 53, null, 0);
    label1RECEPCIOPropertiesThunk = new ModuleMethod(closureFrame, 54, null, 0);
    image1ReplPropertiesThunk = new ModuleMethod(closureFrame, 55, null, 0);
    image1PropertiesThunk = new ModuleMethod(closureFrame, 56, null, 0);
    label1NumeroPlacesReplPropertiesThunk = new ModuleMethod(closureFrame, 57, null, 0);
    label1NumeroPlacesPropertiesThunk = new ModuleMethod(closureFrame, 58, null, 0);
    label1ValorNumeroPlacesReplPropertiesThunk = new ModuleMethod(closureFrame, 59, null, 0);
    label1ValorNumeroPlacesPropertiesThunk = new ModuleMethod(closureFrame, 60, null, 0);
    label1CREATReplPropertiesThunk = new ModuleMethod(closureFrame, 61, null, 0);
    label1CREATPropertiesThunk = new ModuleMethod(closureFrame, 62, null, 0);
    this.BluetoothLE1$DeviceFound = new ModuleMethod(closureFrame, 63, bluetoothDeviceFoundSym, 0);
    this.BluetoothLE1$Connected = new ModuleMethod(closureFrame, 64, bluetoothConnectedSym, 0);
    this.BluetoothLE1$Disconnected = new ModuleMethod(closureFrame, 65, bluetoothDisconnectedSym, 0);
    // BluetoothLE1$StringsReceived is the only event handler whose descriptor is not zero, because
    // it is the only one that takes parameters: the service UUID, the characteristic UUID and the
    // string values.
    this.BluetoothLE1$StringsReceived = new ModuleMethod(closureFrame, 66, bluetoothStringsReceivedSym, 12291);
  }

  @Override
  public void run() {
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    // The caller's consumer is saved before being swapped out, so runCleanup can put it back
    // whether run succeeded or threw.
    instance.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(instance);
      failure = null;
    } catch (Throwable thrown) {
      failure = thrown;
    }
    ModuleBody.runCleanup(instance, failure, consumer);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable propagates unchanged. Callers write throw
    // rethrow(x) only so the method still type-checks as ending in a throw.
    throw (T) thrown;
  }

  static {
    // Builds every constant once per class load. Any failure is rethrown unchecked and stops the
    // class from initialising.
    try {
      // readResolve swaps each new SimpleSymbol for the interned instance with that name, so these
      // constants match symbols built elsewhere, such as those from misc.string$To$Symbol in
      // dispatchEvent.
      anySym = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      lookupHandlerSym = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      dispatchGenericEventSym = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      dispatchEventSym = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorSym = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationSym = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSym = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSym = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      addToEventsSym = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSym = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      getSimpleNameSym = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      notifierClassName = new FString("com.google.appinventor.components.runtime.Notifier");
      notifierClassName2 = new FString("com.google.appinventor.components.runtime.Notifier");
      stringsReceivedSym = (SimpleSymbol) new SimpleSymbol("StringsReceived").readResolve();
      bluetoothStringsReceivedSym = (SimpleSymbol) new SimpleSymbol("BluetoothLE1$StringsReceived").readResolve();
      numberSym = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      // Only the chain of type symbols matters to callYailPrimitive. The position arguments attach
      // location data to each pair and do not change the coercion.
      subtractForm = PairWithPosition.make(numberSym,
          PairWithPosition.make(numberSym, LList.Empty,
              "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
              734965),
          "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
          734957);
      addForm = PairWithPosition.make(numberSym,
          PairWithPosition.make(numberSym,
          PairWithPosition.make(numberSym,
          PairWithPosition.make(numberSym,
          PairWithPosition.make(numberSym,
          PairWithPosition.make(numberSym,
          PairWithPosition.make(numberSym, LList.Empty,
              "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
              734941),
              "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
              734934),
              "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
              734927),
              "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
              734920),
              "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
              734913),
              "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
              734906),
          "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
          734898);
      textSym = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      segment7Form = PairWithPosition.make(textSym,
          PairWithPosition.make(numberSym,
          PairWithPosition.make(numberSym, LList.Empty,
              "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
              734612),
              "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
              734605),
          "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
          734599);
      segment6Form = PairWithPosition.make(textSym,
          PairWithPosition.make(numberSym,
          PairWithPosition.make(numberSym, LList.Empty,
              "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
              734462),
              "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
              734455),
          "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
          734449);
      int2 = IntNum.make(2);
      segment5Form = PairWithPosition.make(textSym,
          PairWithPosition.make(numberSym,
          PairWithPosition.make(numberSym, LList.Empty,
              "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
              734312),
              "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
              734305),
          "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
          734299);
      segment4Form = PairWithPosition.make(textSym,
          PairWithPosition.make(numberSym,
          PairWithPosition.make(numberSym, LList.Empty,
              "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
              734162),
              "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
              734155),
          "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
          734149);
      int4 = IntNum.make(4);
      segment3Form = PairWithPosition.make(textSym,
          PairWithPosition.make(numberSym,
          PairWithPosition.make(numberSym, LList.Empty,
              "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
              734012),
              "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
              734005),
          "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
          733999);
      int5 = IntNum.make(5);
      segment2Form = PairWithPosition.make(textSym,
          PairWithPosition.make(numberSym,
          PairWithPosition.make(numberSym, LList.Empty,
              "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
              733862),
              "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
              733855),
          "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
          733849);
      int6 = IntNum.make(6);
      segment1Form = PairWithPosition.make(textSym,
          PairWithPosition.make(numberSym,
          PairWithPosition.make(numberSym, LList.Empty,
              "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
              733712),
              "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
              733705),
          "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
          733699);
      int7 = IntNum.make(7);
      joinForm = PairWithPosition.make(textSym,
          PairWithPosition.make(textSym, LList.Empty,
              "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
              733560),
          "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
          733554);
      // The list type symbol is interned inline here because it appears in no other constant.
      listSelectForm = PairWithPosition.make((SimpleSymbol) new SimpleSymbol("list").readResolve(),
          PairWithPosition.make(numberSym, LList.Empty,
              "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
              733314),
          "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
          733308);
      int1 = IntNum.make(1);
      stringValuesSym = (SimpleSymbol) new SimpleSymbol("$stringValues").readResolve();
      disconnectedSym = (SimpleSymbol) new SimpleSymbol("Disconnected").readResolve();
      bluetoothDisconnectedSym = (SimpleSymbol) new SimpleSymbol("BluetoothLE1$Disconnected").readResolve();
      disconnectedAlertPos = PairWithPosition.make(textSym, LList.Empty,
          "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
          725079);
      connectedSym = (SimpleSymbol) new SimpleSymbol("Connected").readResolve();
      bluetoothConnectedSym = (SimpleSymbol) new SimpleSymbol("BluetoothLE1$Connected").readResolve();
      booleanSym = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      registerCallPos = PairWithPosition.make(textSym,
          PairWithPosition.make(textSym,
          PairWithPosition.make(booleanSym, LList.Empty,
              "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
              717048),
              "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
              717043),
          "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
          717037);
      registerForStringsSym = (SimpleSymbol) new SimpleSymbol("RegisterForStrings").readResolve();
      showAlertCallPos = PairWithPosition.make(textSym, LList.Empty,
          "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
          716884);
      showAlertSym = (SimpleSymbol) new SimpleSymbol("ShowAlert").readResolve();
      notifier1Sym = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
      deviceFoundSym = (SimpleSymbol) new SimpleSymbol("DeviceFound").readResolve();
      bluetoothDeviceFoundSym = (SimpleSymbol) new SimpleSymbol("BluetoothLE1$DeviceFound").readResolve();
      deviceListSym = (SimpleSymbol) new SimpleSymbol("DeviceList").readResolve();
      elementsFromStringSym = (SimpleSymbol) new SimpleSymbol("ElementsFromString").readResolve();
      bluetoothClassName = new FString("edu.mit.appinventor.ble.BluetoothLE");
      bluetoothClassName2 = new FString("edu.mit.appinventor.ble.BluetoothLE");
      labelClassName8 = new FString("com.google.appinventor.components.runtime.Label");
      int22 = IntNum.make(22);
      label1CreatSym = (SimpleSymbol) new SimpleSymbol("Label1CREAT").readResolve();
      labelClassName7 = new FString("com.google.appinventor.components.runtime.Label");
      labelClassName6 = new FString("com.google.appinventor.components.runtime.Label");
      label1ValorNumeroPlacesSym = (SimpleSymbol) new SimpleSymbol("Label1ValorNumeroPlaces").readResolve();
      labelClassName5 = new FString("com.google.appinventor.components.runtime.Label");
      labelClassName4 = new FString("com.google.appinventor.components.runtime.Label");
      label1NumeroPlacesSym = (SimpleSymbol) new SimpleSymbol("Label1NumeroPlaces").readResolve();
      labelClassName3 = new FString("com.google.appinventor.components.runtime.Label");
      horizontalArrangementClassName4 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      horizontalArrangement1Sym = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
      horizontalArrangementClassName3 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      imageClassName3 = new FString("com.google.appinventor.components.runtime.Image");
      int350 = IntNum.make(350);
      imageClassName2 = new FString("com.google.appinventor.components.runtime.Image");
      labelClassName2 = new FString("com.google.appinventor.components.runtime.Label");
      label1RecepcioSym = (SimpleSymbol) new SimpleSymbol("Label1RECEPCIO").readResolve();
      labelClassName = new FString("com.google.appinventor.components.runtime.Label");
      button1ApagarClickSym = (SimpleSymbol) new SimpleSymbol("Button1APAGAR$Click").readResolve();
      apagarCallPos = PairWithPosition.make(textSym,
          PairWithPosition.make(textSym,
          PairWithPosition.make(booleanSym,
          PairWithPosition.make(anySym, LList.Empty,
              "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
              491695),
              "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
              491687),
              "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
              491682),
          "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
          491676);
      buttonClass8 = new FString("com.google.appinventor.components.runtime.Button");
      intNeg1050Two = IntNum.make(-1050);
      button1ApagarSym = (SimpleSymbol) new SimpleSymbol("Button1APAGAR").readResolve();
      buttonClass7 = new FString("com.google.appinventor.components.runtime.Button");
      button1EncendreClickSym = (SimpleSymbol) new SimpleSymbol("Button1ENCENDRE$Click").readResolve();
      encendreCallPos = PairWithPosition.make(textSym,
          PairWithPosition.make(textSym,
          PairWithPosition.make(booleanSym,
          PairWithPosition.make(anySym, LList.Empty,
              "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
              430257),
              "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
              430249),
              "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
              430244),
          "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
          430238);
      writeStringsSym = (SimpleSymbol) new SimpleSymbol("WriteStrings").readResolve();
      buttonClass6 = new FString("com.google.appinventor.components.runtime.Button");
      intNeg1050 = IntNum.make(-1050);
      int100 = IntNum.make(100);
      heightSym = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      button1EncendreSym = (SimpleSymbol) new SimpleSymbol("Button1ENCENDRE").readResolve();
      buttonClass5 = new FString("com.google.appinventor.components.runtime.Button");
      horizontalArrangementClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      disposicionHorizontal1Sym = (SimpleSymbol) new SimpleSymbol("Disposici\u00f3nHorizontal1").readResolve();
      horizontalArrangementClassName2 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      afterPickingSym = (SimpleSymbol) new SimpleSymbol("AfterPicking").readResolve();
      listView1AfterPickingSym = (SimpleSymbol) new SimpleSymbol("ListView1$AfterPicking").readResolve();
      connectCallPos = PairWithPosition.make(textSym, LList.Empty,
          "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
          332189);
      connectWithAddressSym = (SimpleSymbol) new SimpleSymbol("ConnectWithAddress").readResolve();
      foundDeviceCallPos = PairWithPosition.make(numberSym, LList.Empty,
          "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
          332068);
      selectionIndexSym = (SimpleSymbol) new SimpleSymbol("SelectionIndex").readResolve();
      foundDeviceAddressSym = (SimpleSymbol) new SimpleSymbol("FoundDeviceAddress").readResolve();
      stopScanningSym = (SimpleSymbol) new SimpleSymbol("StopScanning").readResolve();
      listViewClassName = new FString("com.google.appinventor.components.runtime.ListView");
      // Built from a two-word array whose upper word is zero, so IntNum gives a non-negative value
      // even though the low word's sign bit is set. IntNum.make(int) would give a negative number.
      int[] textColorWords = new int[2];
      textColorWords[0] = -12303292;
      textColorValue = IntNum.make(textColorWords);
      textColorSym = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      int[] selectionColorWords = new int[2];
      selectionColorWords[0] = -1;
      selectionColorValue = IntNum.make(selectionColorWords);
      selectionColorSym = (SimpleSymbol) new SimpleSymbol("SelectionColor").readResolve();
      backgroundColorValue = IntNum.make(16777215);
      backgroundColorSym = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      listViewClassName2 = new FString("com.google.appinventor.components.runtime.ListView");
      button1DesconnectarClickSym = (SimpleSymbol) new SimpleSymbol("Button1DESCONNECTAR$Click").readResolve();
      disconnectCallPos = PairWithPosition.make(textSym, LList.Empty,
          "/tmp/1698002442150_0.30572473490618557-0/youngandroidproject/../src/valvadex/ai_exampleuser/blutetoothBitBloq_maqueta7bicibo/Screen1.yail",
          278647);
      disconnectWithAddressSym = (SimpleSymbol) new SimpleSymbol("DisconnectWithAddress").readResolve();
      buttonClass3 = new FString("com.google.appinventor.components.runtime.Button");
      buttonClass4 = new FString("com.google.appinventor.components.runtime.Button");
      clickSym = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      button1ConnectarClickSym = (SimpleSymbol) new SimpleSymbol("Button1CONNECTAR$Click").readResolve();
      listView1Sym = (SimpleSymbol) new SimpleSymbol("ListView1").readResolve();
      startScanningSym = (SimpleSymbol) new SimpleSymbol("StartScanning").readResolve();
      bluetoothLE1Sym = (SimpleSymbol) new SimpleSymbol("BluetoothLE1").readResolve();
      buttonClass2 = new FString("com.google.appinventor.components.runtime.Button");
      intNeg2 = IntNum.make(-2);
      widthSym = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      textPropSym = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      int25 = IntNum.make(25);
      fontSizeSym = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      button1ConnectarSym = (SimpleSymbol) new SimpleSymbol("Button1CONNECTAR").readResolve();
      buttonClass9 = new FString("com.google.appinventor.components.runtime.Button");
      imageClass = new FString("com.google.appinventor.components.runtime.Image");
      image1LogoSym = (SimpleSymbol) new SimpleSymbol("Image1LOGO").readResolve();
      imageClass2 = new FString("com.google.appinventor.components.runtime.Image");
      initializeSym = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      screen1InitializeSym = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
      pictureSym = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
      image1Sym = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
      visibleSym = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      button1DesconnectarSym = (SimpleSymbol) new SimpleSymbol("Button1DESCONNECTAR").readResolve();
      titleSym = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      sizingSym = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      showListsAsJsonSym = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
      scrollableSym = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
      screenOrientationSym = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      iconSym = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
      appNameSym = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      int3 = IntNum.make(3);
      alignHorizontalSym = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      // The handlers read and write globals only under these g$-prefixed names, so every lookup
      // and store must use the same symbols.
      pos7Sym = (SimpleSymbol) new SimpleSymbol("g$pos7").readResolve();
      pos6Sym = (SimpleSymbol) new SimpleSymbol("g$pos6").readResolve();
      pos5Sym = (SimpleSymbol) new SimpleSymbol("g$pos5").readResolve();
      pos4Sym = (SimpleSymbol) new SimpleSymbol("g$pos4").readResolve();
      pos3Sym = (SimpleSymbol) new SimpleSymbol("g$pos3").readResolve();
      pos2Sym = (SimpleSymbol) new SimpleSymbol("g$pos2").readResolve();
      pos1Sym = (SimpleSymbol) new SimpleSymbol("g$pos1").readResolve();
      int0 = IntNum.make(0);
      numeroRebutSym = (SimpleSymbol) new SimpleSymbol("g$numero_rebut").readResolve();
      dispositiuVinculatSym = (SimpleSymbol) new SimpleSymbol("g$dispositiu_vinculat").readResolve();
      caracteristicaRebreSym = (SimpleSymbol) new SimpleSymbol("g$caracteristica_rebre").readResolve();
      caracteristicaEnviarSym = (SimpleSymbol) new SimpleSymbol("g$caracteristica_enviar").readResolve();
      funcioBluetoothSym = (SimpleSymbol) new SimpleSymbol("g$funcio_bluetooth").readResolve();
      // Name under which $define adds one extra global whose initialiser is theNullValueThunk.
      nullValueSym = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSym = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      // screen1Sym names both environments, is the form's own key in the form environment, and is
      // the container symbol for every top-level component.
      screen1Sym = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }
}
