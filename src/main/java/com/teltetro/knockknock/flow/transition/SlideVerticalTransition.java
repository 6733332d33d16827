/*
 * Slides screens vertically. transition builds a direction-specific AnimatorSet, attaches a
 * SlideVerticalEndListener so Flow's traversal completes when the animation ends, and starts it.
 * Only one view moves: the incoming view rises into place going forward, and the outgoing view
 * drops away going back.
 */
package com.teltetro.knockknock.flow.transition;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import flow.Flow;

/**
 * Slide Vertical transition.
 */
public class SlideVerticalTransition implements ScreenTransition {

    @Override
    public void transition(ViewGroup root, View oldView, View newView,
                           Flow.Direction direction, Flow.TraversalCallback callback) {

        // Flow is told the traversal is done only from the listener, once the animation ends.
        Animator animator = createAnimator(oldView, newView, direction);
        animator.addListener(new SlideVerticalEndListener(this, callback));
        animator.start();
    }

    public Animator createAnimator(View outView, View inView, Flow.Direction direction) {
        AnimatorSet animatorSet = new AnimatorSet();
        if (direction == Flow.Direction.BACKWARD) {
            animatorSet.setInterpolator(new AccelerateInterpolator());
            // The distance used here is the incoming view's height, not the outgoing one's. With a
            // height of 1920, the outgoing view moves from 0 to 1920.
            animatorSet.play(ObjectAnimator.ofFloat(outView, View.TRANSLATION_Y, 0f, inView.getHeight()));
        } else {
            animatorSet.setInterpolator(new DecelerateInterpolator());
            // Going forward, the incoming view starts one height below, for example 1920, and
            // settles at 0 with deceleration.
            animatorSet.play(ObjectAnimator.ofFloat(inView, View.TRANSLATION_Y, inView.getHeight(), 0f));
        }

        return animatorSet;
    }
}
