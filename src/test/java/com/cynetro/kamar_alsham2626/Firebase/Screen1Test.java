/*
 * Drives Screen1 under Robolectric with native graphics so the tab pictures can be drawn and their
 * colours read. A new screen is built for each test, and opened records the uptime just before, so
 * at(ms) runs the main looper to a time counted from opening; that is how the four-second splash
 * and the two-second back flag are timed. Tests reach views through the screen's public component
 * fields, the back flag through its global environment, and tab state through the centre pixel of
 * each drawn Image.
 */
package com.cynetro.kamar_alsham2626.Firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.youngandroid.runtime;

import java.time.Duration;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Screen1Test {
    /**
     * HOME is shown before the splash ends and again after backing out of the marketplace; MARKET
     * after the splash, with each tab's page a path under it.
     */
    private static final String HOME = "https://store.example/";
    private static final String MARKET = "https://marketplace.example/";
    // The plain and selected picture of each tab, Image1 to Image5.
    private static final int[] PLAIN = {Color.rgb(66, 133, 244), Color.rgb(76, 175, 80), Color.rgb(255, 224, 178), Color.rgb(186, 104, 200), Color.rgb(239, 83, 80)};
    private static final int[] SELECTED = {Color.rgb(13, 71, 161), Color.rgb(27, 94, 32), Color.rgb(230, 81, 0), Color.rgb(74, 20, 140), Color.rgb(183, 28, 28)};

    /**
     * Fields initialise in order, so this start time is taken just before the activity is built
     * and its clocks start.
     */
    private final long opened = SystemClock.uptimeMillis();
    private final Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();

    private static void idle(long milliseconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
    }

    /** Runs the main looper until that many milliseconds after the screen opened. */
    private void at(long milliseconds) {
        // Idles only the difference: after at(3999), at(4000) advances the clock by 1 ms.
        idle(opened + milliseconds - SystemClock.uptimeMillis());
    }

    private static boolean shown(AndroidViewComponent component) {
        return component.getView().getVisibility() == View.VISIBLE;
    }

    private static View parentOf(AndroidViewComponent component) {
        return (View) component.getView().getParent();
    }

    private Object backPressed() {
        return screen.global$Mnvar$Mnenvironment.get(misc.string$To$Symbol("g$back_pressed"));
    }

    private static int colour(Image image) {
        View view = image.getView();
        // Bitmap.createBitmap throws for a zero width or height, so the image must already be laid
        // out with a size.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    private void assertTabs(int selected) {
        Image[] tabs = {screen.Image1, screen.Image2, screen.Image3, screen.Image4, screen.Image5};
        for (int i = 0; i < 5; i++) {
            // selected is a 0-based tab index and -1 selects none; assertTabs(1) expects
            // SELECTED[1] for Image2 and PLAIN for the other four.
            assertEquals("Image" + (i + 1), i == selected ? SELECTED[i] : PLAIN[i], colour(tabs[i]));
        }
    }

    @Test
    public void opensWithItsDesignAndTheSplash() {
        assertFalse(screen.getActionBar().isShowing());
        assertEquals("Screen1", screen.getTitle().toString());
        assertSame(screen.Vertical_Arrangement1.getView(), parentOf(screen.Web_View1));
        assertSame(screen.Splash_Arrangement.getView(), parentOf(screen.Web_Viewer_GIF));
        assertSame(screen.Footer_Container.getView(), parentOf(screen.Horizontal_Arrangement1));
        ViewGroup tabBar = (ViewGroup) screen.Horizontal_Arrangement1.getView();
        // The tab bar holds the images in reverse order of their numbers, Image5 first.
        Image[] declared = {screen.Image5, screen.Image4, screen.Image3, screen.Image2, screen.Image1};
        for (int i = 0; i < declared.length; i++) {
            assertSame(declared[i].getView(), tabBar.getChildAt(i));
        }
        DisplayMetrics display = screen.getResources().getDisplayMetrics();
        // Percent sizes follow the stub's rule, pixels times p over 100 with integer division: 20
        // percent of the width per tab, 13 percent of the height for the bar.
        assertEquals(display.widthPixels * 20 / 100, screen.Image1.getView().getLayoutParams().width);
        assertEquals(display.heightPixels * 13 / 100, tabBar.getLayoutParams().height);
        LinearLayout content = (LinearLayout) parentOf(screen.Vertical_Arrangement1);
        // The mask drops the vertical bits so only horizontal alignment is compared.
        assertEquals(Gravity.CENTER_HORIZONTAL, content.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertEquals(HOME, screen.Web_View1.HomeUrl());
        assertEquals("file:///android_asset/44.gif", screen.Web_Viewer_GIF.CurrentUrl());
        assertTrue(shown(screen.Splash_Arrangement));
        assertFalse(shown(screen.Vertical_Arrangement1));
        assertFalse(shown(screen.Footer_Container));
    }

    @Test
    public void splashEndsOnceAfterFourSeconds() {
        // At 3999 ms the splash is still up and the viewer still at HOME; by 4000 it has switched
        // to MARKET.
        at(3999);
        assertTrue(shown(screen.Splash_Arrangement));
        assertEquals(HOME, screen.Web_View1.CurrentUrl());
        at(4000);
        assertFalse(shown(screen.Splash_Arrangement));
        assertTrue(shown(screen.Vertical_Arrangement1));
        assertTrue(shown(screen.Footer_Container));
        assertEquals(MARKET, screen.Web_View1.CurrentUrl());
        // ClockSplash is off now: a splash shown again stays.
        screen.Splash_Arrangement.Visible(true);
        idle(10000);
        assertTrue(shown(screen.Splash_Arrangement));
    }

    @Test
    public void eachTabOpensItsPageAndShowsItSelected() {
        at(4000);
        assertTabs(-1);
        screen.Image2.getView().performClick();
        assertEquals(MARKET + "panel/messages/", screen.Web_View1.CurrentUrl());
        assertTabs(1);
        screen.Image5.getView().performClick();
        assertEquals(MARKET + "panel/favorites/", screen.Web_View1.CurrentUrl());
        assertTabs(4);
    }

    @Test
    public void backGoesBackAndOnlyOnHomeSetsTheFlagForTwoSeconds() {
        at(4000);
        screen.Image3.getView().performClick();
        // Back from a tab page returns to MARKET and leaves the flag false; only the back that
        // reaches HOME sets it.
        screen.onBackPressed();
        assertEquals(MARKET, screen.Web_View1.CurrentUrl());
        assertEquals(Boolean.FALSE, backPressed());

        screen.onBackPressed();
        assertEquals(HOME, screen.Web_View1.CurrentUrl());
        assertEquals(Boolean.TRUE, backPressed());
        // Clock1 clears the flag exactly 2000 ms later: still true at 1999, false one millisecond
        // after.
        idle(1999);
        assertEquals(Boolean.TRUE, backPressed());
        idle(1);
        assertEquals(Boolean.FALSE, backPressed());

        // On the home page back changes nothing, and Clock1, stopped, does not clear a flag set again.
        screen.addToGlobalVarEnvironment(misc.string$To$Symbol("g$back_pressed"), Boolean.TRUE);
        screen.onBackPressed();
        idle(10000);
        assertEquals(HOME, screen.Web_View1.CurrentUrl());
        assertEquals(Boolean.TRUE, backPressed());
        // BackPressed was handled, so Form.onBackPressed does not call the platform back and the
        // activity keeps running.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void liveBuildAppliesEachStepToTheCurrentForm() {
        // The REPL flag is static runtime state, so it is reset in finally to keep it from leaking
        // into other tests.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        try {
            // The title is cleared first so the later check proves that run set it again.
            screen.setTitle("");
            screen.run();
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
        assertEquals("Screen1", screen.getTitle().toString());
        assertEquals(Boolean.FALSE, backPressed());
        // In live mode the components are reached through the form environment rather than through
        // the screen's fields.
        WebViewer viewer = (WebViewer) screen.lookupInFormEnvironment(misc.string$To$Symbol("Web_View1"));
        Image tab = (Image) screen.lookupInFormEnvironment(misc.string$To$Symbol("Image4"));
        assertEquals(HOME, viewer.HomeUrl());
        AndroidViewComponent tabBar = (AndroidViewComponent) screen.lookupInFormEnvironment(misc.string$To$Symbol("Horizontal_Arrangement1"));
        assertSame(tabBar.getView(), parentOf(tab));
        tab.getView().performClick();
        assertEquals(MARKET + "panel/list/", viewer.CurrentUrl());
    }
}
