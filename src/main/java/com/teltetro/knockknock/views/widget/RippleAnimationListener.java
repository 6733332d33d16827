/*
 * Animator callbacks for one view of the ripple: the view is made visible on start and set to GONE
 * on end. Without restart, start only marks the ripple as started. With restart, end clears that
 * flag and calls startAnimationWithDelay, so each finished run schedules the next one.
 */
package com.teltetro.knockknock.views.widget;

import android.animation.Animator;
import android.view.View;

import com.teltetro.knockknock.utils.AnimatorEventAdapter;

class RippleAnimationListener extends AnimatorEventAdapter {
    final RippleTwoCricles circles;
    final View view;
    final boolean restart;

    RippleAnimationListener(RippleTwoCricles ripple, View view, boolean forever) {
        this.circles = ripple;
        this.view = view;
        this.restart = forever;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.setVisibility(View.VISIBLE);
        if (!restart) {
            circles.mAnimationStarted = true;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
        if (restart) {
            circles.mAnimationStarted = false;
            circles.startAnimationWithDelay();
        }
    }
}
