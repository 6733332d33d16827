/*
 * Forwards taps on the Bluetooth button to HomeView.handleBluetoothButtonClick, using
 * Butterknife's DebouncingOnClickListener so that only doClick carries behavior.
 */
package com.teltetro.knockknock.views.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class BluetoothClickListener extends DebouncingOnClickListener {
  final HomeView$$ViewInjector injector;
  final HomeView homeView;

  BluetoothClickListener(HomeView$$ViewInjector injector,
      HomeView view) {
    this.injector = injector;
    this.homeView = view;
  }

  @Override
  public void doClick(View v) {
    // The clicked view is ignored, and the button's handling happens in HomeView.
    homeView.handleBluetoothButtonClick();
  }
}
