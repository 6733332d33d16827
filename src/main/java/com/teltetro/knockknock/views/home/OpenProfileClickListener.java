/*
 * Debounced click listener that opens the user's own profile through HomeView.openMyProfile,
 * ignoring which view was clicked.
 */
package com.teltetro.knockknock.views.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class OpenProfileClickListener extends DebouncingOnClickListener {
  final HomeView$$ViewInjector injector;
  final HomeView homeView;

  OpenProfileClickListener(HomeView$$ViewInjector injector,
      HomeView view) {
    this.injector = injector;
    this.homeView = view;
  }

  @Override
  public void doClick(View v) {
    homeView.openMyProfile();
  }
}
