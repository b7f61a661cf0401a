/*
 * Routes Kawa procedure calls on the SplashScreen form to its Java methods. Each ModuleMethod
 * built in the SplashScreen constructor carries a selector number. The matchN methods check the
 * argument types and stash the arguments in the CallContext, and the applyN methods cast them and
 * call the matching method on `screen`. Selectors without a case here fall through to ModuleBody.
 * `screen` must be assigned before any call arrives; the constructor does this right after
 * creating the frame.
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
 * Dispatches the screen's module procedures by their selector.
 */
public class SplashScreen$frame extends ModuleBody
{
  /**
   * The form whose methods every selector calls. It stays null until the SplashScreen constructor
   * assigns it, so a call routed here earlier would throw NullPointerException.
   */
  public SplashScreen screen;
  
  @Override
  public Object apply1(final ModuleMethod moduleMethod, final Object o) throws Throwable {
    switch (moduleMethod.selector) {
      default: {
        return super.apply1(moduleMethod, o);
      }
      case 1: {
        // match1 puts no type check on this selector, so any value reaches getSimpleName, and a
        // null there throws NullPointerException from getClass.
        return this.screen.getSimpleName(o);
      }
      case 2: {
        Bundle bundle;
        try {
          bundle = (Bundle)o;
        }
        catch (ClassCastException e) {
          throw new WrongType(e, "onCreate", 1, o);
        }
        this.screen.onCreate(bundle);
        return Values.empty;
      }
      case 3: {
        // Any value is accepted for the log message; match1 stores it unchecked.
        this.screen.androidLogForm(o);
        return Values.empty;
      }
      // The one-argument form of the lookup, which falls back to Boolean.FALSE when the symbol is
      // unbound. Selector 5 also appears in apply2 because the procedure takes one or two
      // arguments.
      case 5: {
        Symbol symbol;
        try {
          symbol = (Symbol)o;
        }
        catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, o);
        }
        return this.screen.lookupInFormEnvironment(symbol);
      }
      case 7: {
        Symbol symbol;
        try {
          symbol = (Symbol)o;
        }
        catch (ClassCastException e) {
          throw new WrongType(e, "is-bound-in-form-environment", 1, o);
        }
        // The Java boolean is boxed as Boolean.TRUE or Boolean.FALSE because Scheme code tests
        // falsity against the Boolean.FALSE object.
        return this.screen.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      }
      case 12: {
        this.screen.addToFormDoAfterCreation(o);
        return Values.empty;
      }
      case 13: {
        this.screen.sendError(o);
        return Values.empty;
      }
      case 14: {
        // For this selector match1 admits only Throwable values.
        this.screen.processException(o);
        return Values.empty;
      }
    }
  }
  
  @Override
  public int match1(final ModuleMethod moduleMethod, final Object o, final CallContext callContext) {
    switch (moduleMethod.selector) {
      default: {
        return super.match1(moduleMethod, o, callContext);
      }
      case 1: {
        callContext.value1 = o;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      }
      case 2: {
        // onCreate accepts only a Bundle as its argument.
        if (!(o instanceof Bundle)) {
          // A negative code rejects the call on argument 1 before apply1 could cast it.
          return -786431;
        }
        callContext.value1 = o;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      }
      case 3: {
        callContext.value1 = o;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      }
      case 5: {
        if (!(o instanceof Symbol)) {
          return -786431;
        }
        callContext.value1 = o;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      }
      case 7: {
        if (!(o instanceof Symbol)) {
          return -786431;
        }
        callContext.value1 = o;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      }
      case 12: {
        callContext.value1 = o;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      }
      case 13: {
        callContext.value1 = o;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      }
      case 14: {
        // Only a Throwable passes here, matching what processException expects.
        if (!(o instanceof Throwable)) {
          return -786431;
        }
        callContext.value1 = o;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      }
    }
  }
  
  @Override
  public Object apply2(final ModuleMethod moduleMethod, final Object o, final Object o2) throws Throwable {
    switch (moduleMethod.selector) {
      default: {
        return super.apply2(moduleMethod, o, o2);
      }
      case 4: {
        Symbol symbol;
        try {
          symbol = (Symbol)o;
        }
        catch (ClassCastException e) {
          throw new WrongType(e, "add-to-form-environment", 1, o);
        }
        this.screen.addToFormEnvironment(symbol, o2);
        return Values.empty;
      }
      case 5: {
        Symbol symbol;
        try {
          symbol = (Symbol)o;
        }
        catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, o);
        }
        // Uses the caller's default; for example, looking up an unbound Button1 with default #f
        // returns #f.
        return this.screen.lookupInFormEnvironment(symbol, o2);
      }
      case 8: {
        Symbol symbol;
        try {
          symbol = (Symbol)o;
        }
        catch (ClassCastException e) {
          throw new WrongType(e, "add-to-global-var-environment", 1, o);
        }
        this.screen.addToGlobalVarEnvironment(symbol, o2);
        return Values.empty;
      }
      case 9: {
        // Component and event names are queued as given, without type checks.
        this.screen.addToEvents(o, o2);
        return Values.empty;
      }
      case 11: {
        this.screen.addToGlobalVars(o, o2);
        return Values.empty;
      }
      case 17: {
        // Returns whatever the form environment holds under the full event name, or Boolean.FALSE
        // when nothing is bound there.
        return this.screen.lookupHandler(o, o2);
      }
    }
  }
  
  @Override
  public int match2(final ModuleMethod moduleMethod, final Object o, final Object o2, final CallContext callContext) {
    switch (moduleMethod.selector) {
      default: {
        return super.match2(moduleMethod, o, o2, callContext);
      }
      case 4: {
        if (!(o instanceof Symbol)) {
          return -786431;
        }
        callContext.value1 = o;
        callContext.value2 = o2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      }
      case 5: {
        if (!(o instanceof Symbol)) {
          return -786431;
        }
        callContext.value1 = o;
        callContext.value2 = o2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      }
      case 8: {
        if (!(o instanceof Symbol)) {
          return -786431;
        }
        callContext.value1 = o;
        callContext.value2 = o2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      }
      case 9: {
        callContext.value1 = o;
        callContext.value2 = o2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      }
      case 11: {
        callContext.value1 = o;
        callContext.value2 = o2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      }
      case 17: {
        callContext.value1 = o;
        callContext.value2 = o2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      }
    }
  }
  
  @Override
  public Object apply4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4) throws Throwable {
    switch (moduleMethod.selector) {
      default: {
        return super.apply4(moduleMethod, o, o2, o3, o4);
      }
      case 10: {
        this.screen.addToComponents(o, o2, o3, o4);
        return Values.empty;
      }
      case 15: {
        Component component;
        try {
          component = (Component)o;
        }
        catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 1, o);
        }
        String componentName;
        try {
          componentName = (String)o2;
        }
        catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 2, o2);
        }
        String eventName;
        try {
          eventName = (String)o3;
        }
        catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 3, o3);
        }
        Object[] args;
        try {
          args = (Object[])o4;
        }
        catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 4, o4);
        }
        return this.screen.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      }
      case 16: {
        Component component;
        try {
          component = (Component)o;
        }
        catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 1, o);
        }
        String eventName;
        try {
          eventName = (String)o2;
        }
        catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 2, o2);
        }
        // Uses Scheme truth: only the Boolean.FALSE object counts as false, so values such as 0 or
        // an empty list give true.
        final boolean notAlreadyHandled = o3 != Boolean.FALSE;
        Object[] args;
        try {
          args = (Object[])o4;
        }
        catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 4, o4);
        }
        this.screen.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
        return Values.empty;
      }
    }
  }
  
  @Override
  public int match4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4, final CallContext callContext) {
    switch (moduleMethod.selector) {
      default: {
        return super.match4(moduleMethod, o, o2, o3, o4, callContext);
      }
      case 10: {
        callContext.value1 = o;
        callContext.value2 = o2;
        callContext.value3 = o3;
        callContext.value4 = o4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      }
      case 15: {
        if (!(o instanceof Component)) {
          return -786431;
        }
        callContext.value1 = o;
        if (!(o2 instanceof String)) {
          return -786430;
        }
        callContext.value2 = o2;
        if (!(o3 instanceof String)) {
          return -786429;
        }
        callContext.value3 = o3;
        if (!(o4 instanceof Object[])) {
          return -786428;
        }
        callContext.value4 = o4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      }
      case 16: {
        if (!(o instanceof Component)) {
          return -786431;
        }
        callContext.value1 = o;
        if (!(o2 instanceof String)) {
          return -786430;
        }
        callContext.value2 = o2;
        callContext.value3 = o3;
        callContext.value4 = o4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      }
    }
  }
  
  @Override
  public Object apply0(final ModuleMethod moduleMethod) throws Throwable {
    switch (moduleMethod.selector) {
      default: {
        return super.apply0(moduleMethod);
      }
      case 21: {
        return this.screen.SplashScreen$BackPressed();
      }
      case 22: {
        return this.screen.SplashScreen$Initialize();
      }
      case 19: {
        this.screen.$define();
        return Values.empty;
      }
      case 18: {
        // Returns the value that $define stores in the global bound to *the-null-value*, since
        // this thunk is registered there as its initializer.
        return null;
      }
      case 20: {
        // Applies the same properties that run sets directly in REPL mode. Outside the REPL this
        // thunk is queued as a Promise and forced by $define, and the result of the last property
        // set is returned.
        final Boolean trueValue = Boolean.TRUE;
        final SimpleSymbol formName = SplashScreen.splashScreenSymbol;
        final SimpleSymbol actionBar = SplashScreen.actionBarSymbol;
        final SimpleSymbol booleanType = SplashScreen.booleanSymbol;
        runtime.setAndCoerceProperty$Ex(formName, actionBar, trueValue, booleanType);
        final SimpleSymbol appName = SplashScreen.appNameSymbol;
        final SimpleSymbol textType = SplashScreen.textSymbol;
        runtime.setAndCoerceProperty$Ex(formName, appName, "shamisoo", textType);
        runtime.setAndCoerceProperty$Ex(formName, SplashScreen.screenOrientationSymbol, "unspecified", textType);
        runtime.setAndCoerceProperty$Ex(formName, SplashScreen.showListsAsJsonSymbol, trueValue, booleanType);
        runtime.setAndCoerceProperty$Ex(formName, SplashScreen.sizingSymbol, "Responsive", textType);
        runtime.setAndCoerceProperty$Ex(formName, SplashScreen.splashEnabledSymbol, "False", textType);
        runtime.setAndCoerceProperty$Ex(formName, SplashScreen.titleSymbol, "SplashScreen", textType);
        final Boolean falseValue = Boolean.FALSE;
        return runtime.setAndCoerceProperty$Ex(formName, SplashScreen.titleVisibleSymbol, falseValue, booleanType);
      }
    }
  }
  
  @Override
  public int match0(final ModuleMethod moduleMethod, final CallContext callContext) {
    switch (moduleMethod.selector) {
      default: {
        return super.match0(moduleMethod, callContext);
      }
      case 18: {
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      }
      case 19: {
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      }
      case 20: {
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      }
      case 21: {
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      }
      case 22: {
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      }
    }
  }
}
