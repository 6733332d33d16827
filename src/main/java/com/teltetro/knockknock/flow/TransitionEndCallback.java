/*
 * Forwards completion to Flow first and only then lets the frame accept touches again, so touches
 * stay blocked while Flow's callback runs.
 */
package com.teltetro.knockknock.flow;

import flow.Flow;

class TransitionEndCallback implements Flow.TraversalCallback {
    final TeltetroPathFrame frame;
    final Flow.TraversalCallback callback;

    TransitionEndCallback(TeltetroPathFrame frame, Flow.TraversalCallback callback) {
        this.frame = frame;
        this.callback = callback;
    }

    @Override
    public void onTraversalCompleted() {
        callback.onTraversalCompleted();
        frame.transitioning = false;
    }
}
