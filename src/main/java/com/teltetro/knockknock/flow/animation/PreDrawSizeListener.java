/*
 * Reports a view's width and height to a ViewSizeCallback once, just before the view's next draw,
 * by unregistering itself from the tree observer before it calls back.
 */
package com.teltetro.knockknock.flow.animation;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawSizeListener implements ViewTreeObserver.OnPreDrawListener {

    final View view;
    final ViewSizeCallback listener;

    public PreDrawSizeListener(View view, ViewSizeCallback listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public boolean onPreDraw() {
        ViewTreeObserver vto = view.getViewTreeObserver();
        // Removing the listener first is what makes the callback fire only once. A dead observer
        // throws if used, so removal is skipped in that case.
        if (vto.isAlive()) vto.removeOnPreDrawListener(this);

        listener.onLaidOut(view, view.getWidth(), view.getHeight());
        // Returning true lets the pending draw go ahead.
        return true;
    }
}
