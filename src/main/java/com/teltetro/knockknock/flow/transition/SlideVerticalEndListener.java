package com.teltetro.knockknock.flow.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import c.i_2;

/**
 * Used by Slide vertical transition so we callback the transition call when the animation
 * ended.
 */
class SlideVerticalEndListener extends AnimatorListenerAdapter {
    final SlideVerticalTransition transition;
    final i_2 callback;

    SlideVerticalEndListener(SlideVerticalTransition transition, i_2 callback) {
        this.transition = transition;
        this.callback = callback;
    }

    /**
     * onAnimationEnd also fires after a cancel, so the callback runs either way.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        callback.a();
    }
}
