/*
 * Debounced click listener that sends taps on the menu button to HomeView.showMenu, ignoring which
 * view was clicked.
 */
package com.teltetro.knockknock.views.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ShowMenuClickListener extends DebouncingOnClickListener {
  final HomeView$$ViewInjector injector;
  final HomeView homeView;

  ShowMenuClickListener(HomeView$$ViewInjector injector,
      HomeView view) {
    this.injector = injector;
    this.homeView = view;
  }

  @Override
  public void doClick(View v) {
    homeView.showMenu();
  }
}
