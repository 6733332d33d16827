package com.teltetro.knockknock.flow.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import flow.Flow;

/**
 * Used by Fade transition so we callback the transition call when the animation
 * ended.
 */
class FadeEndListener extends AnimatorListenerAdapter {
    final FadeTransition transition;
    final Flow.TraversalCallback callback;

    FadeEndListener(FadeTransition transition, Flow.TraversalCallback callback) {
        this.transition = transition;
        this.callback = callback;
    }

    /**
     * onAnimationEnd also fires after a cancel, so the callback runs either way.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        callback.onTraversalCompleted();
    }

}
