// Stand-in for App Inventor's Image: a picture from the app's assets, which raises Click when
// tapped if it is clickable.
package com.google.appinventor.components.runtime;

import android.widget.ImageView;
import java.io.IOException;

public class Image extends AndroidViewComponent {
    private final ImageView view;

    public Image(ComponentContainer container) {
        this(container, new ImageView(container.getForm()));
    }

    private Image(ComponentContainer container, ImageView view) {
        super(container, view);
        this.view = view;
    }

    public void Picture(String picture) throws IOException {
        // Load failures throw here; App Inventor only logs them.
        view.setImageDrawable(container.getForm().asset(picture));
    }

    public void Clickable(boolean clickable) {
        view.setOnClickListener(clickable ? v -> EventDispatcher.dispatchEvent(this, "Click") : null);
        view.setClickable(clickable);
    }

    /** Stretches the picture to the image's size, rather than fitting it inside with its shape kept. */
    public void ScalePictureToFit(boolean scale) {
        view.setScaleType(scale ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER);
    }

    public void RotationAngle(double degrees) {
        view.setRotation((float) degrees);
    }
}
