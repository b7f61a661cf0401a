// Stand-in for App Inventor's HVArrangement: a container that lays out its children in a column
// or a row.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public abstract class HVArrangement extends AndroidViewComponent implements ComponentContainer {
    private final LinearLayout layout;
    private int alignHorizontal = 1;
    private int alignVertical = 1;

    protected HVArrangement(ComponentContainer container, int orientation) {
        this(container, new LinearLayout(container.getForm()), orientation);
    }

    private HVArrangement(ComponentContainer container, LinearLayout layout, int orientation) {
        super(container, layout);
        this.layout = layout;
        layout.setOrientation(orientation);
        applyAlignment();
    }

    @Override
    public Form getForm() {
        return container.getForm();
    }

    @Override
    public void addChild(View view) {
        layout.addView(view);
    }

    /** 1 left, 2 right, 3 centre. */
    public void AlignHorizontal(int alignment) {
        alignHorizontal = alignment;
        applyAlignment();
    }

    /** 1 top, 2 centre, 3 bottom. */
    public void AlignVertical(int alignment) {
        alignVertical = alignment;
        applyAlignment();
    }

    private void applyAlignment() {
        // Any vertical value other than 2 or 3 gives top in this stub, while App Inventor reports
        // a bad alignment value as an error and keeps the old one.
        int vertical = alignVertical == 2 ? Gravity.CENTER_VERTICAL : alignVertical == 3 ? Gravity.BOTTOM : Gravity.TOP;
        layout.setGravity(Form.horizontalGravity(alignHorizontal) | vertical);
    }
}
