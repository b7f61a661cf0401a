// Stand-in for App Inventor's Form: a screen. It builds itself through the compiled $define, raises
// its Initialize, BackPressed and PermissionDenied events, and takes the screen's designer
// properties.
package com.google.appinventor.components.runtime;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class Form extends AppInventorCompatActivity implements Component, ComponentContainer, HandlesEventDispatching {
    private static Form activeForm;

    private LinearLayout content;
    boolean paused;

    // Properties that matter only when the app is packaged, kept as the screen sets them.
    private String aboutScreen;
    private boolean actionBar;
    private String appName;
    private String icon;
    private String minSdkVersion;
    private String packageName;
    private String clearTextEnabled;
    private boolean showAboutInMenu;
    private boolean showListsAsJson;
    private String sizing;
    private String splashEnabled;

    public static Form getActiveForm() {
        return activeForm;
    }

    /** Builds the screen's components, globals and handlers, as the compiled screen says. */
    public abstract void $define();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeForm = this;
        content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        setContentView(content);
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    @Override
    protected void onResume() {
        super.onResume();
        activeForm = this;
        paused = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    /** Raises BackPressed; the screen goes back by itself only when no handler ran. */
    @Override
    public void onBackPressed() {
        if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
            super.onBackPressed();
        }
    }

    /** Calls the component's Initialize() where it has one. */
    public void callInitialize(Object component) throws Throwable {
        try {
            Method initialize = component.getClass().getMethod("Initialize");
            initialize.invoke(component);
        } catch (NoSuchMethodException e) {
            // nothing to initialize
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public void PermissionDenied(Component component, String functionName, String permissionName) {
        EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return this;
    }

    @Override
    public Form getForm() {
        return this;
    }

    @Override
    public void addChild(View view) {
        content.addView(view);
    }

    /** A picture from the app's assets. */
    Drawable asset(String name) throws IOException {
        try (InputStream in = getAssets().open(name)) {
            return new BitmapDrawable(getResources(), in);
        }
    }

    /** 1 left, 2 right, 3 centre. */
    static int horizontalGravity(int alignment) {
        return alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT;
    }

    public void Title(String title) {
        setTitle(title);
    }

    /** Shows or hides the title bar. */
    public void TitleVisible(boolean visible) {
        if (visible) {
            getActionBar().show();
        } else {
            getActionBar().hide();
        }
    }

    public void AlignHorizontal(int alignment) {
        content.setHorizontalGravity(horizontalGravity(alignment));
    }

    public void BackgroundImage(String picture) throws IOException {
        content.setBackground(asset(picture));
    }

    /** "unspecified", "portrait", "landscape", "sensor" or "user". */
    public void ScreenOrientation(String orientation) {
        // Values other than the four named fall to unspecified in this stub, while App Inventor's
        // Form also accepts others, such as reversePortrait and sensorLandscape.
        switch (orientation) {
            case "portrait":
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case "landscape":
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case "sensor":
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                break;
            case "user":
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                break;
            default:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    /**
     * AboutScreen only stores the text in this stub, while App Inventor's Form shows it in the
     * screen's About dialog.
     */
    public void AboutScreen(String text) {
        aboutScreen = text;
    }

    /**
     * ActionBar is only recorded in this stub, while App Inventor's Form turns the action bar on
     * or off with it; here TitleVisible is what shows or hides the bar.
     */
    public void ActionBar(boolean enabled) {
        actionBar = enabled;
    }

    public void AppName(String name) {
        appName = name;
    }

    public void Icon(String picture) {
        icon = picture;
    }

    public void MinSdkVersion(String version) {
        minSdkVersion = version;
    }

    public void PackageName(String name) {
        packageName = name;
    }

    public void ClearTextEnabled(String enabled) {
        clearTextEnabled = enabled;
    }

    public void ShowAboutInMenu(boolean show) {
        showAboutInMenu = show;
    }

    public void ShowListsAsJson(boolean json) {
        showListsAsJson = json;
    }

    public void Sizing(String sizing) {
        this.sizing = sizing;
    }

    public void SplashEnabled(String enabled) {
        splashEnabled = enabled;
    }
}
