/*
 * A debounced click handler that forwards each accepted click to the user-info view's userSelfie,
 * the same target as the selfie button.
 */
package com.teltetro.knockknock.views.fue;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelfieClickListener extends DebouncingOnClickListener {
  private final FUEUserInfoView$$ViewInjector injector;
  private final FUEUserInfoView view;

  SelfieClickListener(FUEUserInfoView$$ViewInjector injector, FUEUserInfoView view) {
    this.injector = injector;
    this.view = view;
  }

  /**
   * Runs only for clicks that the debouncing base class lets through.
   */
  @Override public void doClick(
    View v) {
    view.userSelfie();
  }
}
