/*
 * A debounced click handler that forwards each accepted click to the code entry view's resendCode.
 */
package com.teltetro.knockknock.views.fue;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResendCodeClickListener extends DebouncingOnClickListener {
  private final FUECodeEntryView$$ViewInjector injector;
  private final FUECodeEntryView view;

  ResendCodeClickListener(FUECodeEntryView$$ViewInjector injector, FUECodeEntryView view) {
    this.injector = injector;
    this.view = view;
  }

  /**
   * Runs only for clicks that the debouncing base class lets through.
   */
  @Override public void doClick(
    View v) {
    view.resendCode();
  }
}
