/*
 * A debounced click handler that forwards each accepted click on the phone screen's Next button to
 * the view's phoneVerifyNext.
 */
package com.teltetro.knockknock.views.fue;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneVerifyNextClickListener extends DebouncingOnClickListener {
  private final FUEPhoneVerifyView$$ViewInjector injector;
  private final FUEPhoneVerifyView view;

  PhoneVerifyNextClickListener(FUEPhoneVerifyView$$ViewInjector injector, FUEPhoneVerifyView view) {
    this.injector = injector;
    this.view = view;
  }

  /**
   * Runs only for clicks that the debouncing base class lets through.
   */
  @Override public void doClick(
    View v) {
    view.phoneVerifyNext();
  }
}
