package com.teltetro.knockknock.flow;

class TransitionEndCallback implements c.i_2 {
    final TeltetroPathFrame frame;
    final c.i_2 callback;

    TransitionEndCallback(TeltetroPathFrame frame, c.i_2 callback) {
        this.frame = frame;
        this.callback = callback;
    }

    @Override
    public void a() {
        // The wrapped callback runs before the flag clears, so touches stay blocked while it runs.
        callback.a();
        frame.transitioning = false;
    }
}
