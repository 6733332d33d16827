package com.teltetro.knockknock.flow.util;

import android.view.View;

import com.teltetro.knockknock.flow.animation.PreDrawSizeListener;
import com.teltetro.knockknock.flow.animation.ViewSizeCallback;

public final class LayoutUtils {

    /**
     * Calls back at once when the view already has its size, otherwise at its next pre-draw.
     */
    public static void whenLaidOut(View view, ViewSizeCallback callback) {
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            callback.onLaidOut(view, view.getWidth(), view.getHeight());
        } else {
            view.getViewTreeObserver().addOnPreDrawListener(new PreDrawSizeListener(view, callback));
        }
    }
}
