/*
 * Debounced click handler that calls the edit-profile view's takeImage(). ButterKnife's base class
 * drops rapid repeat taps.
 */
package com.teltetro.knockknock.views.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TakeImageClickListener extends DebouncingOnClickListener {
  final EditMyProfileView$$ViewInjector injector;
  final EditMyProfileView view;

  TakeImageClickListener(EditMyProfileView$$ViewInjector injector, EditMyProfileView view) {
    this.injector = injector;
    this.view = view;
  }

  @Override public void doClick(View v) {
    view.takeImage();
  }
}
