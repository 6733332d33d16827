/*
 * Runs the second stage of the knock animation on the home view's capture overlay. Depending on
 * mKnockKnock, it either expands a circular reveal and then goes nearby, or collapses it and then
 * shows the prompt; reset() restores the shared HomeView state in both paths.
 */
package com.teltetro.knockknock.views.home;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

import com.teltetro.knockknock.utils.AnimatorEventAdapter;

class KnockRevealListener extends AnimatorEventAdapter {
  final HomeView homeView;
  final int centerX;
  final int centerY;
  final int size;
  final int endRadius;

  KnockRevealListener(HomeView homeView, int centerX, int centerY, int size, int endRadius) {
    this.homeView = homeView;
    this.centerX = centerX;
    this.centerY = centerY;
    this.size = size;
    this.endRadius = endRadius;
  }

  @Override public void onAnimationStart(Animator animation) {
    // The ripple animation stays disabled for the whole sequence and is turned back on only by
    // reset().
    homeView.mRippleView.setDisableAnimation(true);
  }

  @Override public void onAnimationEnd(Animator animation) {
    if (homeView.mKnockKnock) {
      // The reveal starts at a quarter of size (size 400 gives radius 100) and grows to endRadius
      // while KnockInterpolator fades the main view.
      Animator reveal = ViewAnimationUtils.createCircularReveal(homeView.mCaptureView, centerX, centerY, size / 4, endRadius);
      reveal.setInterpolator(new KnockInterpolator(this));
      reveal.addListener(new KnockRevealEndListener(this));
      reveal.start();
    } else {
      // The reveal uses the same start radius and shrinks to 0 over 350 ms with the default
      // interpolator, so the main view keeps its alpha.
      Animator reveal = ViewAnimationUtils.createCircularReveal(homeView.mCaptureView, centerX, centerY, size / 4, 0).setDuration(350);
      reveal.addListener(new KnockPromptRevealListener(this));
      reveal.start();
    }
  }

  final void reset() {
    homeView.mKnockKnock = false;
    homeView.mKnocking = false;
    homeView.mRippleView.setDisableAnimation(false);
    homeView.mHomeMainView.setAlpha(1f);
    homeView.mCaptureView.setVisibility(View.GONE);
  }
}
