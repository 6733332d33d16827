/*
 * A do-nothing ImageCallback.
 */
package com.teltetro.ui.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Pass this to intoCallback when the load is needed but none of its outcomes is.
 */
public class EmptyImageCallback implements ImageCallback {

    @Override
    public void onResourceReady(Bitmap resource) {
        // Intentionally blank
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // Intentionally blank
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // Intentionally blank
    }

}
