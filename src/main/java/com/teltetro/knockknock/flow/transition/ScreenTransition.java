package com.teltetro.knockknock.flow.transition;

import android.view.View;
import android.view.ViewGroup;

import flow.Flow;

/**
 * Defines the animation of views when navigating in/out of a screen.
 */
public interface ScreenTransition {
    /**
     * Implementations animate oldView out and newView in, then call back once the animation ends.
     */
    void transition(ViewGroup root, View oldView, View newView,
                    Flow.Direction direction, Flow.TraversalCallback callback);
}
