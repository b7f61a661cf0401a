package _COROUTINE;

import gnu.mapping.SimpleSymbol;

import kawa.lib.misc;

/**
 * Interns the names the screens' static setup uses, so their symbols are the very objects the
 * runtime and the handlers compare against.
 */
public class SymbolLookup {
    public static SimpleSymbol lookupSymbol(String name) {
        return misc.string$To$Symbol(name);
    }
}
