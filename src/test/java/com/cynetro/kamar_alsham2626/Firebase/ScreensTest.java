/*
 * Checks Screen2, Screen3 and SplashScreen as built by Robolectric: the title, the hidden action
 * bar, the background picture and how back ends each one. Screen2 and Screen3 share one check that
 * samples the window's centre pixel for the background and presses back twice, reading the
 * g$back_pressed global between presses; SplashScreen ends on a single back.
 */
package com.cynetro.kamar_alsham2626.Firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.google.appinventor.components.runtime.Form;

import gnu.mapping.Environment;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {
    /** The colour of ads2_(1).png, the background picture of Screen2 and Screen3. */
    private static final int BACKGROUND = Color.rgb(255, 224, 178);

    private static int centreColour(Form screen) {
        // Draws the whole decor view, so the centre pixel is whatever covers the middle of the
        // screen, which these checks expect to be the background picture.
        View window = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        return bitmap.getPixel(window.getWidth() / 2, window.getHeight() / 2);
    }

    /** Opens with its background and title hidden; one back only sets the flag, the second ends the app. */
    private static void secondBackClosesTheApp(Form screen, Environment globals, String title) {
        assertEquals(title, screen.getTitle().toString());
        assertFalse(screen.getActionBar().isShowing());
        assertEquals(BACKGROUND, centreColour(screen));
        assertEquals(Boolean.FALSE, globals.get(misc.string$To$Symbol("g$back_pressed")));
        // The first back is handled by the screen and only sets the flag; the second finishes the
        // activity without any alert.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        assertEquals(Boolean.TRUE, globals.get(misc.string$To$Symbol("g$back_pressed")));
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void screen2SecondBackClosesTheApp() {
        Screen2 screen = Robolectric.buildActivity(Screen2.class).setup().get();
        // The global environment is a field of each screen class, not of Form, so each test passes
        // its own.
        secondBackClosesTheApp(screen, screen.global$Mnvar$Mnenvironment, "Screen2");
    }

    @Test
    public void screen3SecondBackClosesTheApp() {
        Screen3 screen = Robolectric.buildActivity(Screen3.class).setup().get();
        secondBackClosesTheApp(screen, screen.global$Mnvar$Mnenvironment, "Screen3");
    }

    @Test
    public void splashScreenOpensAndBackClosesIt() {
        SplashScreen screen = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals("SplashScreen", screen.getTitle().toString());
        assertFalse(screen.getActionBar().isShowing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
