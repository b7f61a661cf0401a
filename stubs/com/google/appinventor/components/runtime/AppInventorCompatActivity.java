// Stand-in for App Inventor's AppInventorCompatActivity, on a plain android.app.Activity (AndroidX
// is not to be had here).
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;

public class AppInventorCompatActivity extends Activity {
    private static boolean classicMode;

    /** The compiled screens ask for the classic look: the platform's light theme with its action bar. */
    public static void setClassicModeFromYail(boolean classic) {
        classicMode = classic;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(classicMode ? android.R.style.Theme_Holo_Light : android.R.style.Theme_DeviceDefault_Light);
        super.onCreate(savedInstanceState);
    }
}
