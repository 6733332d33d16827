/*
 * Slides screens sideways. The outgoing view moves off one edge while the incoming view enters
 * from the other, both in one AnimatorSet. A SlideHorizontalEndListener reports Flow's traversal
 * as complete when the set ends. The direction picks which edge each view uses.
 */
package com.teltetro.knockknock.flow.transition;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import flow.Flow;

public class SlideHorizontalTransition implements ScreenTransition {
    @Override
    public void transition(ViewGroup root, View oldView,
                           View newView, Flow.Direction direction,
                           Flow.TraversalCallback callback) {

        // Completion reaches Flow through the listener, not when this method returns.
        Animator animator = createAnimator(oldView, newView, direction);
        animator.addListener(new SlideHorizontalEndListener(this, callback));
        animator.start();
    }

    public Animator createAnimator(View outgoingView,
                                   View incomingView,
                                   Flow.Direction direction) {
        // Offsets come from the views' widths at this moment, so a view that has not been laid out
        // gives 0 and does not move.
        boolean backwards = direction == Flow.Direction.BACKWARD;
        // With a width of 1080, going forward the outgoing view ends at -1080 and the incoming
        // view starts at 1080. Going back, the outgoing view ends at 1080 and the incoming view
        // starts at -1080.
        float outEndX = backwards ? outgoingView.getWidth() : -outgoingView.getWidth();
        float inStartX = backwards ? -incomingView.getWidth() : incomingView.getWidth();

        AnimatorSet animatorSet = new AnimatorSet();
        // Both animators are added with no ordering, so they run together. The outgoing view
        // starts from its current translation.
        animatorSet.play(ObjectAnimator.ofFloat(outgoingView, View.TRANSLATION_X, outEndX));
        animatorSet.play(ObjectAnimator.ofFloat(incomingView, View.TRANSLATION_X, inStartX, 0));
        return animatorSet;
    }
}
