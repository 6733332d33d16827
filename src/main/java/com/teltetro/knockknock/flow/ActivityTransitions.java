package com.teltetro.knockknock.flow;

import android.app.Activity;
import android.view.View;

/**
 * The body is empty, so both arguments are ignored and calls have no effect.
 */
public class ActivityTransitions {
    public static void setupTransition(Activity activity, View fromView) {
        // No transition is set up.
    }
}
