/*
 * Finishes the shrinking knock reveal by restoring the home view and re-injecting its views, then
 * plays the knock prompt animation twice if the prompt view exists.
 */
package com.teltetro.knockknock.views.home;

import android.animation.Animator;

import com.teltetro.knockknock.utils.AnimatorEventAdapter;

class KnockPromptRevealListener extends AnimatorEventAdapter {
  final KnockRevealListener revealListener;

  KnockPromptRevealListener(KnockRevealListener revealListener) {
    this.revealListener = revealListener;
  }

  @Override public void onAnimationEnd(Animator animation) {
    revealListener.reset();
    revealListener.homeView.reInject();
    if (revealListener.homeView.mKnockPrompt != null) {
      PromptRunnable runnable = new PromptRunnable(this);
      // The same runnable is posted at 300 ms and at 750 ms, so the prompt drawable is started
      // twice.
      revealListener.homeView.mKnockPrompt.postDelayed(runnable, 300);
      revealListener.homeView.mKnockPrompt.postDelayed(runnable, 750);
    }
  }
}
