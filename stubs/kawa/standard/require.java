// Stand-in for Kawa's kawa.standard.require: finds a module's instance by its class name.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
    /** The registered instance of the module class, made and registered when there is none. */
    public static Object find(String className) throws Throwable {
        Class<?> moduleClass = Class.forName(className, true, require.class.getClassLoader());
        Object instance = ModuleInfo.getInstance(moduleClass);
        if (instance == null) {
            instance = moduleClass.getConstructor().newInstance();
            ModuleInfo.register(instance);
        }
        return instance;
    }
}
