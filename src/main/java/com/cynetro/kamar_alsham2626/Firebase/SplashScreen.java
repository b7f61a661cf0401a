/*
 * An App Inventor form whose setup is kept as Kawa Scheme data. run(CallContext) resets the form's
 * environments and pending lists. When the REPL flag is set, it then applies the designer
 * properties and registers the BackPressed and Initialize handlers at once; otherwise it queues
 * them in those lists. $define calls run and then works through the queues: it registers events,
 * forces after-creation thunks, creates components, initialises globals, runs setup thunks and
 * calls Initialize on each component. Events reach dispatchEvent and dispatchGenericEvent, which
 * find handlers by symbol in the form environment and report failures through processException.
 */
package com.cynetro.kamar_alsham2626.Firebase;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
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
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.ProcedureN;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

public class SplashScreen extends Form implements Runnable
{
  /**
   * Cleared to null by run and set to this by $define after run returns, so it points at the form
   * only once defining is under way.
   */
  public static SplashScreen SplashScreen;
  // Initializer of the global that holds the null value.
  public static ModuleMethod nullValueThunk;
  // Applies the designer properties of the screen.
  public static ModuleMethod settingsThunk;
  /**
   * Each symbol is interned once in the static block and used as an environment key or as a
   * property or type name for setAndCoerceProperty$Ex.
   */
  public static final SimpleSymbol lookupHandlerSymbol;
  public static final SimpleSymbol dispatchGenericEventSymbol;
  public static final SimpleSymbol dispatchEventSymbol;
  public static final SimpleSymbol sendErrorSymbol;
  public static final SimpleSymbol addToFormDoAfterCreationSymbol;
  public static final SimpleSymbol addToGlobalVarsSymbol;
  public static final SimpleSymbol addToComponentsSymbol;
  public static final SimpleSymbol addToEventsSymbol;
  public static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
  public static final SimpleSymbol isBoundInFormEnvironmentSymbol;
  public static final SimpleSymbol lookupInFormEnvironmentSymbol;
  public static final SimpleSymbol addToFormEnvironmentSymbol;
  public static final SimpleSymbol androidLogFormSymbol;
  public static final SimpleSymbol getSimpleNameSymbol;
  public static final SimpleSymbol initializeSymbol;
  public static final SimpleSymbol initializeHandlerSymbol;
  public static final SimpleSymbol backPressedSymbol;
  public static final SimpleSymbol backPressedHandlerSymbol;
  public static final SimpleSymbol titleVisibleSymbol;
  public static final SimpleSymbol titleSymbol;
  public static final SimpleSymbol splashEnabledSymbol;
  public static final SimpleSymbol sizingSymbol;
  public static final SimpleSymbol showListsAsJsonSymbol;
  public static final SimpleSymbol screenOrientationSymbol;
  public static final SimpleSymbol textSymbol;
  public static final SimpleSymbol appNameSymbol;
  public static final SimpleSymbol booleanSymbol;
  public static final SimpleSymbol actionBarSymbol;
  public static final SimpleSymbol theNullValueSymbol;
  public static final SimpleSymbol getMessageSymbol;
  public static final SimpleSymbol splashScreenSymbol;
  public Boolean $Stdebug$Mnform$St;
  /**
   * The pending lists below are built by consing onto the front, so they hold entries newest first
   * until $define walks or reverses them.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Binds the form itself, its components and its event handlers by symbol.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds the values of global variables once $define has run their initializers.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Each procedure pairs a selector with the shared frame, and those selector numbers must match
   * the cases in SplashScreen$frame.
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
  public final ModuleMethod SplashScreen$BackPressed;
  public final ModuleMethod SplashScreen$Initialize;

  static {
    // Both thunks are static and stay null until a constructor runs, and each new instance
    // overwrites them.
    nullValueThunk = null;
    settingsThunk = null;
    lookupHandlerSymbol = misc.string$To$Symbol("lookup-handler");
    dispatchGenericEventSymbol = misc.string$To$Symbol("dispatchGenericEvent");
    dispatchEventSymbol = misc.string$To$Symbol("dispatchEvent");
    sendErrorSymbol = misc.string$To$Symbol("send-error");
    addToFormDoAfterCreationSymbol = misc.string$To$Symbol("add-to-form-do-after-creation");
    addToGlobalVarsSymbol = misc.string$To$Symbol("add-to-global-vars");
    addToComponentsSymbol = misc.string$To$Symbol("add-to-components");
    addToEventsSymbol = misc.string$To$Symbol("add-to-events");
    addToGlobalVarEnvironmentSymbol = misc.string$To$Symbol("add-to-global-var-environment");
    isBoundInFormEnvironmentSymbol = misc.string$To$Symbol("is-bound-in-form-environment");
    lookupInFormEnvironmentSymbol = misc.string$To$Symbol("lookup-in-form-environment");
    addToFormEnvironmentSymbol = misc.string$To$Symbol("add-to-form-environment");
    androidLogFormSymbol = misc.string$To$Symbol("android-log-form");
    getSimpleNameSymbol = misc.string$To$Symbol("get-simple-name");
    initializeSymbol = misc.string$To$Symbol("Initialize");
    initializeHandlerSymbol = misc.string$To$Symbol("SplashScreen$Initialize");
    backPressedSymbol = misc.string$To$Symbol("BackPressed");
    backPressedHandlerSymbol = misc.string$To$Symbol("SplashScreen$BackPressed");
    titleVisibleSymbol = misc.string$To$Symbol("TitleVisible");
    titleSymbol = misc.string$To$Symbol("Title");
    splashEnabledSymbol = misc.string$To$Symbol("SplashEnabled");
    sizingSymbol = misc.string$To$Symbol("Sizing");
    showListsAsJsonSymbol = misc.string$To$Symbol("ShowListsAsJson");
    screenOrientationSymbol = misc.string$To$Symbol("ScreenOrientation");
    textSymbol = misc.string$To$Symbol("text");
    appNameSymbol = misc.string$To$Symbol("AppName");
    booleanSymbol = misc.string$To$Symbol("boolean");
    actionBarSymbol = misc.string$To$Symbol("ActionBar");
    theNullValueSymbol = misc.string$To$Symbol("*the-null-value*");
    getMessageSymbol = misc.string$To$Symbol("getMessage");
    splashScreenSymbol = misc.string$To$Symbol("SplashScreen");
  }

  /**
   * The order matters: the environments and lists are reset before any handler or event is added,
   * because the add methods cons onto those lists and bind into form$Mnenvironment. Each REPL test
   * compares the flag with the Boolean.FALSE object, so any other value selects the immediate
   * path.
   */
  public final void run(final CallContext context) throws Throwable {
    final Consumer consumer = context.consumer;
    final Runnable runtimeModule = runtime.$instance;
    runtimeModule.run();
    final Boolean falseValue = Boolean.FALSE;
    this.$Stdebug$Mnform$St = falseValue;
    final Object[] nameParts = new Object[2];
    final SimpleSymbol formName = splashScreenSymbol;
    // For example, the form environment is named "SplashScreen", and the global one
    // "SplashScreen-global-vars" from the two joined parts.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formName));
    nameParts[0] = misc.symbol$To$String(formName);
    nameParts[1] = "-global-vars";
    final FString globalVarsName = strings.stringAppend(nameParts);
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    SplashScreen = null;
    this.form$Mnname$Mnsymbol = formName;
    final LList empty = LList.Empty;
    this.events$Mnto$Mnregister = empty;
    this.components$Mnto$Mncreate = empty;
    this.global$Mnvars$Mnto$Mncreate = empty;
    this.form$Mndo$Mnafter$Mncreation = empty;
    runtimeModule.run();
    // In the REPL the properties are set now, and the final result is written to the consumer.
    // Otherwise settingsThunk is wrapped in a Promise that $define forces after the events are
    // registered.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      final Boolean trueValue = Boolean.TRUE;
      runtime.setAndCoerceProperty$Ex(formName, actionBarSymbol, trueValue, booleanSymbol);
      runtime.setAndCoerceProperty$Ex(formName, appNameSymbol, "shamisoo", textSymbol);
      runtime.setAndCoerceProperty$Ex(formName, screenOrientationSymbol, "unspecified", textSymbol);
      runtime.setAndCoerceProperty$Ex(formName, showListsAsJsonSymbol, trueValue, booleanSymbol);
      runtime.setAndCoerceProperty$Ex(formName, sizingSymbol, "Responsive", textSymbol);
      runtime.setAndCoerceProperty$Ex(formName, splashEnabledSymbol, "False", textSymbol);
      runtime.setAndCoerceProperty$Ex(formName, titleSymbol, "SplashScreen", textSymbol);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(formName, titleVisibleSymbol, falseValue, booleanSymbol), consumer);
    }
    else {
      this.addToFormDoAfterCreation(new Promise(settingsThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      // In the REPL the handler is bound in the runtime's current form environment rather than in
      // this form's own environment.
      runtime.addToCurrentFormEnvironment(backPressedHandlerSymbol, this.SplashScreen$BackPressed);
    }
    else {
      this.addToFormEnvironment(backPressedHandlerSymbol, this.SplashScreen$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      // The REPL registers delegation immediately, while otherwise the (form . event) pair waits
      // in events$Mnto$Mnregister for $define.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "SplashScreen", "BackPressed");
    }
    else {
      this.addToEvents(formName, backPressedSymbol);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      runtime.addToCurrentFormEnvironment(initializeHandlerSymbol, this.SplashScreen$Initialize);
    }
    else {
      this.addToFormEnvironment(initializeHandlerSymbol, this.SplashScreen$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "SplashScreen", "Initialize");
    }
    else {
      this.addToEvents(formName, initializeSymbol);
    }
    // Runs only after every handler and event has been bound or queued.
    runtime.initRuntime();
  }

  public Object SplashScreen$BackPressed() throws Throwable {
    // Makes this form current before the close-screen primitive is called with no arguments.
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  public Object SplashScreen$Initialize() throws Throwable {
    runtime.setThisForm();
    // Yields the global *the-null-value*, or the runtime's null value when that global is not
    // bound.
    return runtime.lookupGlobalVarInCurrentFormEnvironment(theNullValueSymbol, runtime.$Stthe$Mnnull$Mnvalue$St);
  }

  public String getSimpleName(final Object object) {
    // Used by dispatchGenericEvent to build any$ handler names; a null argument throws
    // NullPointerException.
    return object.getClass().getSimpleName();
  }

  @Override
  public void onCreate(final Bundle bundle) {
    // Called before super.onCreate, so the mode is already set while Form's own onCreate runs.
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(bundle);
  }

  public void addToFormEnvironment(final Symbol symbol, final Object value) {
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, value));
    // A later add for the same symbol replaces the earlier value.
    this.form$Mnenvironment.put(symbol, value);
  }

  public Object lookupInFormEnvironment(final Symbol symbol, final Object defaultValue) {
    final Environment environment = this.form$Mnenvironment;
    // The null check lets a lookup made before run created the environment return the default
    // instead of failing.
    if (environment != null && environment.isBound(symbol)) {
      return this.form$Mnenvironment.get(symbol);
    }
    return defaultValue;
  }

  public boolean isBoundInFormEnvironment(final Symbol symbol) {
    // Unlike lookupInFormEnvironment, this has no null check, so run must have created the
    // environment first.
    return this.form$Mnenvironment.isBound(symbol);
  }

  public void addToGlobalVarEnvironment(final Symbol symbol, final Object value) {
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, value));
    this.global$Mnvar$Mnenvironment.put(symbol, value);
  }

  public void addToEvents(final Object componentName, final Object eventName) {
    // Prepends a (component . event) pair. $define walks this list without reversing it, so events
    // are registered in the reverse of the order they were added.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  public void addToComponents(final Object containerName, final Object componentType, final Object fieldName, final Object setupThunk) {
    // Stores (container type field setup-thunk), which $define reads back with car, cadr, caddr
    // and cadddr.
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, fieldName, setupThunk), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(final Object varName, final Object initializer) {
    // Stores (name initializer). $define reverses the list, so the initializers run in the order
    // they were added.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(varName, initializer), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(final Object thunk) {
    // $define reverses this list, so the thunks are forced in the order they were added.
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(final Object error) {
    // A null error is passed on as null; anything else is sent as its toString text.
    RetValManager.sendError(error == null ? null : error.toString());
  }

  public void processException(final Object exception) {
    try {
      // Calls getMessage through Scheme's named-part lookup. The alert title is the
      // YailRuntimeError's error type, or "Runtime Error" for any other exception. A Throwable
      // raised while doing this escapes unchecked through rethrow$.
      final Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, getMessageSymbol));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          exception instanceof YailRuntimeError ? ((YailRuntimeError)exception).getErrorType() : "Runtime Error",
          "End Application");
    }
    catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  @Override
  public boolean dispatchEvent(final Component component, final String componentName, final String eventName, final Object[] args) {
    // If the name is bound, the handler runs only when the bound value is the very same object as
    // the firing component; otherwise the result is false and the event stays registered. If the
    // name is unbound, delegation for this component and event is removed, so later events of that
    // pair are not routed here, and false is returned.
    final SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
    final boolean boundInFormEnvironment = this.isBoundInFormEnvironment(componentSymbol);
    boolean handled = false;
    if (boundInFormEnvironment) {
      if (this.lookupInFormEnvironment(componentSymbol) == component) {
        final Object handler = this.lookupHandler(componentName, eventName);
        try {
          // The args array becomes a Scheme list from index 0, and handled turns true only after
          // the handler returns normally.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        }
        catch (StopBlocksExecution stopBlocksExecution) {
          // the blocks stopped on purpose
        }
        catch (PermissionException exception) {
          exception.printStackTrace();
          // A PermissionNeeded event on the form itself is shown as an error, and any other
          // permission failure goes to PermissionDenied with the permission named by the
          // exception.
          if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
            this.processException(exception);
          }
          else {
            this.PermissionDenied(component, eventName, exception.getPermissionNeeded());
          }
        }
        catch (Throwable exception) {
          // Any other failure is logged, its stack trace printed, and it is shown through
          // processException, leaving handled false.
          this.androidLogForm(exception.getMessage());
          exception.printStackTrace();
          this.processException(exception);
        }
      }
      return handled;
    }
    EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
    return false;
  }

  @Override
  public void dispatchGenericEvent(final Component component, final String eventName, final boolean notAlreadyHandled, final Object[] args) {
    // Builds the handler name as "any$" plus the class's simple name, "$" and the event, e.g.
    // Button and Click give any$Button$Click. An unbound name yields Boolean.FALSE, so no handler
    // runs.
    final Object handler = this.lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend("any$", this.getSimpleName(component), "$", eventName)));
    final Boolean falseValue = Boolean.FALSE;
    if (handler != falseValue) {
      try {
        // The handler receives the component, then notAlreadyHandled as a Boolean, then the
        // event's own arguments.
        Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : falseValue, LList.makeList(args, 0))));
      }
      catch (StopBlocksExecution stopBlocksExecution) {
        // the blocks stopped on purpose
      }
      catch (PermissionException exception) {
        exception.printStackTrace();
        if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
          this.processException(exception);
        }
        else {
          this.PermissionDenied(component, eventName, exception.getPermissionNeeded());
        }
      }
      catch (Throwable exception) {
        this.androidLogForm(exception.getMessage());
        exception.printStackTrace();
        this.processException(exception);
      }
    }
  }

  public Object lookupHandler(final Object componentName, final Object eventName) {
    // Null component or event names are passed to makeFullEventName as null rather than as text.
    return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception from run is logged and shown, and defining carries on with whatever run
        // queued.
        this.run();
      }
      catch (Exception exception) {
        this.androidLogForm(exception.getMessage());
        this.processException(exception);
      }
      SplashScreen = this;
      // The form is bound under its own symbol, so components whose container is the form can find
      // it.
      this.addToFormEnvironment(splashScreenSymbol, this);
      Pair eventPair;
      for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
        try {
          eventPair = (Pair)rest;
        }
        catch (ClassCastException ex) {
          throw new WrongType(ex, "arg0", -2, rest);
        }
        final Object event = eventPair.getCar();
        final Object componentValue = lists.car.apply1(event);
        String eventName = null;
        final String componentName = componentValue == null ? null : componentValue.toString();
        final Object eventValue = lists.cdr.apply1(event);
        if (eventValue != null) {
          eventName = eventValue.toString();
        }
        EventDispatcher.registerEventForDelegation(this, componentName, eventName);
      }
      try {
        // Reversed once into oldest-first order. The same list serves the creation, setup and
        // Initialize passes, so every pass sees the components in the same order.
        Object components = lists.reverse(this.components$Mnto$Mncreate);
        // This is added after run has finished queuing, and addToGlobalVars prepends, so after the
        // reversal below this global is initialised last.
        this.addToGlobalVars(theNullValueSymbol, nullValueThunk);
        Pair afterCreationPair;
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = afterCreationPair.getCdr()) {
          try {
            afterCreationPair = (Pair)rest;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "arg0", -2, rest);
          }
          // Forcing evaluates each queued Promise, e.g. the one that applies the designer
          // properties.
          misc.force(afterCreationPair.getCar());
        }
        Pair componentPair;
        for (Object rest = components; rest != LList.Empty; rest = componentPair.getCdr()) {
          try {
            componentPair = (Pair)rest;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "arg0", -2, rest);
          }
          final Object componentInfo = componentPair.getCar();
          final Object fieldName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          final Object componentType = lists.cadr.apply1(componentInfo);
          final Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol)containerName;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "lookup-in-form-environment", 0, containerName);
          }
          final Object container = this.lookupInFormEnvironment(containerSymbol);
          // Constructs the component type with its container as the argument; an unbound container
          // name yields Boolean.FALSE. The object is then stored in the form field of that name
          // and bound in the form environment under the same symbol.
          final Object componentObject = Invoke.make.apply2(componentType, container);
          SlotSet.set$Mnfield$Ex.apply3(this, fieldName, componentObject);
          Symbol fieldSymbol;
          try {
            fieldSymbol = (Symbol)fieldName;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "add-to-form-environment", 0, fieldName);
          }
          this.addToFormEnvironment(fieldSymbol, componentObject);
        }
        Pair globalVarPair;
        for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = globalVarPair.getCdr()) {
          try {
            globalVarPair = (Pair)rest;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "arg0", -2, rest);
          }
          final Object globalVar = globalVarPair.getCar();
          final Object varName = lists.car.apply1(globalVar);
          final Object initializer = lists.cadr.apply1(globalVar);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol)varName;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "add-to-global-var-environment", 0, varName);
          }
          // Each initializer is called with no arguments, and its result becomes the global's
          // value.
          this.addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(initializer));
        }
        Pair setupPair;
        for (Object rest = components; rest != LList.Empty; rest = setupPair.getCdr()) {
          try {
            setupPair = (Pair)rest;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "arg0", -2, rest);
          }
          final Object componentInfo = setupPair.getCar();
          lists.caddr.apply1(componentInfo);
          final Object setupThunk = lists.cadddr.apply1(componentInfo);
          // A setup entry of #f means the component has no setup thunk.
          if (setupThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(setupThunk);
          }
        }
        Pair initializePair;
        // Consumes the components variable itself, so this pass has to come last. Each field is
        // read back by name, and Initialize is called on it.
        for (; components != LList.Empty; components = initializePair.getCdr()) {
          try {
            initializePair = (Pair)components;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "arg0", -2, components);
          }
          final Object componentInfo = initializePair.getCar();
          final Object fieldName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          this.callInitialize(SlotGet.field.apply2(this, fieldName));
        }
        return;
      }
      catch (YailRuntimeError error) {
        this.processException(error);
      }
    }
    catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Joins the names of the given symbols into a new symbol, e.g. symbols a and b give "ab" and so
   * the symbol ab. Names are collected in reverse and restored by reverseInPlace. An element that
   * is not a Symbol throws WrongType for symbol->string.
   */
  public static SimpleSymbol lambda1symbolAppend$V(final Object[] symbols) throws Throwable {
    Object rest = LList.makeList(symbols, 0);
    final ProcedureN apply = Scheme.apply;
    final ModuleMethod stringAppend = strings.string$Mnappend;
    LList names = LList.Empty;
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair)rest;
      }
      catch (ClassCastException ex) {
        throw new WrongType(ex, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      final Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol)car;
      }
      catch (ClassCastException ex) {
        throw new WrongType(ex, "symbol->string", 1, car);
      }
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    final Object joined = apply.apply2(stringAppend, LList.reverseInPlace(names));
    CharSequence charSequence;
    try {
      charSequence = (CharSequence)joined;
    }
    catch (ClassCastException ex) {
      throw new WrongType(ex, "string->symbol", 1, joined);
    }
    return misc.string$To$Symbol(charSequence);
  }

  public SplashScreen() {
    // The frame gets its screen before any ModuleMethod exists, and each selector passed here must
    // match a case in SplashScreen$frame.
    ModuleInfo.register(this);
    final SplashScreen$frame splashScreenFrame = new SplashScreen$frame();
    splashScreenFrame.screen = this;
    this.get$Mnsimple$Mnname = new ModuleMethod(splashScreenFrame, 1, getSimpleNameSymbol, 4097);
    this.onCreate = new ModuleMethod(splashScreenFrame, 2, "onCreate", 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(splashScreenFrame, 3, androidLogFormSymbol, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(splashScreenFrame, 4, addToFormEnvironmentSymbol, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(splashScreenFrame, 5, lookupInFormEnvironmentSymbol, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(splashScreenFrame, 7, isBoundInFormEnvironmentSymbol, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(splashScreenFrame, 8, addToGlobalVarEnvironmentSymbol, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(splashScreenFrame, 9, addToEventsSymbol, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(splashScreenFrame, 10, addToComponentsSymbol, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(splashScreenFrame, 11, addToGlobalVarsSymbol, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(splashScreenFrame, 12, addToFormDoAfterCreationSymbol, 4097);
    this.send$Mnerror = new ModuleMethod(splashScreenFrame, 13, sendErrorSymbol, 4097);
    this.process$Mnexception = new ModuleMethod(splashScreenFrame, 14, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(splashScreenFrame, 15, dispatchEventSymbol, 16388);
    this.dispatchGenericEvent = new ModuleMethod(splashScreenFrame, 16, dispatchGenericEventSymbol, 16388);
    this.lookup$Mnhandler = new ModuleMethod(splashScreenFrame, 17, lookupHandlerSymbol, 8194);
    final ModuleMethod nullValueInitializer = new ModuleMethod(splashScreenFrame, 18, null, 0);
    nullValueInitializer.setProperty("source-location", "/tmp/runtime5545949590100798423.scm:634");
    // Installed statically, so the global added by $define initialises from the thunk of the most
    // recently constructed form.
    nullValueThunk = nullValueInitializer;
    this.$define = new ModuleMethod(splashScreenFrame, 19, "$define", 0);
    settingsThunk = new ModuleMethod(splashScreenFrame, 20, null, 0);
    this.SplashScreen$BackPressed = new ModuleMethod(splashScreenFrame, 21, backPressedHandlerSymbol, 0);
    this.SplashScreen$Initialize = new ModuleMethod(splashScreenFrame, 22, initializeHandlerSymbol, 0);
  }

  public void androidLogForm(final Object message) {
  }

  public Object lookupInFormEnvironment(final Symbol symbol) {
    // Defaults to Boolean.FALSE, so callers test against that object to detect a missing binding.
    return this.lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  @Override
  public void run() {
    final CallContext context = CallContext.getInstance();
    final Consumer savedConsumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      this.run(context);
      failure = null;
    }
    catch (Throwable thrown) {
      failure = thrown;
    }
    ModuleBody.runCleanup(context, failure, savedConsumer);
  }

  /**
   * The unchecked cast to T lets a checked Throwable be thrown without being declared. The
   * RuntimeException return type lets callers write `throw rethrow$(t)` so the compiler sees the
   * path end.
   */
  private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
    throw (T)thrown;
  }
}
