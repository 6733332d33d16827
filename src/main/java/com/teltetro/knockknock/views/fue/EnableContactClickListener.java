/*
 * A debounced click handler that forwards each accepted click to the enable-contact view's enable
 * method.
 */
package com.teltetro.knockknock.views.fue;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnableContactClickListener extends DebouncingOnClickListener {
  private final FUEEnableContactView$$ViewInjector injector;
  private final FUEEnableContactView view;

  EnableContactClickListener(FUEEnableContactView$$ViewInjector injector, FUEEnableContactView view) {
    this.injector = injector;
    this.view = view;
  }

  /**
   * Runs only for clicks that the debouncing base class lets through.
   */
  @Override public void doClick(
    View v) {
    view.enable();
  }
}
