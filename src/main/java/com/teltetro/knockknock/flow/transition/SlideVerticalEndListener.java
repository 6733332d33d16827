package com.teltetro.knockknock.flow.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import flow.Flow;

/**
 * Used by Slide vertical transition so we callback the transition call when the animation
 * ended.
 */
class SlideVerticalEndListener extends AnimatorListenerAdapter {
    final SlideVerticalTransition transition;
    final Flow.TraversalCallback callback;

    SlideVerticalEndListener(SlideVerticalTransition transition, Flow.TraversalCallback callback) {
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
