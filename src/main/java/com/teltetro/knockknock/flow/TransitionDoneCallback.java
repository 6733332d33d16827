package com.teltetro.knockknock.flow;

import android.view.View;

/**
 * Bridges the end of an animation back to finishTransition.
 */
class TransitionDoneCallback implements c.i_2 {
    final TransitionCallback parent;
    final View view;

    TransitionDoneCallback(TransitionCallback parent, View view) {
        this.parent = parent;
        this.view = view;
    }

    @Override
    public void a() {
        // The laid-out view is passed in as toView here.
        parent.changer.finishTransition(parent.toScope, parent.fromScope,
                parent.container, parent.fromView, view, parent.direction, parent.completionCallback);
    }
}
