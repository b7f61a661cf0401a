// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart: object:name, which gives a procedure that
// calls the object's public method of that name.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.mapping.ProcedureN;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart {
    public static final Procedure getNamedPart = new Procedure("get-named-part") {
        @Override
        public Object apply2(Object target, Object name) {
            return new ProcedureN(target.getClass().getSimpleName() + ":" + name) {
                @Override
                public Object applyN(Object[] args) throws Throwable {
                    for (Method method : target.getClass().getMethods()) {
                        // Takes the first public method with this name and argument count, and
                        // passes the arguments unconverted; Kawa picks among overloads by the
                        // argument types.
                        if (method.getName().equals(name.toString()) && method.getParameterCount() == args.length) {
                            try {
                                return method.invoke(target, args);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                    }
                    throw new IllegalArgumentException("no method " + name + " taking " + args.length + " arguments in " + target.getClass().getName());
                }
            };
        }
    };
}
