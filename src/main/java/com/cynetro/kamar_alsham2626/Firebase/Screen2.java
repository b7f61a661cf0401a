/*
 * Defines one App Inventor screen as an Android Form driven by the Kawa Scheme runtime. Running
 * the module body builds the screen's form and global-variable environments. Outside the REPL,
 * that run also queues global variables, property setup, handlers and event registrations on list
 * fields. $define then runs the body, registers the queued events, forces the setup thunks,
 * creates components, evaluates globals and initializes components, in that order. Runtime events
 * arrive at dispatchEvent or dispatchGenericEvent, which look up a handler in the form
 * environment, apply it and route failures to processException. Scheme-side calls enter through
 * ModuleMethod objects whose selectors Screen2$frame maps back to these methods.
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

/**
 * Implements Runnable so that $define can execute the module body through run().
 */
public class Screen2 extends Form implements Runnable {
    /**
     * Static handle to the current screen. run(CallContext) clears it, and $define sets it to this
     * only after the module body has run, so it stays null while the body is running.
     */
    public static Screen2 Screen2;
    /**
     * Anonymous thunks, selectors 18, 20 and 21 in Screen2$frame, stored statically by the
     * constructor. Each new Screen2 replaces them with methods bound to its own frame.
     */
    public static ModuleMethod nullValueThunk = null;
    public static ModuleMethod backPressedInitial = null;
    public static ModuleMethod screenSetup = null;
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
    public static final SimpleSymbol backPressedEventSymbol;
    public static final SimpleSymbol backPressedHandlerSymbol;
    // Argument types (any any) of the "=" primitive used by the back-press handler.
    public static final PairWithPosition equalArgTypes;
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
    public static final SimpleSymbol backPressedSymbol;
    public static final SimpleSymbol nullValueSymbol;
    public static final SimpleSymbol getMessageSymbol;
    public static final SimpleSymbol Screen2symbol;
    public Boolean $Stdebug$Mnform$St;
    /**
     * Work queues filled by the add-to methods while the module body runs. Each add conses onto
     * the front, so the lists hold the newest entry first. $define reverses the component,
     * global-variable and after-creation lists before use, but walks events$Mnto$Mnregister as
     * stored.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to the screen itself, its components and its event handler procedures.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Receives evaluated global variables such as g$back_pressed once $define applies their value
     * thunks.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Procedure objects that expose these methods to Scheme. The constructor gives each one the
     * selector that Screen2$frame switches on.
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
    public final ModuleMethod Screen2$BackPressed;
    public final ModuleMethod Screen2$Initialize;

    static {
        // Type symbol used for both entries of equalArgTypes.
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
        initializeSymbol = misc.string$To$Symbol("Initialize");
        initializeHandlerSymbol = misc.string$To$Symbol("Screen2$Initialize");
        backPressedEventSymbol = misc.string$To$Symbol("BackPressed");
        backPressedHandlerSymbol = misc.string$To$Symbol("Screen2$BackPressed");
        equalArgTypes = PairWithPosition.make(anySymbol,
                PairWithPosition.make(anySymbol, LList.Empty,
                "/tmp/1753717144022_0.37733080297300814-0/youngandroidproject/../src/com/cynetro/example_user/Firebase/Screen2.yail",
                94305),
                "/tmp/1753717144022_0.37733080297300814-0/youngandroidproject/../src/com/cynetro/example_user/Firebase/Screen2.yail",
                94300);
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
        // Name of the global flag that Screen2$BackPressed reads and sets.
        backPressedSymbol = misc.string$To$Symbol("g$back_pressed");
        // Name of the global variable that $define creates from nullValueThunk; Screen2$Initialize
        // returns its value.
        nullValueSymbol = misc.string$To$Symbol("*the-null-value*");
        getMessageSymbol = misc.string$To$Symbol("getMessage");
        Screen2symbol = misc.string$To$Symbol("Screen2");
    }

    /**
     * Module body. It resets the screen state and then handles each declaration in one of two
     * ways. When runtime.$Stthis$Mnis$Mnthe$Mnrepl$St is anything other than Boolean.FALSE, it
     * applies the declaration to the runtime's current form at once. Otherwise it records the
     * declaration on this form's queues for $define. Results of the REPL branch are written to the
     * context's consumer.
     */
    public final void run(CallContext context) throws Throwable {
        Consumer consumer = context.consumer;
        Runnable runtimeInstance = runtime.$instance;
        runtimeInstance.run();
        Boolean falseValue = Boolean.FALSE;
        this.$Stdebug$Mnform$St = falseValue;
        Object[] nameParts = new Object[2];
        SimpleSymbol formName = Screen2symbol;
        // Both environment names come from the form symbol: "Screen2" for the form environment,
        // and "Screen2-global-vars" once "-global-vars" is appended for the globals.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formName));
        nameParts[0] = misc.symbol$To$String(formName);
        nameParts[1] = "-global-vars";
        FString globalVarsName = strings.stringAppend(nameParts);
        this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        // Clearing the static reference and resetting every queue to empty means a second run does
        // not keep entries from the first.
        Screen2 = null;
        this.form$Mnname$Mnsymbol = formName;
        LList empty = LList.Empty;
        this.events$Mnto$Mnregister = empty;
        this.components$Mnto$Mncreate = empty;
        this.global$Mnvars$Mnto$Mncreate = empty;
        this.form$Mndo$Mnafter$Mncreation = empty;
        runtimeInstance.run();
        // In the REPL everything is applied at once; otherwise it is queued for $define.
        SimpleSymbol backPressedVar = backPressedSymbol;
        // Outside the REPL the flag is only queued with its value thunk, so it has no value until
        // $define evaluates the global variables.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(backPressedVar, falseValue), consumer);
        } else {
            addToGlobalVars(backPressedVar, backPressedInitial);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
            Boolean trueValue = Boolean.TRUE;
            SimpleSymbol actionBar = actionBarSymbol;
            SimpleSymbol booleanType = booleanSymbol;
            runtime.setAndCoerceProperty$Ex(formName, actionBar, trueValue, booleanType);
            SimpleSymbol appName = appNameSymbol;
            SimpleSymbol textType = textSymbol;
            runtime.setAndCoerceProperty$Ex(formName, appName, "shamisoo", textType);
            runtime.setAndCoerceProperty$Ex(formName, backgroundImageSymbol, "ads2_(1).png", textType);
            runtime.setAndCoerceProperty$Ex(formName, screenOrientationSymbol, "unspecified", textType);
            runtime.setAndCoerceProperty$Ex(formName, showListsAsJsonSymbol, trueValue, booleanType);
            runtime.setAndCoerceProperty$Ex(formName, sizingSymbol, "Responsive", textType);
            runtime.setAndCoerceProperty$Ex(formName, splashEnabledSymbol, "False", textType);
            runtime.setAndCoerceProperty$Ex(formName, titleSymbol, "Screen2", textType);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(formName, titleVisibleSymbol, falseValue, booleanType), consumer);
        } else {
            // Wrapping the property settings in a Promise defers them until $define forces the
            // after-creation list, before any component exists.
            addToFormDoAfterCreation(new Promise(screenSetup));
        }
        SimpleSymbol backPressedHandler = backPressedHandlerSymbol;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
            runtime.addToCurrentFormEnvironment(backPressedHandler, this.Screen2$BackPressed);
        } else {
            // The handler procedure has to be in the form environment before events are
            // dispatched, because dispatchEvent finds handlers there by name.
            addToFormEnvironment(backPressedHandler, this.Screen2$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen2",
                    "BackPressed");
        } else {
            // Queued as the pair (Screen2 . BackPressed); $define later registers each queued pair
            // with EventDispatcher for delegation to this form.
            addToEvents(formName, backPressedEventSymbol);
        }
        SimpleSymbol initializeHandler = initializeHandlerSymbol;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
            runtime.addToCurrentFormEnvironment(initializeHandler, this.Screen2$Initialize);
        } else {
            addToFormEnvironment(initializeHandler, this.Screen2$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != falseValue) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen2",
                    "Initialize");
        } else {
            addToEvents(formName, initializeSymbol);
        }
        runtime.initRuntime();
    }

    // The first back press only sets the flag; a later one closes the application.
    public Object Screen2$BackPressed() throws Throwable {
        runtime.setThisForm();
        ModuleMethod yailEqual = runtime.yail$Mnequal$Qu;
        Object nullValue = runtime.$Stthe$Mnnull$Mnvalue$St;
        SimpleSymbol backPressedVar = backPressedSymbol;
        Object backPressed = runtime.lookupGlobalVarInCurrentFormEnvironment(backPressedVar, nullValue);
        Boolean falseValue = Boolean.FALSE;
        // Worked case: on the first press the flag reads false, the = comparison succeeds and the
        // flag becomes true. On a second press it reads true, the comparison fails, and close
        // application is called.
        if (runtime.callYailPrimitive(yailEqual, LList.list2(backPressed, falseValue), equalArgTypes, "=") != falseValue) {
            return runtime.addGlobalVarToCurrentFormEnvironment(backPressedVar, Boolean.TRUE);
        }
        ModuleMethod closeApplication = runtime.close$Mnapplication;
        LList empty = LList.Empty;
        return runtime.callYailPrimitive(closeApplication, empty, empty, "close application");
    }

    /**
     * Initialize handler. After setThisForm its only step is to return the value of
     * *the-null-value* from the current form's globals.
     */
    public Object Screen2$Initialize() throws Throwable {
        runtime.setThisForm();
        return runtime.lookupGlobalVarInCurrentFormEnvironment(nullValueSymbol, runtime.$Stthe$Mnnull$Mnvalue$St);
    }

    /**
     * Class name without its package. dispatchGenericEvent builds handler names from it, so a null
     * component fails here with NullPointerException.
     */
    public String getSimpleName(Object component) {
        return component.getClass().getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in force while the base Form creates
        // the screen.
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(savedInstanceState);
    }

    /**
     * Overwrites any earlier value under the same symbol. The log text is built before the put and
     * handed to androidLogForm.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(name, value);
    }

    /**
     * Returns default$Mnvalue when the environment is still null, as it is before
     * run(CallContext), or when the name is unbound. Early lookups therefore get the default
     * instead of an exception.
     */
    public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
        Environment environment = this.form$Mnenvironment;
        return (environment != null && environment.isBound(name)) ? this.form$Mnenvironment.get(name) : default$Mnvalue;
    }

    /**
     * Unlike lookupInFormEnvironment this does not test for a null environment, so
     * run(CallContext) must already have created form$Mnenvironment.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.form$Mnenvironment.isBound(name);
    }

    /**
     * Same overwrite rule as addToFormEnvironment, applied to the environment that $define fills
     * from the queued value thunks.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(name, value);
    }

    /**
     * Prepends a (component . event) pair, and $define does not reverse this list, so events
     * queued later are registered earlier. For example, run queues BackPressed and then
     * Initialize, so Initialize is registered first.
     */
    public void addToEvents(Object componentName, Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }

    /**
     * Entry layout is (container type name init-thunk). $define reads the fields by position with
     * car, cadr, caddr and cadddr, so this order must stay in step with it.
     */
    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
    }

    /**
     * Entry layout is (var val-thunk). $define calls the thunk with no arguments and stores its
     * result in the global environment.
     */
    public void addToGlobalVars(Object var, Object val$Mnthunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * $define forces the entries queued here in the order they were added, before any component is
     * created.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Forwards the error's string form, or null for a null error, to RetValManager.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Gets the message by calling getMessage on the value through Kawa's named-part lookup. It
     * then shows a runtime alert titled with the YailRuntimeError type, or "Runtime Error" for any
     * other value. Any Throwable raised along the way leaves unchanged through rethrow$, so
     * checked exceptions escape without being declared.
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable $result) {
            throw rethrow$($result);
        }
    }

    /**
     * Returns true only when the handler ran to completion. If the name is not in the form
     * environment, the event is unregistered and false is returned. If the name is bound to a
     * different object than component, false is returned and the event stays registered.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        SimpleSymbol symbol = misc.string$To$Symbol(componentName);
        boolean bound = isBoundInFormEnvironment(symbol);
        boolean handled = false;
        if (bound) {
            // The identity test ensures the event came from the very instance stored under this
            // name.
            if (lookupInFormEnvironment(symbol) == component) {
                Object handler = lookupHandler(componentName, eventName);
                try {
                    // The handler receives the event arguments as a Scheme list built from args
                    // starting at index 0.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (StopBlocksExecution _) {
                } catch (PermissionException ex) {
                    ex.printStackTrace();
                    // A PermissionNeeded event raised by the form itself is shown as an error
                    // alert. Any other permission failure goes to PermissionDenied with the
                    // permission that was needed.
                    if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                        processException(ex);
                    } else {
                        PermissionDenied(component, eventName, ex.getPermissionNeeded());
                    }
                } catch (Throwable ex) {
                    androidLogForm(ex.getMessage());
                    ex.printStackTrace();
                    processException(ex);
                }
            }
            return handled;
        }
        EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        return false;
    }

    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        // The handler name is any$ plus class plus $ plus event. For a component of class Button
        // firing Click, the symbol looked up is any$Button$Click. Boolean.FALSE from the lookup
        // means there is no generic handler, and the event is ignored.
        Object handler = lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(component),
                "$", eventName)));
        if (handler != Boolean.FALSE) {
            try {
                // Arguments are the component, the notAlreadyHandled flag as a Boolean, and then
                // the event's own arguments.
                Scheme.apply.apply2(handler,
                        lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (StopBlocksExecution _) {
            } catch (PermissionException ex) {
                ex.printStackTrace();
                if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(ex);
                } else {
                    PermissionDenied(component, eventName, ex.getPermissionNeeded());
                }
            } catch (Throwable ex) {
                androidLogForm(ex.getMessage());
                ex.printStackTrace();
                processException(ex);
            }
        }
    }

    /**
     * Turns both names into strings, keeping null as null, and looks up the symbol built by
     * EventDispatcher.makeFullEventName. Boolean.FALSE means no handler is bound.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null
                : componentName.toString(), eventName == null ? null : eventName.toString())));
    }

    /**
     * Builds the screen in a fixed order. It runs the module body, publishes this as the static
     * Screen2 and in the form environment, and registers events. Inside one YailRuntimeError guard
     * it then forces the after-creation thunks, creates components, evaluates globals, runs init
     * thunks and calls callInitialize on each component. Because globals are created after
     * components, a global's value thunk can use components, and both later passes can use the
     * globals.
     */
    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                run();
            } catch (Exception ex) {
                // Exceptions from the module body are reported but do not stop $define; the later
                // steps work on whatever the queues hold at that point.
                androidLogForm(ex.getMessage());
                processException(ex);
            }
            // Storing the form under its own name lets components whose container is Screen2 find
            // it during creation.
            Screen2 = this;
            addToFormEnvironment(Screen2symbol, this);
            Object events = this.events$Mnto$Mnregister;
            while (events != LList.Empty) {
                Pair eventPair;
                try {
                    eventPair = (Pair) events;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, events);
                }
                Object event = eventPair.getCar();
                Object componentName = lists.car.apply1(event);
                String componentNameString = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(event);
                EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
                events = eventPair.getCdr();
            }
            try {
                // Reversed once and reused by all three component passes, so each pass walks
                // components in the order addToComponents received them.
                Object components$Mnto$Mncreate = lists.reverse(this.components$Mnto$Mncreate);
                // This is queued after the reverse above but before the global-variable list is
                // reversed, so *the-null-value* is evaluated last. With g$back_pressed queued by
                // run, the list becomes (*the-null-value* g$back_pressed), and reversing it puts
                // g$back_pressed first.
                addToGlobalVars(nullValueSymbol, nullValueThunk);
                Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
                while (thunks != LList.Empty) {
                    Pair thunkPair;
                    try {
                        thunkPair = (Pair) thunks;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, thunks);
                    }
                    // Forces each queued entry, such as the screenSetup Promise queued by
                    // run(CallContext).
                    misc.force(thunkPair.getCar());
                    thunks = thunkPair.getCdr();
                }
                Object toCreate = components$Mnto$Mncreate;
                while (toCreate != LList.Empty) {
                    Pair componentPair;
                    try {
                        componentPair = (Pair) toCreate;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, toCreate);
                    }
                    Object entry = componentPair.getCar();
                    Object component$Mnname = lists.caddr.apply1(entry);
                    lists.cadddr.apply1(entry);
                    Object component$Mntype = lists.cadr.apply1(entry);
                    Object container$Mnname = lists.car.apply1(entry);
                    Symbol container;
                    try {
                        container = (Symbol) container$Mnname;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, container$Mnname);
                    }
                    // Containers must be queued before their children: this lookup sees only the
                    // screen and the components created so far, and returns Boolean.FALSE for an
                    // unknown container.
                    Object containerComponent = lookupInFormEnvironment(container);
                    // Instantiates the component type with the container as constructor argument.
                    // The new object is then stored both in the same-named field of this screen
                    // and in the form environment.
                    Object component = Invoke.make.apply2(component$Mntype, containerComponent);
                    SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) component$Mnname;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
                    }
                    addToFormEnvironment(componentSymbol, component);
                    toCreate = componentPair.getCdr();
                }
                Object vars = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                while (vars != LList.Empty) {
                    Pair varPair;
                    try {
                        varPair = (Pair) vars;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, vars);
                    }
                    Object globalVar = varPair.getCar();
                    Object var = lists.car.apply1(globalVar);
                    Object val$Mnthunk = lists.cadr.apply1(globalVar);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // Calls the value thunk with no arguments. For g$back_pressed this runs
                    // selector 20 and stores false.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(val$Mnthunk));
                    vars = varPair.getCdr();
                }
                Object toInit = components$Mnto$Mncreate;
                while (toInit != LList.Empty) {
                    Pair initPair;
                    try {
                        initPair = (Pair) toInit;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, toInit);
                    }
                    Object entry = initPair.getCar();
                    lists.caddr.apply1(entry);
                    Object init$Mnthunk = lists.cadddr.apply1(entry);
                    // Components queued with Boolean.FALSE as their init thunk are skipped.
                    if (init$Mnthunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init$Mnthunk);
                    }
                    toInit = initPair.getCdr();
                }
                Object toInitialize = components$Mnto$Mncreate;
                while (toInitialize != LList.Empty) {
                    Pair initializePair;
                    try {
                        initializePair = (Pair) toInitialize;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, toInitialize);
                    }
                    Object entry = initializePair.getCar();
                    Object component$Mnname = lists.caddr.apply1(entry);
                    lists.cadddr.apply1(entry);
                    // The component is read back from the field set during creation, so
                    // callInitialize receives the same object that the form environment holds.
                    callInitialize(SlotGet.field.apply2(this, component$Mnname));
                    toInitialize = initializePair.getCdr();
                }
            } catch (YailRuntimeError e) {
                // Only YailRuntimeError is turned into an alert here. Other Throwables reach the
                // outer handler and are rethrown unchanged.
                processException(e);
            }
        } catch (Throwable $result) {
            throw rethrow$($result);
        }
    }

    // Builds a symbol from the appended names of the given symbols.
    public static SimpleSymbol lambda1symbolAppend$V(Object[] argsArray) throws Throwable {
        // Names are collected newest first and reversed in place before string-append, which keeps
        // argument order. For example, the symbols ab and cd give the symbol abcd.
        Object rest = LList.makeList(argsArray, 0);
        ProcedureN apply = Scheme.apply;
        ModuleMethod stringAppend = strings.string$Mnappend;
        LList names = LList.Empty;
        while (rest != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) rest;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, rest);
            }
            rest = pair.getCdr();
            Object arg0 = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) arg0;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, arg0);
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
     * Registers the module with Kawa, creates the dispatch frame linked back to this screen, and
     * builds one ModuleMethod per callable. Each selector number must match a case label in
     * Screen2$frame. A new method needs both a selector here and cases in the frame's applyN and
     * matchN for its argument count.
     */
    public Screen2() {
        ModuleInfo.register(this);
        Screen2$frame frame = new Screen2$frame();
        frame.$main = this;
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
        // The anonymous thunks get a null name, and the static fields holding them are overwritten
        // on each construction.
        ModuleMethod nullThunk = new ModuleMethod(frame, 18, null, 0);
        nullThunk.setProperty("source-location", "/tmp/runtime5545949590100798423.scm:634");
        nullValueThunk = nullThunk;
        this.$define = new ModuleMethod(frame, 19, "$define", 0);
        backPressedInitial = new ModuleMethod(frame, 20, null, 0);
        screenSetup = new ModuleMethod(frame, 21, null, 0);
        this.Screen2$BackPressed = new ModuleMethod(frame, 22, backPressedHandlerSymbol, 0);
        this.Screen2$Initialize = new ModuleMethod(frame, 23, initializeHandlerSymbol, 0);
    }

    /**
     * Receives the log text built by the environment and dispatch methods and does nothing with
     * it.
     */
    public void androidLogForm(Object any) {
    }

    /**
     * One-argument form. An unbound name gives Boolean.FALSE, the value that dispatchGenericEvent
     * and the callers of lookupHandler test for.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Runs the module body with the context's output switched to VoidConsumer, so values written
     * by the REPL branch are discarded on this path. Any Throwable caught here is passed, together
     * with the saved consumer, to ModuleBody.runCleanup.
     */
    @Override
    public void run() {
        CallContext context = CallContext.getInstance();
        Consumer consumer = context.consumer;
        context.consumer = VoidConsumer.instance;
        Throwable error;
        try {
            run(context);
            error = null;
        } catch (Throwable ex) {
            error = ex;
        }
        ModuleBody.runCleanup(context, error, consumer);
    }

    /**
     * Throws any Throwable as itself without wrapping: the cast to T is erased, so the compiler
     * treats the throw as unchecked. The RuntimeException return type lets callers write throw
     * rethrow$(x).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
