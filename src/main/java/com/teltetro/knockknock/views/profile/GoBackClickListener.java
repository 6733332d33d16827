/*
 * Debounced click handler that calls the edit-profile view's goBack(). ButterKnife's base class
 * drops rapid repeat taps.
 */
package com.teltetro.knockknock.views.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoBackClickListener extends DebouncingOnClickListener {
  final EditMyProfileView$$ViewInjector injector;
  final EditMyProfileView view;

  GoBackClickListener(EditMyProfileView$$ViewInjector injector, EditMyProfileView view) {
    this.injector = injector;
    this.view = view;
  }

  @Override public void doClick(View v) {
    view.goBack();
  }

}
