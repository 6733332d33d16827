/*
 * Navigates back from the nearby screen once the reveal animation finishes, reaching the view
 * through the presenter's view() accessor.
 */
package com.teltetro.knockknock.views.nearby;

import android.animation.Animator;

import com.teltetro.knockknock.utils.AnimatorEventAdapter;
import com.teltetro.knockknock.utils.KnockKnockNavigator;

/**
 * Runs after the reveal animation started by NearbyPresenter.closeWithReveal.
 */
class AnimationEndListener extends AnimatorEventAdapter {

    final NearbyPresenter presenter;

    AnimationEndListener(NearbyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Runs only at the end of the animation, so the screen stays visible for the whole reveal
        // before leaving.
        KnockKnockNavigator.goBack(presenter.view());
    }
}
