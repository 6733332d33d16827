package com.teltetro.ui.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Receives the result of intoCallback instead of a view.
 */
public interface ImageCallback {

    /**
     * After any of these calls, the callback is removed from pendingTargets.
     */
    void onResourceReady(Bitmap resource);

    void onLoadFailed(Drawable errorDrawable);

    void onLoadCleared(Drawable placeholder);

}
