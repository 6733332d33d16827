/*
 * Runs after a screen animation ends and finishes the traversal, using the values saved in the
 * TransitionCallback plus the entering view it was given.
 */
package com.teltetro.knockknock.flow;

import android.view.View;
import flow.Flow;

class TransitionDoneCallback implements Flow.TraversalCallback {
    final TransitionCallback parent;
    final View view;

    TransitionDoneCallback(TransitionCallback parent, View view) {
        this.parent = parent;
        this.view = view;
    }

    @Override
    public void onTraversalCompleted() {
        parent.changer.finishTransition(parent.toScope, parent.fromScope,
                parent.container, parent.fromView, view, parent.direction, parent.completionCallback);
    }
}
