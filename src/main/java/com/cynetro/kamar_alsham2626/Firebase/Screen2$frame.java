/*
 * Routes calls made through Kawa ModuleMethod objects to the Screen2 instance held in $main,
 * picking the target by the method's selector number. Screen2's constructor creates one frame,
 * points $main back at the screen, and gives each ModuleMethod it builds a selector that one of
 * the switches here handles. The matchN methods check argument types, load the arguments into a
 * CallContext and return 0, or return a negative code on a type mismatch. The applyN methods cast
 * the arguments, call the screen method and wrap void results as Values.empty. A failed cast
 * raises WrongType with the argument's position, and selectors not listed are passed up to
 * ModuleBody.
 */
package com.cynetro.kamar_alsham2626.Firebase;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Holds no state except the back link; the single frame built by the Screen2 constructor serves
 * every ModuleMethod of that screen.
 */
public class Screen2$frame extends ModuleBody {
    /**
     * The screen that every selector calls into. The Screen2 constructor assigns it right after
     * creating the frame, so the frame has no target until then.
     */
    public Screen2 $main;

    /**
     * Handles the zero-argument selectors 18 to 23: anonymous thunks for the null value, the
     * initial back-press flag and the screen setup, plus $define and the two event handlers.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            // The thunk for *the-null-value*. It yields Java null.
            case 18: {
                return null;
            }
            // Runs the screen's whole $define sequence; Values.empty stands for the void result.
            case 19:
                this.$main.$define();
                return Values.empty;
            // Value thunk for the global g$back_pressed. run(CallContext) queues it with
            // addToGlobalVars and $define applies it, so the flag starts as false.
            case 20: {
                return Boolean.FALSE;
            }
            // Screen setup thunk. run(CallContext) wraps it in a Promise and $define forces it
            // before creating components. It sets the same designer properties as the REPL branch
            // of run(CallContext), so a change to one list needs the same change in the other. The
            // result of the final TitleVisible set is what the thunk returns.
            case 21: {
                Boolean trueValue = Boolean.TRUE;
                SimpleSymbol formName = Screen2.Screen2symbol;
                SimpleSymbol actionBar = Screen2.actionBarSymbol;
                SimpleSymbol booleanType = Screen2.booleanSymbol;
                runtime.setAndCoerceProperty$Ex(formName, actionBar, trueValue, booleanType);
                SimpleSymbol appName = Screen2.appNameSymbol;
                SimpleSymbol textType = Screen2.textSymbol;
                runtime.setAndCoerceProperty$Ex(formName, appName, "shamisoo", textType);
                runtime.setAndCoerceProperty$Ex(formName, Screen2.backgroundImageSymbol, "ads2_(1).png", textType);
                runtime.setAndCoerceProperty$Ex(formName, Screen2.screenOrientationSymbol, "unspecified", textType);
                runtime.setAndCoerceProperty$Ex(formName, Screen2.showListsAsJsonSymbol, trueValue, booleanType);
                runtime.setAndCoerceProperty$Ex(formName, Screen2.sizingSymbol, "Responsive", textType);
                runtime.setAndCoerceProperty$Ex(formName, Screen2.splashEnabledSymbol, "False", textType);
                runtime.setAndCoerceProperty$Ex(formName, Screen2.titleSymbol, "Screen2", textType);
                Boolean falseValue = Boolean.FALSE;
                return runtime.setAndCoerceProperty$Ex(formName, Screen2.titleVisibleSymbol, falseValue, booleanType);
            }
            // Event handler bodies. run(CallContext) stores them in the form environment under
            // Screen2$BackPressed and Screen2$Initialize, and dispatchEvent reaches them from
            // there.
            case 22:
                return this.$main.Screen2$BackPressed();
            case 23:
                return this.$main.Screen2$Initialize();
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Handles the one-argument selectors. Selector 5 here is the one-argument form of
     * lookup-in-form-environment, which falls back to Boolean.FALSE for an unbound symbol; apply2
     * handles its two-argument form with an explicit default.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                return this.$main.getSimpleName(obj);
            // A failed cast becomes WrongType naming the Scheme-side procedure and the 1-based
            // argument position, so the error report says which argument was wrong.
            case 2: {
                Screen2 screen2 = this.$main;
                Bundle bundle;
                try {
                    bundle = (Bundle) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "onCreate", 1, obj);
                }
                screen2.onCreate(bundle);
                return Values.empty;
            }
            case 3:
                this.$main.androidLogForm(obj);
                return Values.empty;
            case 5: {
                Screen2 screen2 = this.$main;
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                return screen2.lookupInFormEnvironment(symbol);
            }
            case 7: {
                Screen2 screen2 = this.$main;
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
                }
                // Maps the Java boolean to the shared Boolean.TRUE or Boolean.FALSE object,
                // because the screen code tests falsity by identity with Boolean.FALSE.
                if (screen2.isBoundInFormEnvironment(symbol)) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 12:
                this.$main.addToFormDoAfterCreation(obj);
                return Values.empty;
            case 13:
                this.$main.sendError(obj);
                return Values.empty;
            case 14:
                this.$main.processException(obj);
                return Values.empty;
            default:
                return super.apply1(moduleMethod, obj);
        }
    }

    /**
     * Type check for one-argument calls. On success it stores the argument and the procedure in
     * the context, sets pc to 1 and returns 0. Selectors 1, 3, 12 and 13 accept any object; 2
     * needs a Bundle, 5 and 7 a Symbol, and 14 a Throwable.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 2:
                if (!(obj instanceof Bundle)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 3:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 5:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 7:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 13:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 14:
                // apply1 hands this value to processException without a cast, so the Throwable
                // requirement for selector 14 is enforced only in this match step.
                if (!(obj instanceof Throwable)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, obj, callContext);
        }
    }

    /**
     * Handles the two-argument selectors. Only the first argument of 4, 5 and 8 is cast, to
     * Symbol; every second argument goes through as a plain Object.
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) throws Throwable {
        switch (moduleMethod.selector) {
            case 4: {
                Screen2 screen2 = this.$main;
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, obj);
                }
                screen2.addToFormEnvironment(symbol, obj2);
                return Values.empty;
            }
            case 5: {
                Screen2 screen2 = this.$main;
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                return screen2.lookupInFormEnvironment(symbol, obj2);
            }
            case 8: {
                Screen2 screen2 = this.$main;
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, obj);
                }
                screen2.addToGlobalVarEnvironment(symbol, obj2);
                return Values.empty;
            }
            case 9:
                this.$main.addToEvents(obj, obj2);
                return Values.empty;
            case 11:
                this.$main.addToGlobalVars(obj, obj2);
                return Values.empty;
            // Returns whatever lookupHandler finds, which is Boolean.FALSE when no handler is
            // bound under the derived name.
            case 17:
                return this.$main.lookupHandler(obj, obj2);
            default:
                return super.apply2(moduleMethod, obj, obj2);
        }
    }

    /**
     * Mirrors apply2's casts. Selectors 4, 5 and 8 reject a first argument that is not a Symbol,
     * and the other selectors accept anything. A match stores both arguments, sets pc to 2 and
     * returns 0.
     */
    @Override
    public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 4:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 5:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 8:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 9:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 11:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 17:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, obj, obj2, callContext);
        }
    }

    /**
     * Handles the four-argument selectors. Selector 10 queues a component for creation, and 15 and
     * 16 pass runtime events on to the screen's dispatch methods.
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        switch (moduleMethod.selector) {
            case 10:
                this.$main.addToComponents(obj, obj2, obj3, obj4);
                return Values.empty;
            // Each argument is cast in its own try block, so the WrongType names its own position,
            // 1 through 4.
            case 15: {
                Screen2 screen2 = this.$main;
                Component component;
                try {
                    component = (Component) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, obj);
                }
                String componentName;
                try {
                    componentName = (String) obj2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, obj2);
                }
                String eventName;
                try {
                    eventName = (String) obj3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, obj3);
                }
                Object[] args;
                try {
                    args = (Object[]) obj4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, obj4);
                }
                if (screen2.dispatchEvent(component, componentName, eventName, args)) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 16: {
                Screen2 screen2 = this.$main;
                Component component;
                try {
                    component = (Component) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 1, obj);
                }
                String eventName;
                try {
                    eventName = (String) obj2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 2, obj2);
                }
                // Any value other than the Boolean.FALSE object counts as true, including null.
                // For example, Boolean.TRUE, a string and null all give notAlreadyHandled = true.
                boolean notAlreadyHandled = obj3 != Boolean.FALSE;
                Object[] args;
                try {
                    args = (Object[]) obj4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 4, obj4);
                }
                screen2.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                return Values.empty;
            }
            default:
                return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
        }
    }

    /**
     * Checks four-argument calls. For selector 15 the rejection code goes up by one with the
     * position of the first bad argument: -786431 for argument 1, -786430 for 2, -786429 for 3 and
     * -786428 for 4. Arguments already stored before the failure stay in the context.
     */
    @Override
    public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 10:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 15:
                if (!(obj instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = obj;
                if (!(obj2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = obj2;
                if (!(obj3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = obj3;
                if (!(obj4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            // Selector 16 checks only the first two arguments. The flag and the array are stored
            // unchecked, so a non-array fourth argument shows up later as WrongType from apply4.
            case 16:
                if (!(obj instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = obj;
                if (!(obj2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
        }
    }

    /**
     * Each zero-argument selector accepts the call without any check, only recording the procedure
     * and setting pc to 0.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 20:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 21:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 22:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 23:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }
}
