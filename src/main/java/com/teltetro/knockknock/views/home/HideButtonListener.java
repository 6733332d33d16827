/*
 * Animation listener that takes a button out of the layout once its hide animation finishes.
 */
package com.teltetro.knockknock.views.home;

import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;

class HideButtonListener implements Animation.AnimationListener {
  final HomeView homeView;
  final Button button;

  HideButtonListener(HomeView homeView, Button button) {
    this.homeView = homeView;
    this.button = button;
  }

  @Override public void onAnimationStart(Animation animation) {
  }

  @Override public void onAnimationEnd(Animation animation) {
    // GONE, not INVISIBLE, so the button stops taking space only after the animation has played;
    // start and repeat events need no action.
    button.setVisibility(View.GONE);
  }

  @Override public void onAnimationRepeat(Animation animation) {
  }
}
