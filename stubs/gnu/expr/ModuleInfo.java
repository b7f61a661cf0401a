// Stand-in for Kawa's gnu.expr.ModuleInfo: the record of each module class's instance, which
// kawa.standard.require finds.
package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo {
    private static final ConcurrentHashMap<Class<?>, Object> instances = new ConcurrentHashMap<>();

    public static void register(Object instance) {
        instances.put(instance.getClass(), instance);
    }

    /** The registered instance of the class, or null when none is. */
    public static Object getInstance(Class<?> moduleClass) {
        return instances.get(moduleClass);
    }
}
