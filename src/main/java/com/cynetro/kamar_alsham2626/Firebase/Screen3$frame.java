/*
 * Routes calls on the ModuleMethod objects built in the Screen3 constructor to the matching
 * Screen3 instance methods, choosing the target by each method's selector number. Kawa first calls
 * a matchN method with N arguments, which checks argument types, stores the arguments, the
 * procedure and a pc equal to the argument count in the CallContext, and returns 0 on success. The
 * applyN methods then cast the arguments, raise WrongType naming the Scheme procedure and argument
 * position when a cast fails, and invoke the form. Void form methods answer Values.empty and
 * boolean ones answer the Boolean constants.
 */
package com.cynetro.kamar_alsham2626.Firebase;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Screen3$frame extends ModuleBody {
    /**
     * The form that every selector case calls into; the Screen3 constructor sets it right after
     * creating this frame, so it is null until then.
     */
    public Screen3 form;

    @Override
    public Object apply0(ModuleMethod method)
            throws Throwable {
        // Selectors 18 to 23 are the zero-argument thunks and handlers that the Screen3
        // constructor creates.
        switch (method.selector) {
            case 18: {
                // Thunks 18 and 20 return constants: null and false.
                return null;
            }
            case 19:
                // Selector 19 runs the whole form definition in $define and returns no value.
                this.form.$define();
                return Values.empty;
            case 20: {
                // Selector 20 is the value thunk that Screen3.run queues for g$back_pressed, so
                // that global starts out as false.
                return Boolean.FALSE;
            }
            case 21:
                // Selector 21 is the thunk that Screen3.run wraps in a Promise outside the REPL.
                // Forcing it in $define applies the same Screen3 properties that the REPL branch
                // sets directly. Each value is coerced to the given type symbol, and the result of
                // the last set becomes the thunk's result.
                runtime.setAndCoerceProperty$Ex(Screen3.screen3Symbol, Screen3.actionBarSymbol, Boolean.TRUE, Screen3.booleanSymbol);
                runtime.setAndCoerceProperty$Ex(Screen3.screen3Symbol, Screen3.appNameSymbol, "SampleApp", Screen3.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen3.screen3Symbol, Screen3.backgroundImageSymbol, "ads2_(1).png", Screen3.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen3.screen3Symbol, Screen3.screenOrientationSymbol, "unspecified", Screen3.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen3.screen3Symbol, Screen3.showListsAsJsonSymbol, Boolean.TRUE, Screen3.booleanSymbol);
                runtime.setAndCoerceProperty$Ex(Screen3.screen3Symbol, Screen3.sizingSymbol, "Responsive", Screen3.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen3.screen3Symbol, Screen3.splashEnabledSymbol, "False", Screen3.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen3.screen3Symbol, Screen3.titleSymbol, "Screen3", Screen3.textSymbol);
                return runtime.setAndCoerceProperty$Ex(Screen3.screen3Symbol, Screen3.titleVisibleSymbol, Boolean.FALSE, Screen3.booleanSymbol);
            case 22:
                // Selectors 22 and 23 are the event handlers that Screen3.run binds in the form
                // environment under Screen3$Initialize and Screen3$BackPressed.
                return this.form.Screen3$Initialize();
            case 23:
                return this.form.Screen3$BackPressed();
        }
        // Any selector without a zero-argument case here goes to the ModuleBody implementation.
        return super.apply0(method);
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg)
            throws Throwable {
        switch (method.selector) {
            case 1:
                // Selector 1 accepts any object; getSimpleName calls getClass on it, so a null
                // argument fails inside the form method.
                return this.form.getSimpleName(arg);
            case 2: {
                Bundle bundle;
                try {
                    bundle = (Bundle) arg;
                } catch (ClassCastException e) {
                    // A failed cast becomes WrongType naming onCreate and argument 1, so the
                    // Scheme caller learns which argument was wrong rather than getting a bare
                    // ClassCastException.
                    throw new WrongType(e, "onCreate", 1, arg);
                }
                this.form.onCreate(bundle);
                return Values.empty;
            }
            case 3:
                this.form.androidLogForm(arg);
                return Values.empty;
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg);
                }
                // This is the one-argument form of selector 5, which falls back to Boolean.FALSE;
                // the same selector with two arguments is handled in apply2.
                return this.form.lookupInFormEnvironment(symbol);
            }
            case 7: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
                }
                // The Java boolean is boxed as the canonical Boolean constants, because Scheme
                // code tests results by identity against Boolean.FALSE.
                return this.form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            // Selectors 12, 13 and 14 pass their argument through uncast. For selector 14, match1
            // checks for a Throwable, but apply1 does not.
            case 12:
                this.form.addToFormDoAfterCreation(arg);
                return Values.empty;
            case 13:
                this.form.sendError(arg);
                return Values.empty;
            case 14:
                this.form.processException(arg);
                return Values.empty;
        }
        return super.apply1(method, arg);
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2)
            throws Throwable {
        switch (method.selector) {
            case 4: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, arg1);
                }
                // The value is stored as it is; only the name must be a Symbol.
                this.form.addToFormEnvironment(symbol, arg2);
                return Values.empty;
            }
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                // This is the two-argument form of selector 5. The second argument is the default,
                // returned when the name is unbound or the environment is null.
                return this.form.lookupInFormEnvironment(symbol, arg2);
            }
            case 8: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                }
                this.form.addToGlobalVarEnvironment(symbol, arg2);
                return Values.empty;
            }
            case 9:
                // Selectors 9 and 11 queue entries on the form's lists without any type checks;
                // $define reads those entries back later.
                this.form.addToEvents(arg1, arg2);
                return Values.empty;
            case 11:
                this.form.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 17:
                // Selector 17 returns what the form environment holds for the composed event name,
                // or Boolean.FALSE if nothing is bound there.
                return this.form.lookupHandler(arg1, arg2);
        }
        return super.apply2(method, arg1, arg2);
    }

    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
            throws Throwable {
        switch (method.selector) {
            case 10:
                // Selector 10 queues a four-element component entry made of the container name,
                // component type, component name and init thunk, in that order.
                this.form.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 15: {
                Component component;
                try {
                    // The four arguments are cast in order, so WrongType names the first one that
                    // fails; its position, 1 to 4, matches the dispatchEvent parameter.
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, arg1);
                }
                String componentName;
                try {
                    componentName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, arg2);
                }
                String eventName;
                try {
                    eventName = (String) arg3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, arg3);
                }
                Object[] args;
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, arg4);
                }
                // The result is TRUE only when a handler bound to this exact component object ran
                // to completion, as decided in Screen3.dispatchEvent.
                return this.form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 16: {
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
                }
                String eventName;
                try {
                    eventName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
                }
                // Argument 3 is not cast but read as a Scheme truth value, so anything other than
                // Boolean.FALSE, null included, counts as true.
                boolean notAlreadyHandled = arg3 != Boolean.FALSE;
                Object[] args;
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                }
                // The generic dispatch has no result, so the call answers Values.empty.
                this.form.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                return Values.empty;
            }
        }
        // Any other four-argument selector is left to ModuleBody.
        return super.apply4(method, arg1, arg2, arg3, arg4);
    }

    @Override
    public int match0(ModuleMethod method, CallContext context) {
        // The zero-argument selectors only record the procedure and pc 0, since there are no
        // values to keep.
        switch (method.selector) {
            case 18:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 19:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 20:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 21:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 22:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 23:
                context.proc = method;
                context.pc = 0;
                return 0;
        }
        return super.match0(method, context);
    }

    @Override
    public int match1(ModuleMethod method, Object arg, CallContext context) {
        // Selectors 2, 5, 7 and 14 check their argument type before they write to the context; a
        // failed check returns a negative code and leaves context.proc unset. The other selectors
        // accept any object.
        switch (method.selector) {
            case 1:
                context.value1 = arg;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 2:
                if (!(arg instanceof Bundle)) return -786431;
                context.value1 = arg;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 3:
                context.value1 = arg;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 5:
                if (!(arg instanceof Symbol)) return -786431;
                context.value1 = arg;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 7:
                if (!(arg instanceof Symbol)) return -786431;
                context.value1 = arg;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 12:
                context.value1 = arg;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 13:
                context.value1 = arg;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 14:
                if (!(arg instanceof Throwable)) return -786431;
                context.value1 = arg;
                context.proc = method;
                context.pc = 1;
                return 0;
        }
        return super.match1(method, arg, context);
    }

    @Override
    public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) {
        // Only selectors 4, 5 and 8 check arg1 for a Symbol. arg2 is never checked, because the
        // form methods take it as Object.
        switch (method.selector) {
            case 4:
                if (!(arg1 instanceof Symbol)) return -786431;
                context.value1 = arg1;
                context.value2 = arg2;
                context.proc = method;
                context.pc = 2;
                return 0;
            case 5:
                if (!(arg1 instanceof Symbol)) return -786431;
                context.value1 = arg1;
                context.value2 = arg2;
                context.proc = method;
                context.pc = 2;
                return 0;
            case 8:
                if (!(arg1 instanceof Symbol)) return -786431;
                context.value1 = arg1;
                context.value2 = arg2;
                context.proc = method;
                context.pc = 2;
                return 0;
            case 9:
                context.value1 = arg1;
                context.value2 = arg2;
                context.proc = method;
                context.pc = 2;
                return 0;
            case 11:
                context.value1 = arg1;
                context.value2 = arg2;
                context.proc = method;
                context.pc = 2;
                return 0;
            case 17:
                context.value1 = arg1;
                context.value2 = arg2;
                context.proc = method;
                context.pc = 2;
                return 0;
        }
        return super.match2(method, arg1, arg2, context);
    }

    @Override
    public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
        switch (method.selector) {
            // Selector 10 stores all four values unchecked; addToComponents takes them as Object.
            case 10:
                context.value1 = arg1;
                context.value2 = arg2;
                context.value3 = arg3;
                context.value4 = arg4;
                context.proc = method;
                context.pc = 4;
                return 0;
            case 15:
                // Selector 15 checks all four arguments in order and returns a different negative
                // code for each position. Value slots before the failing argument may already be
                // written, but proc and pc are not.
                if (!(arg1 instanceof Component)) return -786431;
                context.value1 = arg1;
                if (!(arg2 instanceof String)) return -786430;
                context.value2 = arg2;
                if (!(arg3 instanceof String)) return -786429;
                context.value3 = arg3;
                if (!(arg4 instanceof Object[])) return -786428;
                context.value4 = arg4;
                context.proc = method;
                context.pc = 4;
                return 0;
            case 16:
                // Selector 16 checks only the component and the event name. arg3 is read as a
                // truth value, and arg4 is cast later in apply4.
                if (!(arg1 instanceof Component)) return -786431;
                context.value1 = arg1;
                if (!(arg2 instanceof String)) return -786430;
                context.value2 = arg2;
                context.value3 = arg3;
                context.value4 = arg4;
                context.proc = method;
                context.pc = 4;
                return 0;
        }
        return super.match4(method, arg1, arg2, arg3, arg4, context);
    }
}
