// Stand-in for App Inventor's AndroidViewComponent: a component shown as an Android view inside
// its container, with the size, margin, padding and visibility properties they share.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout;

public abstract class AndroidViewComponent implements Component {
    /** Size values: automatic, fill the parent, and -1000 - p for p percent of the screen. */
    private static final int AUTOMATIC = -1;
    private static final int FILL_PARENT = -2;
    private static final int PERCENT_BASE = -1000;

    protected final ComponentContainer container;
    private final View view;
    private int width = AUTOMATIC;
    private int height = AUTOMATIC;

    protected AndroidViewComponent(ComponentContainer container, View view) {
        this.container = container;
        this.view = view;
        container.addChild(view);
    }

    public View getView() {
        return view;
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return container.getForm();
    }

    public void Visible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void Width(int width) {
        this.width = width;
        applySize();
    }

    public void Height(int height) {
        this.height = height;
        applySize();
    }

    /** "left,top,right,bottom" in pixels. */
    public void HeihMargin(String margins) {
        int[] m = sides(margins);
        params().setMargins(m[0], m[1], m[2], m[3]);
        view.requestLayout();
    }

    /** "left,top,right,bottom" in pixels. */
    public void HeihPadding(String paddings) {
        int[] p = sides(paddings);
        view.setPadding(p[0], p[1], p[2], p[3]);
    }

    private static int[] sides(String text) {
        String[] parts = text.split(",");
        int[] sides = new int[4];
        for (int i = 0; i < 4; i++) {
            sides[i] = Integer.parseInt(parts[i].trim());
        }
        return sides;
    }

    private LinearLayout.LayoutParams params() {
        return (LinearLayout.LayoutParams) view.getLayoutParams();
    }

    /** Filling the parent along its row or column takes the space the others leave. */
    private void applySize() {
        LinearLayout.LayoutParams params = params();
        boolean column = ((LinearLayout) view.getParent()).getOrientation() == LinearLayout.VERTICAL;
        params.width = pixels(width, true);
        params.height = pixels(height, false);
        params.weight = 0;
        if (width == FILL_PARENT && !column) {
            params.width = 0;
            params.weight = 1;
        }
        if (height == FILL_PARENT && column) {
            params.height = 0;
            params.weight = 1;
        }
        view.requestLayout();
    }

    private int pixels(int size, boolean across) {
        if (size == AUTOMATIC) {
            return LinearLayout.LayoutParams.WRAP_CONTENT;
        }
        if (size == FILL_PARENT) {
            return LinearLayout.LayoutParams.MATCH_PARENT;
        }
        if (size <= PERCENT_BASE) {
            android.util.DisplayMetrics screen = view.getResources().getDisplayMetrics();
            return (across ? screen.widthPixels : screen.heightPixels) * (PERCENT_BASE - size) / 100;
        }
        return size;
    }
}
