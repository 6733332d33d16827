package com.teltetro.knockknock.flow.animation;

import android.view.View;

/**
 * A simple listener that receives a view's size once it is about to be drawn.
 */
public interface ViewSizeCallback {
    /**
     * Called once per registration, at pre-draw, when width and height have already been laid out.
     */
    void onLaidOut(View view, int width, int height);
}
