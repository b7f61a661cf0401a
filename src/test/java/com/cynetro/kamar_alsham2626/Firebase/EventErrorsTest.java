/*
 * Checks, for each of the four screens, how their compiled event dispatch treats a handler that
 * fails, stops or lacks a permission, and what arguments handlers receive. Each test opens a
 * screen, rebinds handler names in its form environment to the shared recorder or to a failing
 * procedure, raises events through EventDispatcher, then reads the recorded argument arrays, the
 * latest alert and whether the activity is finishing. The last test skips dispatch and applies
 * procedures through each screen's Kawa frame.
 */
package com.cynetro.kamar_alsham2626.Firebase;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.ProcedureN;

import java.util.ArrayList;
import java.util.List;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** How each screen's dispatchEvent and dispatchGenericEvent deal with what a handler does. */
@RunWith(RobolectricTestRunner.class)
public class EventErrorsTest {
    /**
     * Each test loops over all four, passing the simple name as the assertion message; handler
     * names are built from it, as Screen2$Initialize for the specific handler and
     * any$Screen2$Initialize for the generic one.
     */
    private static final List<Class<? extends Form>> SCREENS = List.of(Screen1.class, SplashScreen.class, Screen2.class, Screen3.class);

    private final List<Object[]> calls = new ArrayList<>();
    private final ProcedureN recorder = new ProcedureN("recorder") {
        @Override
        public Object applyN(Object[] args) {
            calls.add(args);
            return null;
        }
    };

    private static ProcedureN failing(RuntimeException failure) {
        return new ProcedureN("failing") {
            @Override
            public Object applyN(Object[] args) {
                throw failure;
            }
        };
    }

    /** Opens the screen and starts it with no alert and no calls recorded. */
    private Form open(Class<? extends Form> type) {
        // setup runs onCreate, which builds the screen and raises Initialize, so any alert or call
        // from that start is cleared before the test's own dispatches.
        Form screen = Robolectric.buildActivity(type).setup().get();
        ShadowAlertDialog.reset();
        calls.clear();
        return screen;
    }

    private static void bind(String name, Object value) throws Throwable {
        // Replaces the screen's binding for that name, so later dispatches call the test's
        // procedure instead.
        runtime.addToCurrentFormEnvironment(misc.string$To$Symbol(name), value);
    }

    /** A frame joined to the screen as the screen's constructor joins its own. */
    private static ModuleBody frameOf(Form screen) {
        // Each frame class names the field joining it to its screen differently ($main in
        // Screen2$frame), so each type needs its own branch; anything unmatched is cast to
        // SplashScreen.
        if (screen instanceof Screen1 screen1) {
            Screen1$frame frame = new Screen1$frame();
            frame.form = screen1;
            return frame;
        } else if (screen instanceof Screen2 screen2) {
            Screen2$frame frame = new Screen2$frame();
            frame.$main = screen2;
            return frame;
        } else if (screen instanceof Screen3 screen3) {
            Screen3$frame frame = new Screen3$frame();
            frame.form = screen3;
            return frame;
        }
        SplashScreen$frame frame = new SplashScreen$frame();
        frame.screen = (SplashScreen) screen;
        return frame;
    }

    private static ModuleMethod procedure(Form screen, String name) throws ReflectiveOperationException {
        return (ModuleMethod) screen.getClass().getField(name).get(screen);
    }

    private static void assertAlert(String title, String message) {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(alert).getTitle().toString());
        assertEquals(message, shadowOf(alert).getMessage().toString());
        assertEquals("End Application", alert.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
    }

    @Test
    public void failingHandlerShowsTheRuntimeErrorAlertThatEndsTheApp() throws Throwable {
        for (Class<? extends Form> type : SCREENS) {
            Form screen = open(type);
            String name = type.getSimpleName();
            bind(name + "$Initialize", failing(new YailRuntimeError("no such page", "Bad page")));
            // A failed handler counts as unhandled; the alert takes the error's second constructor
            // argument as its title and the first as its message.
            assertFalse(EventDispatcher.dispatchEvent(screen, "Initialize"));
            assertAlert("Bad page", "no such page");

            // Custom has no specific handler, so only the generic one runs; an
            // IllegalStateException shows under the title Runtime Error.
            bind("any$" + name + "$Custom", failing(new IllegalStateException("broken")));
            EventDispatcher.dispatchEvent(screen, "Custom");
            assertAlert("Runtime Error", "broken");
            // The dialog delivers the button click as a looper message, so the looper is idled
            // before isFinishing is checked.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(name, screen.isFinishing());
        }
    }

    @Test
    public void stopBlocksExecutionEndsQuietly() throws Throwable {
        for (Class<? extends Form> type : SCREENS) {
            Form screen = open(type);
            String name = type.getSimpleName();
            // StopBlocksExecution from the specific handler shows no alert and leaves the event
            // unhandled, so the generic recorder still runs once; thrown by the generic handler on
            // the next dispatch it is silent too, keeping the count at 1.
            bind(name + "$Initialize", failing(new StopBlocksExecution()));
            bind("any$" + name + "$Initialize", recorder);
            assertFalse(EventDispatcher.dispatchEvent(screen, "Initialize"));
            bind("any$" + name + "$Initialize", failing(new StopBlocksExecution()));
            EventDispatcher.dispatchEvent(screen, "Initialize");
            assertNull(name, ShadowAlertDialog.getLatestAlertDialog());
            assertEquals(name, 1, calls.size());
            assertFalse(screen.isFinishing());
        }
    }

    @Test
    public void permissionExceptionRaisesPermissionDeniedButInPermissionNeededAlerts() throws Throwable {
        for (Class<? extends Form> type : SCREENS) {
            Form screen = open(type);
            String name = type.getSimpleName();
            // PermissionDenied is raised on the screen itself, so the screen's own name must be
            // registered for it.
            EventDispatcher.registerEventForDelegation(screen, name, "PermissionDenied");
            bind(name + "$PermissionDenied", recorder);
            bind(name + "$Initialize", failing(new PermissionException("android.permission.CAMERA")));
            EventDispatcher.dispatchEvent(screen, "Initialize");
            assertEquals(name, 1, calls.size());
            // The handler gets the screen, the event whose handler failed, and the permission
            // name.
            assertArrayEquals(new Object[] {screen, "Initialize", "android.permission.CAMERA"}, calls.get(0));
            assertNull(ShadowAlertDialog.getLatestAlertDialog());

            EventDispatcher.registerEventForDelegation(screen, name, "PermissionNeeded");
            // Inside PermissionNeeded the exception is not turned into PermissionDenied: it
            // alerts, and the recorder still holds only its one earlier call.
            bind(name + "$PermissionNeeded", failing(new PermissionException("android.permission.CAMERA")));
            EventDispatcher.dispatchEvent(screen, "PermissionNeeded");
            assertAlert("Runtime Error", "Permission android.permission.CAMERA is needed");
            assertEquals(name, 1, calls.size());
        }
    }

    @Test
    public void eventForANameTheFormDoesNotBindIsUnregistered() throws Throwable {
        for (Class<? extends Form> type : SCREENS) {
            Form screen = open(type);
            // Ghost is registered but not bound in the form environment, so this first dispatch
            // drops it and binding it afterwards has no effect.
            EventDispatcher.registerEventForDelegation(screen, "Ghost", "Initialize");
            EventDispatcher.dispatchEvent(screen, "Initialize");
            bind("Ghost", screen);
            bind("Ghost$Initialize", recorder);
            // True comes from the screen's own Initialize handler; the empty record shows Ghost
            // was no longer offered the event.
            assertTrue(EventDispatcher.dispatchEvent(screen, "Initialize"));
            assertTrue(type.getSimpleName(), calls.isEmpty());
        }
    }

    @Test
    public void genericHandlerGetsComponentNotAlreadyHandledAndArguments() throws Throwable {
        for (Class<? extends Form> type : SCREENS) {
            Form screen = open(type);
            String name = type.getSimpleName();
            bind("any$" + name + "$Initialize", recorder);
            bind("any$" + name + "$Custom", recorder);
            EventDispatcher.dispatchEvent(screen, "Initialize");
            EventDispatcher.dispatchEvent(screen, "Custom", "x", 2);
            assertEquals(name, 2, calls.size());
            // The screen's own handler took Initialize, so the generic handler is told FALSE for
            // not already handled; Custom had none, so TRUE, followed by the event arguments.
            assertArrayEquals(new Object[] {screen, Boolean.FALSE}, calls.get(0));
            assertArrayEquals(new Object[] {screen, Boolean.TRUE, "x", 2}, calls.get(1));
        }
    }

    @Test
    public void frameMatchesTheArgumentsItsProceduresApplyTo() throws Throwable {
        for (Class<? extends Form> type : SCREENS) {
            Form screen = open(type);
            String name = type.getSimpleName();
            ModuleBody frame = frameOf(screen);
            // match1 and match4 return 0 when the procedure accepts the arguments and store the
            // procedure and arguments in the context, which the apply calls read back.
            CallContext context = CallContext.getInstance();
            assertEquals(name, 0, frame.match1(procedure(screen, "onCreate"), new Bundle(), context));

            bind(name + "$Custom", recorder);
            assertEquals(name, 0, frame.match4(procedure(screen, "dispatchEvent"), screen, name, "Custom", new Object[] {"x"}, context));
            // Applied, the dispatchEvent procedure returns TRUE once a handler ran.
            assertEquals(Boolean.TRUE, frame.apply4((ModuleMethod) context.proc, context.value1, context.value2, context.value3, context.value4));
            bind("any$" + name + "$Custom", recorder);
            assertEquals(name, 0, frame.match4(procedure(screen, "dispatchGenericEvent"), screen, "Custom", Boolean.TRUE, new Object[] {"y"}, context));
            frame.apply4((ModuleMethod) context.proc, context.value1, context.value2, context.value3, context.value4);
            // The specific handler receives only the event arguments, while the generic one
            // receives the component, the not-already-handled flag and the arguments flattened.
            assertArrayEquals(new Object[] {"x"}, calls.get(0));
            assertArrayEquals(new Object[] {screen, Boolean.TRUE, "y"}, calls.get(1));

            // An exception handed straight to process$Mnexception raises the same Runtime Error
            // alert.
            assertEquals(name, 0, frame.match1(procedure(screen, "process$Mnexception"), new IllegalStateException("broken"), context));
            frame.apply1((ModuleMethod) context.proc, context.value1);
            assertAlert("Runtime Error", "broken");
        }
    }
}
