/*
 * Debounced click listener that sends taps on the message button to HomeView.showMessage, ignoring
 * which view was clicked.
 */
package com.teltetro.knockknock.views.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ShowMessageClickListener extends DebouncingOnClickListener {
  final HomeView$$ViewInjector injector;
  final HomeView homeView;

  ShowMessageClickListener(HomeView$$ViewInjector injector,
      HomeView view) {
    this.injector = injector;
    this.homeView = view;
  }

  @Override
  public void doClick(View v) {
    homeView.showMessage();
  }
}
