// Stand-in for App Inventor's YAIL runtime (com.google.youngandroid.runtime), the runtime of the
// blocks language, written as a Kawa module as the screens are: $instance's run() is the module
// body, and its procedures are ModuleMethods. It reaches the current form's environments, sets and
// reads component properties, calls component methods and primitives with their arguments coerced,
// and builds components at once in the live (REPL) mode the Companion sets.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable {
    public static final runtime $instance = new runtime();

    /** *this-is-the-repl*: false in the app; the Companion's live mode sets it true. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St;
    /** *this-form*: the form the blocks act on. */
    public static Object $Stthis$Mnform$St;
    /** *the-null-value*: the blocks' null, Java's null. */
    public static Object $Stthe$Mnnull$Mnvalue$St;

    public static final ModuleMethod get$Mnproperty = new ModuleMethod($instance, 1, "get-property", 8194);
    public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 2, "yail-equal?", 8194);
    public static final ModuleMethod yail$Mnnot$Mnequal$Qu = new ModuleMethod($instance, 3, "yail-not-equal?", 8194);
    public static final ModuleMethod close$Mnscreen = new ModuleMethod($instance, 4, "close-screen", 0);
    public static final ModuleMethod close$Mnapplication = new ModuleMethod($instance, 5, "close-application", 0);

    private boolean defined;

    private runtime() {
        ModuleInfo.register(this);
    }

    /** The module body: its top-level definitions, made the first time it runs. */
    @Override
    public void run() {
        if (!defined) {
            defined = true;
            $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        environment("form$Mnenvironment").put(name, value);
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        environment("global$Mnvar$Mnenvironment").put(name, value);
        return Values.empty;
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
        Environment globals = environment("global$Mnvar$Mnenvironment");
        return globals.isBound(name) ? globals.get(name) : defaultValue;
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
        return invoke(component(component), property.toString(), new Object[] {coerce(value, type, property.toString())});
    }

    public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
        return invoke(component(component), method.toString(), coerceAll(args, types, method.toString()));
    }

    public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
        return ((Procedure) procedure).applyN(coerceAll(args, types, name.toString()));
    }

    /** Live mode: makes the component in its container now, binds it, then runs its init thunk. */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk) throws Throwable {
        addToCurrentFormEnvironment((Symbol) name, Invoke.make.apply2(type, component(containerName)));
        if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
        }
        return Values.empty;
    }

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        switch (method.selector) {
            case 4:
                ((Form) $Stthis$Mnform$St).finish();
                return Values.empty;
            case 5:
                ((Form) $Stthis$Mnform$St).finishAffinity();
                return Values.empty;
            default:
                return super.apply0(method);
        }
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        switch (method.selector) {
            case 1:
                return invoke(component(arg1), arg2.toString(), new Object[0]);
            case 2:
                return yailEqual(arg1, arg2) ? Boolean.TRUE : Boolean.FALSE;
            case 3:
                return yailEqual(arg1, arg2) ? Boolean.FALSE : Boolean.TRUE;
            default:
                return super.apply2(method, arg1, arg2);
        }
    }

    private static Environment environment(String field) throws Throwable {
        return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
    }

    /** A component given by name is looked up in the current form; the form's own name is the form. */
    private static Object component(Object component) throws Throwable {
        if (!(component instanceof Symbol)) {
            return component;
        }
        if (component == SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnname$Mnsymbol")) {
            return $Stthis$Mnform$St;
        }
        Environment components = environment("form$Mnenvironment");
        if (!components.isBound((Symbol) component)) {
            throw new YailRuntimeError("There is no component named " + component, "Unknown component");
        }
        return components.get((Symbol) component);
    }

    /** The blocks' =: numbers and numeric text compare as numbers, anything else by equal?. */
    private static boolean yailEqual(Object a, Object b) {
        Double x = number(a);
        Double y = number(b);
        return x != null && y != null ? x.doubleValue() == y.doubleValue() : IsEqual.apply(a, b);
    }

    private static Double number(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof CharSequence) {
            try {
                return Double.valueOf(value.toString().trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    private static Object[] coerceAll(Object args, Object types, String operation) {
        List<Object> coerced = new ArrayList<>();
        for (Object a = args, t = types; a != LList.Empty; a = ((Pair) a).getCdr(), t = ((Pair) t).getCdr()) {
            coerced.add(coerce(((Pair) a).getCar(), ((Pair) t).getCar(), operation));
        }
        return coerced.toArray();
    }

    /** Coerces by the type symbol: text, number or boolean; any other type takes the value as it is. */
    private static Object coerce(Object value, Object type, String operation) {
        Object coerced = value;
        switch (type.toString()) {
            case "text":
                // Lists fail here; the YAIL runtime's coerce-to-text turns any non-null value into
                // text.
                coerced = value instanceof CharSequence || value instanceof Number || value instanceof Boolean ? value.toString() : null;
                break;
            case "number":
                coerced = value instanceof Number ? value : number(value);
                break;
            case "boolean":
                coerced = value instanceof Boolean ? value : null;
                break;
            // Lists, components and other types pass unchanged here; the YAIL runtime coerces
            // those too.
            default:
                return value;
        }
        if (coerced == null) {
            throw new YailRuntimeError("The value " + value + " given to " + operation + " is not " + type, "Bad argument to " + operation);
        }
        return coerced;
    }

    /** Calls the target's public method of that name whose parameters take the arguments. */
    private static Object invoke(Object target, String name, Object[] args) throws Throwable {
        boolean named = false;
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                named = true;
                Object[] adapted = adapt(args, method.getParameterTypes());
                if (adapted != null) {
                    try {
                        Object result = method.invoke(target, adapted);
                        return method.getReturnType() == void.class ? Values.empty : result;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
        }
        String what = target.getClass().getSimpleName() + "." + name;
        if (named) {
            throw new YailRuntimeError(what + " cannot take " + Arrays.toString(args), "Bad argument to " + name);
        }
        throw new YailRuntimeError(what + " does not exist", "No property or method " + name);
    }

    /** The arguments as the parameter types take them (numbers to int, long, float or double), or null. */
    private static Object[] adapt(Object[] args, Class<?>[] types) {
        Object[] adapted = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            Class<?> type = types[i];
            if (arg instanceof Number && (type == int.class || type == long.class || type == float.class || type == double.class)) {
                Number n = (Number) arg;
                adapted[i] = type == int.class ? n.intValue() : type == long.class ? n.longValue() : type == float.class ? (Object) n.floatValue() : n.doubleValue();
            } else if (type == boolean.class ? arg instanceof Boolean : arg == null || type.isInstance(arg)) {
                adapted[i] = arg;
            } else {
                return null;
            }
        }
        return adapted;
    }
}
