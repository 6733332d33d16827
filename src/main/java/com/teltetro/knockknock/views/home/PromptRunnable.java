/*
 * Runnable posted by KnockPromptRevealListener that starts the knock prompt's animated drawable.
 */
package com.teltetro.knockknock.views.home;

import android.graphics.drawable.AnimatedVectorDrawable;

class PromptRunnable implements Runnable {
  final KnockPromptRevealListener listener;

  PromptRunnable(KnockPromptRevealListener listener) {
    this.listener = listener;
  }

  /**
   * The prompt view's drawable must be an AnimatedVectorDrawable, or the cast throws
   * ClassCastException.
   */
  @Override public void run() {
    ((AnimatedVectorDrawable) listener.revealListener.homeView.mKnockPrompt.getDrawable()).start();
  }
}
