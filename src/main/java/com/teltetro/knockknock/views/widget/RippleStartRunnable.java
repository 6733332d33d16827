/*
 * Runnable that calls startAnimation on the given ripple, so the start can be handed to anything
 * that accepts a Runnable.
 */
package com.teltetro.knockknock.views.widget;

class RippleStartRunnable implements Runnable {
    final RippleTwoCricles circles;

    RippleStartRunnable(RippleTwoCricles circles) {
        this.circles = circles;
    }

    @Override
    public void run() {
        circles.startAnimation();
    }
}
