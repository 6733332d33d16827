package com.teltetro.knockknock.utils;

import android.animation.Animator;

/**
 * An Animator listener whose callbacks do nothing; listeners override the events they need.
 */
public abstract class AnimatorEventAdapter implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
