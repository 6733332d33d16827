package com.teltetro.knockknock.flow.transition;

import android.view.View;
import android.view.ViewGroup;

import c.e_2;
import c.i_2;

/**
 * Defines the animation of views when navigating in/out of a screen.
 */
public interface ScreenTransition {
    /**
     * Implementations animate oldView out and newView in, then call back once the animation ends.
     */
    void transition(ViewGroup root, View oldView, View newView,
                    e_2 direction, i_2 callback);
}
