/*
 * Debounced click handler that calls the profile view's shareInfo(). ButterKnife's base class
 * drops rapid repeat taps.
 */
package com.teltetro.knockknock.views.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareInfoClickListener extends DebouncingOnClickListener {

  final ProfileView$$ViewInjector injector;
  final ProfileView view;

  ShareInfoClickListener(ProfileView$$ViewInjector injector, ProfileView view) {
    this.injector = injector;
    this.view = view;
  }

  @Override public void doClick(View v) {
    view.shareInfo();
  }
}
