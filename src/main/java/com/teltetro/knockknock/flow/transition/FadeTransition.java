/*
 * Moves between screens by fading. transition builds an AnimatorSet from the direction, attaches a
 * FadeEndListener, and starts it; Flow's traversal callback is reported only when the animation
 * ends. Only one view is animated: the new view going forward, the old view going back.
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
 * Fading transition.
 */
public class FadeTransition implements ScreenTransition {

    @Override
    public void transition(ViewGroup root, View oldView, View newView,
                           Flow.Direction direction, Flow.TraversalCallback callback) {

        Animator animator = createAnimator(oldView, newView, direction);
        // Flow's traversal stays pending until this listener calls onTraversalCompleted at the
        // end.
        animator.addListener(new FadeEndListener(this, callback));
        animator.start();
    }

    public Animator createAnimator(View outView, View inView, Flow.Direction direction) {

        AnimatorSet animatorSet = new AnimatorSet();
        // Backward fades the outgoing view from 1 to 0, accelerating. Forward fades the incoming
        // view from 0 to 1, decelerating. The other view's alpha is left unchanged.
        if (direction == Flow.Direction.BACKWARD) {
            animatorSet.setInterpolator(new AccelerateInterpolator());
            animatorSet.play(ObjectAnimator.ofFloat(outView, View.ALPHA, 1f, 0f));
        } else {
            animatorSet.setInterpolator(new DecelerateInterpolator());
            animatorSet.play(ObjectAnimator.ofFloat(inView, View.ALPHA, 0f, 1f));
        }
        return animatorSet;
    }
}
