/*
 * Linear interpolator that, as a side effect, fades out the home main view while the knock reveal
 * runs.
 */
package com.teltetro.knockknock.views.home;

import android.animation.TimeInterpolator;

class KnockInterpolator implements TimeInterpolator {
  final KnockRevealListener revealListener;

  KnockInterpolator(KnockRevealListener revealListener) {

    this.revealListener = revealListener;
  }

  @Override public float getInterpolation(float input) {
    // Alpha falls from 1 to 0 as progress rises; for example, input 0.25 gives alpha 0.75.
    revealListener.homeView.mHomeMainView.setAlpha(1 - input);
    return input;
  }
}
