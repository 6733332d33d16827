package com.teltetro.knockknock.flow.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import c.i_2;

/**
 * Used by Fade transition so we callback the transition call when the animation
 * ended.
 */
class FadeEndListener extends AnimatorListenerAdapter {
    final FadeTransition transition;
    final i_2 callback;

    FadeEndListener(FadeTransition transition, i_2 callback) {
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
