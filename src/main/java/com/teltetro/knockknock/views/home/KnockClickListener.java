/*
 * Debounced click listener that forwards taps on the knock button to HomeView.onKnock and ignores
 * the clicked view.
 */
package com.teltetro.knockknock.views.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class KnockClickListener extends DebouncingOnClickListener {
  final HomeView$$ViewInjector injector;
  final HomeView homeView;

  KnockClickListener(HomeView$$ViewInjector injector, HomeView view) {
    this.injector = injector;
    this.homeView = view;
  }

  @Override
  public void doClick(View v) {
    homeView.onKnock();
  }
}
