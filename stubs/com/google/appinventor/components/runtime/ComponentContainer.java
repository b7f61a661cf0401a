// Stand-in for App Inventor's ComponentContainer: what a component is created in, the form or an
// arrangement.
package com.google.appinventor.components.runtime;

import android.view.View;

public interface ComponentContainer {
    Form getForm();

    /** Shows a child component's view inside this container. */
    void addChild(View view);
}
