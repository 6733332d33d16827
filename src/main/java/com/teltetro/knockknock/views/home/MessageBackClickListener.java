/*
 * Debounced click listener that sends taps on the message back button to
 * HomeView.messageBackClicked, ignoring which view was clicked.
 */
package com.teltetro.knockknock.views.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MessageBackClickListener extends DebouncingOnClickListener {
  final HomeView$$ViewInjector injector;
  final HomeView homeView;

  MessageBackClickListener(HomeView$$ViewInjector injector,
      HomeView view) {
    this.injector = injector;
    this.homeView = view;
  }

  @Override
  public void doClick(View v) {
    homeView.messageBackClicked();
  }
}
