/*
 * Defines the Screen3 form of an App Inventor app on top of Form, with a Kawa Scheme module layer
 * for its blocks. run(CallContext) builds the form and global-variable environments and, outside
 * the REPL, queues global variables, screen properties, handlers and events on lists. $define runs
 * run(), registers the queued events, forces the deferred property thunk, creates components,
 * evaluates globals and calls each component's initializers. Events come back through
 * dispatchEvent and dispatchGenericEvent, which look up handlers in the form environment and send
 * failures to processException.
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
import gnu.lists.PairWithPosition;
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
import kawa.standard.require;

/**
 * Runtime instance of the Screen3 form.
 */
public class Screen3 extends Form implements Runnable {
  /**
   * Static reference to the defined form. run(CallContext) resets it to null, and $define sets it
   * to this instance after run() returns.
   */
  public static Screen3 Screen3;
  /**
   * These zero-argument ModuleMethods are made in the constructor. defaultValueThunk (selector 18)
   * supplies *the-null-value*, falseThunk (20) supplies the starting value of g$back_pressed, and
   * propertiesThunk (21) applies the screen properties. Because they are static, each new Screen3
   * overwrites them.
   */
  public static ModuleMethod defaultValueThunk = null;
  public static ModuleMethod falseThunk = null;
  public static ModuleMethod propertiesThunk = null;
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
  public static final SimpleSymbol backPressedSymbol;
  public static final SimpleSymbol screen3BackPressedSymbol;
  public static final PairWithPosition equalArgTypes;
  public static final SimpleSymbol initializeSymbol;
  public static final SimpleSymbol screen3InitializeSymbol;
  public static final SimpleSymbol titleVisibleSymbol;
  public static final SimpleSymbol titleSymbol;
  public static final SimpleSymbol splashEnabledSymbol;
  public static final SimpleSymbol sizingSymbol;
  public static final SimpleSymbol showListsAsJsonSymbol;
  public static final SimpleSymbol screenOrientationSymbol;
  public static final SimpleSymbol backgroundImageSymbol;
  public static final SimpleSymbol textSymbol;
  public static final SimpleSymbol appNameSymbol;
  public static final SimpleSymbol booleanSymbol;
  public static final SimpleSymbol actionBarSymbol;
  public static final SimpleSymbol globalBackPressedSymbol;
  public static final SimpleSymbol nullValueSymbol;
  public static final SimpleSymbol getMessageSymbol;
  public static final SimpleSymbol screen3Symbol;
  /**
   * Per-form state filled by run(CallContext). The lists are built by prepending, so they hold
   * entries newest first; $define reverses every list except events$Mnto$Mnregister before walking
   * it.
   */
  public Boolean $Stdebug$Mnform$St;
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Scheme-callable wrappers for this form's methods, each tied to the frame through its selector
   * number.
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
  public final ModuleMethod Screen3$Initialize;
  public final ModuleMethod Screen3$BackPressed;

  public Screen3() {
    ModuleInfo.register(this);

    Screen3$frame frame = new Screen3$frame();
    // The frame must point back at this form before any ModuleMethod built on it is called.
    frame.form = this;

    // Each selector number here must match a case in the Screen3$frame switch for the same
    // argument count; changing one side alone breaks dispatch.
    this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, getSimpleNameSymbol, 4097);
    this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 3, androidLogFormSymbol, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, addToFormEnvironmentSymbol, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, lookupInFormEnvironmentSymbol, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, isBoundInFormEnvironmentSymbol, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, addToGlobalVarEnvironmentSymbol, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, addToEventsSymbol, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10, addToComponentsSymbol, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, addToGlobalVarsSymbol, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, addToFormDoAfterCreationSymbol, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 13, sendErrorSymbol, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 15, dispatchEventSymbol, 16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 16, dispatchGenericEventSymbol, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 17, lookupHandlerSymbol, 8194);
    ModuleMethod defaultValueMethod = new ModuleMethod(frame, 18, null, 0);
    defaultValueMethod.setProperty("source-location", "/tmp/runtime5545949590100798423.scm:634");
    defaultValueThunk = defaultValueMethod;
    this.$define = new ModuleMethod(frame, 19, "$define", 0);
    falseThunk = new ModuleMethod(frame, 20, null, 0);
    propertiesThunk = new ModuleMethod(frame, 21, null, 0);
    this.Screen3$Initialize = new ModuleMethod(frame, 22, screen3InitializeSymbol, 0);
    this.Screen3$BackPressed = new ModuleMethod(frame, 23, screen3BackPressedSymbol, 0);
  }

  public final void run(CallContext context) throws Throwable {
    Consumer consumer = context.consumer;
    // The runtime module is found and run before any runtime field is read below.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try {
      runtimeRunnable = (Runnable) runtimeModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // The form environment is named after the form's symbol, Screen3.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(screen3Symbol));
    FString globalEnvName = strings.stringAppend(new Object[]{misc.symbol$To$String(screen3Symbol), "-global-vars"});
    // The global variable environment gets a -global-vars suffix, which gives Screen3-global-vars.
    global$Mnvar$Mnenvironment = Environment.make(globalEnvName == null ? null : globalEnvName.toString());
    Screen3 = null;
    form$Mnname$Mnsymbol = screen3Symbol;
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    // The runtime module is loaded and run again before the REPL checks. Each branch that follows
    // reads runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.
    Object runtimeModuleAgain = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnableAgain;
    try {
      runtimeRunnableAgain = (Runnable) runtimeModuleAgain;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModuleAgain);
    }
    runtimeRunnableAgain.run();
    // g$back_pressed starts as false. In the REPL it is bound at once in the current form's
    // environment; otherwise falseThunk is queued and $define evaluates it.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(globalBackPressedSymbol, Boolean.FALSE), consumer);
    } else {
      addToGlobalVars(globalBackPressedSymbol, falseThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(screen3Symbol, actionBarSymbol, Boolean.TRUE, booleanSymbol);
      runtime.setAndCoerceProperty$Ex(screen3Symbol, appNameSymbol, "SampleApp", textSymbol);
      runtime.setAndCoerceProperty$Ex(screen3Symbol, backgroundImageSymbol, "ads2_(1).png", textSymbol);
      runtime.setAndCoerceProperty$Ex(screen3Symbol, screenOrientationSymbol, "unspecified", textSymbol);
      runtime.setAndCoerceProperty$Ex(screen3Symbol, showListsAsJsonSymbol, Boolean.TRUE, booleanSymbol);
      runtime.setAndCoerceProperty$Ex(screen3Symbol, sizingSymbol, "Responsive", textSymbol);
      runtime.setAndCoerceProperty$Ex(screen3Symbol, splashEnabledSymbol, "False", textSymbol);
      runtime.setAndCoerceProperty$Ex(screen3Symbol, titleSymbol, "Screen3", textSymbol);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(screen3Symbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol), consumer);
    } else {
      // Outside the REPL the properties are deferred: the Promise wraps selector 21, and $define
      // forces it before any component is created.
      addToFormDoAfterCreation(new Promise(propertiesThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Handlers are bound under Screen3$Initialize and Screen3$BackPressed, and each event is
      // queued as a pair such as (Screen3 . Initialize).
      runtime.addToCurrentFormEnvironment(screen3InitializeSymbol, Screen3$Initialize);
    } else {
      addToFormEnvironment(screen3InitializeSymbol, Screen3$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL, the event is registered for the runtime's current form, cast to
      // HandlesEventDispatching.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen3", "Initialize");
    } else {
      addToEvents(screen3Symbol, initializeSymbol);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(screen3BackPressedSymbol, Screen3$BackPressed);
    } else {
      addToFormEnvironment(screen3BackPressedSymbol, Screen3$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen3", "BackPressed");
    } else {
      addToEvents(screen3Symbol, backPressedSymbol);
    }
    // Runtime initialization comes after every setting has been applied or queued.
    runtime.initRuntime();
  }

  /**
   * Makes this form current, then returns the global *the-null-value*, or the runtime's null value
   * if that global is unbound.
   */
  public Object Screen3$Initialize() throws Throwable {
    runtime.setThisForm();
    return runtime.lookupGlobalVarInCurrentFormEnvironment(nullValueSymbol, runtime.$Stthe$Mnnull$Mnvalue$St);
  }

  // The first press only sets the flag; a later press closes the application.
  public Object Screen3$BackPressed() throws Throwable {
    runtime.setThisForm();
    ModuleMethod yailEqual = runtime.yail$Mnequal$Qu;
    Object nullValue = runtime.$Stthe$Mnnull$Mnvalue$St;
    // The runtime null value is the fallback if g$back_pressed is unbound. The comparison with
    // false goes through the yail-equal primitive, using the (any any) types from equalArgTypes.
    Object backPressed = runtime.lookupGlobalVarInCurrentFormEnvironment(globalBackPressedSymbol, nullValue);
    if (runtime.callYailPrimitive(yailEqual, LList.list2(backPressed, Boolean.FALSE), equalArgTypes, "=") != Boolean.FALSE) {
      return runtime.addGlobalVarToCurrentFormEnvironment(globalBackPressedSymbol, Boolean.TRUE);
    }
    return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
  }

  /**
   * Converts each symbol to its name, joins the names with string-append and interns the result;
   * for example, symbols Screen3 and -x give the symbol Screen3-x. Names are consed onto the
   * front, so reverseInPlace restores argument order before the join. A non-Symbol element raises
   * WrongType naming symbol->string.
   */
  public static SimpleSymbol symbolAppend(Object[] symbols) throws Throwable {
    Object remaining = LList.makeList(symbols, 0);
    ProcedureN apply = Scheme.apply;
    ModuleMethod stringAppend = strings.string$Mnappend;
    LList names = LList.Empty;
    while (remaining != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) remaining;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, remaining);
      }
      remaining = pair.getCdr();
      Object element = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) element;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, element);
      }
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    Object joined = apply.apply2(stringAppend, LList.reverseInPlace(names));
    CharSequence sequence;
    try {
      sequence = (CharSequence) joined;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, joined);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Returns the simple class name; for example, an instance of a.b.Foo gives Foo.
   * dispatchGenericEvent builds handler names from it. A null argument throws
   * NullPointerException.
   */
  public String getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  @Override
  public void onCreate(Bundle bundle) {
    // Classic mode is set before super.onCreate runs.
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(bundle);
  }

  /**
   * The body is empty, so the messages that callers format for it are dropped.
   */
  public void androidLogForm(Object message) {
  }

  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{name, form$Mnenvironment, value}));
    // A later put with the same symbol replaces the earlier value.
    form$Mnenvironment.put(name, value);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    Environment environment = form$Mnenvironment;
    // A null environment, which is the state before run(CallContext) creates it, is treated like
    // an unbound name and gives back the default.
    if (environment == null || !environment.isBound(name)) {
      return defaultValue;
    }
    return form$Mnenvironment.get(name);
  }

  public Object lookupInFormEnvironment(Symbol name) {
    // Boolean.FALSE serves as the not-found marker; dispatchGenericEvent compares against it to
    // tell whether a handler exists.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    // Requires form$Mnenvironment to have been created by run(CallContext).
    return form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{name, global$Mnvar$Mnenvironment, value}));
    global$Mnvar$Mnenvironment.put(name, value);
  }

  public void addToEvents(Object componentName, Object eventName) {
    // Each event becomes a (component . event) pair at the front of the list. $define walks the
    // list without reversing it, so registration runs newest first.
    events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    // The entry layout is (container type name initThunk), which $define reads back with car,
    // cadr, caddr and cadddr.
    components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object name, Object valueThunk) {
    // Entries are (name thunk); the thunk runs only in $define, after the components exist.
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, valueThunk), global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    // Thunks are forced in the order they were added, because $define reverses this list.
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error) {
    // A null error is passed on as a null string.
    RetValManager.sendError(error == null ? null : error.toString());
  }

  public void processException(Object exception) {
    try {
      // The message comes from calling getMessage on the exception through Kawa's named-part
      // lookup. A YailRuntimeError supplies its own error type; any other exception gets Runtime
      // Error.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, getMessageSymbol));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          exception instanceof YailRuntimeError ? ((YailRuntimeError) exception).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable thrown) {
      // Any failure, checked or not, is rethrown unwrapped through rethrow.
      throw rethrow(thrown);
    }
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    // The component name is interned so that the lookups use the same symbol the form environment
    // was filled with.
    SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
    boolean bound = isBoundInFormEnvironment(componentSymbol);
    boolean handled = false;
    if (bound) {
      // The handler runs only when the name is bound to this very component object. A different
      // object under the same name returns false without unregistering the event.
      if (lookupInFormEnvironment(componentSymbol) == component) {
        Object handler = lookupHandler(componentName, eventName);
        try {
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          // handled becomes true only if the handler returns normally. StopBlocksExecution ends
          // the handler silently and leaves handled false.
          handled = true;
        } catch (StopBlocksExecution stop) {
        } catch (PermissionException e) {
          e.printStackTrace();
          boolean isThisForm = this == component;
          // A permission failure from this form's own PermissionNeeded event is shown as an error.
          // Any other permission failure goes to PermissionDenied with the permission that was
          // needed.
          if (isThisForm && IsEqual.apply(eventName, "PermissionNeeded")) {
            processException(e);
          } else {
            PermissionDenied(component, eventName, e.getPermissionNeeded());
          }
        } catch (Throwable e) {
          // Any other failure is logged and shown through processException, and the method returns
          // false.
          androidLogForm(e.getMessage());
          e.printStackTrace();
          processException(e);
        }
      }
      return handled;
    }
    // An unbound name has no handler, so the event is removed from delegation for this form and
    // false is returned.
    EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
    return false;
  }

  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    // The handler key is any$ followed by the class simple name, $ and the event name; for
    // example, class Foo and event Click give any$Foo$Click. An unbound key yields Boolean.FALSE,
    // and then no handler runs.
    Object handler = lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend(new Object[]{"any$", getSimpleName(component), "$", eventName})));
    if (handler != Boolean.FALSE) {
      try {
        // The handler receives the component, then notAlreadyHandled as a Scheme boolean, then the
        // event arguments; for example, args {x} become (component #t x).
        Scheme.apply.apply2(handler,
            lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (StopBlocksExecution stop) {
      } catch (PermissionException e) {
        e.printStackTrace();
        boolean isThisForm = this == component;
        if (isThisForm && IsEqual.apply(eventName, "PermissionNeeded")) {
          processException(e);
        } else {
          PermissionDenied(component, eventName, e.getPermissionNeeded());
        }
      } catch (Throwable e) {
        androidLogForm(e.getMessage());
        e.printStackTrace();
        processException(e);
      }
    }
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    // Null names are passed on as null, and a name with no handler yields Boolean.FALSE from the
    // one-argument lookup.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  @Override
  public void $define() {
    try {
      // Scheme is made the default language before run() executes any module code.
      Language.setDefaults(Scheme.getInstance());
      try {
        // A failure in run() is logged and shown, but the definition continues with whatever had
        // been set up.
        run();
      } catch (Exception e) {
        androidLogForm(e.getMessage());
        processException(e);
      }
      Screen3 = this;
      // The form is bound under its own symbol, so components whose container is Screen3 find it
      // as their parent.
      addToFormEnvironment(screen3Symbol, this);

      Pair eventPair;
      // Events are registered in list order, newest first, before any component exists.
      for (Object events = events$Mnto$Mnregister; events != LList.Empty; events = eventPair.getCdr()) {
        try {
          eventPair = (Pair) events;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, events);
        }
        Object event = eventPair.getCar();
        Object componentName = lists.car.apply1(event);
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(event);
        String eventNameString = eventName == null ? null : eventName.toString();
        EventDispatcher.registerEventForDelegation(this, componentNameString, eventNameString);
      }
      try {
        // The component list is reversed once, so components are created in the order they were
        // added; a container added earlier exists before its children look it up.
        Object components = lists.reverse(components$Mnto$Mncreate);

        // This global is added last, so after the reversal *the-null-value* is evaluated after
        // every global queued by run(); for example, the list becomes (g$back_pressed
        // *the-null-value*).
        addToGlobalVars(nullValueSymbol, defaultValueThunk);

        Pair thunkPair;
        // Deferred thunks, such as the properties Promise, are forced before any component is
        // created, so the screen properties are set first.
        for (Object thunks = lists.reverse(form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair) thunks;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, thunks);
          }
          misc.force(thunkPair.getCar());
        }

        // Create each component inside its container and bind it to its field.
        Pair componentPair;
        for (Object entries = components; entries != LList.Empty; entries = componentPair.getCdr()) {
          try {
            componentPair = (Pair) entries;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, entries);
          }
          Object entry = componentPair.getCar();
          Object componentName = lists.caddr.apply1(entry);
          // The init thunk is read and its value discarded; building the component needs only its
          // name, type and container.
          lists.cadddr.apply1(entry);
          Object componentType = lists.cadr.apply1(entry);
          Object containerName = lists.car.apply1(entry);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          Object container = lookupInFormEnvironment(containerSymbol);
          // Invoke.make constructs an instance of the component type with the container object as
          // its argument. The same object is later bound in the form environment under its name.
          Object componentObject = Invoke.make.apply2(componentType, container);
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) componentName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          addToFormEnvironment(componentSymbol, componentObject);
        }

        Pair varPair;
        // Each global's value comes from calling its thunk at this point, after all components
        // exist and in the order the globals were added.
        for (Object vars = lists.reverse(global$Mnvars$Mnto$Mncreate); vars != LList.Empty; vars = varPair.getCdr()) {
          try {
            varPair = (Pair) vars;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, vars);
          }
          Object entry = varPair.getCar();
          Object varName = lists.car.apply1(entry);
          Object valueThunk = lists.cadr.apply1(entry);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) varName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, varName);
          }
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
        }

        Pair initPair;
        for (Object entries = components; entries != LList.Empty; entries = initPair.getCdr()) {
          try {
            initPair = (Pair) entries;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, entries);
          }
          Object entry = initPair.getCar();
          lists.caddr.apply1(entry);
          Object initThunk = lists.cadddr.apply1(entry);
          // Boolean.FALSE marks a component that has no init thunk.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }

        Pair initializePair;
        // This pass uses the reversed list directly and consumes components. callInitialize
        // receives the object read back from each component's field.
        for (; components != LList.Empty; components = initializePair.getCdr()) {
          try {
            initializePair = (Pair) components;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, components);
          }
          Object entry = initializePair.getCar();
          Object componentName = lists.caddr.apply1(entry);
          lists.cadddr.apply1(entry);
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      } catch (YailRuntimeError e) {
        processException(e);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void run() {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    // Output goes to VoidConsumer while the module runs, so the values written by the REPL
    // branches are discarded. The saved consumer and any failure are then passed to
    // ModuleBody.runCleanup.
    context.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(context);
      failure = null;
    } catch (Throwable e) {
      failure = e;
    }
    ModuleBody.runCleanup(context, failure, consumer);
  }

  /**
   * The cast to T is unchecked, so the original Throwable is thrown as it is, checked or not,
   * without wrapping. The RuntimeException return type only lets callers write throw rethrow(e).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  static {
    // Symbols are interned once when the class loads; anySymbol is used only to build
    // equalArgTypes.
    SimpleSymbol anySymbol = misc.string$To$Symbol("any");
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
    backPressedSymbol = misc.string$To$Symbol("BackPressed");
    screen3BackPressedSymbol = misc.string$To$Symbol("Screen3$BackPressed");
    // Argument types (any any) of the "=" call in BackPressed. Their source position makes errors
    // there point to that place in the .yail file.
    equalArgTypes = PairWithPosition.make(anySymbol, PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1753717144022_0.37733080297300814-0/youngandroidproject/../src/com/cynetro/example_user/Firebase/Screen3.yail", 102497), "/tmp/1753717144022_0.37733080297300814-0/youngandroidproject/../src/com/cynetro/example_user/Firebase/Screen3.yail", 102492);
    initializeSymbol = misc.string$To$Symbol("Initialize");
    screen3InitializeSymbol = misc.string$To$Symbol("Screen3$Initialize");
    titleVisibleSymbol = misc.string$To$Symbol("TitleVisible");
    titleSymbol = misc.string$To$Symbol("Title");
    splashEnabledSymbol = misc.string$To$Symbol("SplashEnabled");
    sizingSymbol = misc.string$To$Symbol("Sizing");
    showListsAsJsonSymbol = misc.string$To$Symbol("ShowListsAsJson");
    screenOrientationSymbol = misc.string$To$Symbol("ScreenOrientation");
    backgroundImageSymbol = misc.string$To$Symbol("BackgroundImage");
    textSymbol = misc.string$To$Symbol("text");
    appNameSymbol = misc.string$To$Symbol("AppName");
    booleanSymbol = misc.string$To$Symbol("boolean");
    actionBarSymbol = misc.string$To$Symbol("ActionBar");
    // This is the global that BackPressed reads and sets to remember a first press.
    globalBackPressedSymbol = misc.string$To$Symbol("g$back_pressed");
    nullValueSymbol = misc.string$To$Symbol("*the-null-value*");
    getMessageSymbol = misc.string$To$Symbol("getMessage");
    screen3Symbol = misc.string$To$Symbol("Screen3");
  }
}
