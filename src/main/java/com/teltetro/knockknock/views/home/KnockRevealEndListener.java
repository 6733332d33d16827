/*
 * After the expanding knock reveal ends, navigates to the nearby screen and then resets the home
 * view's knock state.
 */
package com.teltetro.knockknock.views.home;

import android.animation.Animator;

import com.teltetro.knockknock.utils.AnimatorEventAdapter;

class KnockRevealEndListener extends AnimatorEventAdapter {
  final KnockRevealListener revealListener;

  KnockRevealEndListener(KnockRevealListener revealListener) {
    this.revealListener = revealListener;
  }

  @Override public void onAnimationEnd(Animator animation) {
    // goNearby() is called before reset(), so the overlay is hidden only after navigation has been
    // requested.
    revealListener.homeView.mHomePresenter.goNearby();
    revealListener.reset();
  }
}
