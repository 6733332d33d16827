package com.teltetro.knockknock.flow.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import flow.Flow;

/**
 * Used by Slide Horizontal transition so we callback the transition call when the animation
 * ended.
 */
class SlideHorizontalEndListener extends AnimatorListenerAdapter {
    final SlideHorizontalTransition transition;
    final Flow.TraversalCallback callback;

    SlideHorizontalEndListener(SlideHorizontalTransition transition,
                               Flow.TraversalCallback callback) {
        this.transition = transition;
        this.callback = callback;
    }

    /**
     * onAnimationEnd also fires after a cancel, so the callback runs in both cases.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        callback.onTraversalCompleted();
    }

}
