/*
 * A debounced click handler, built with the user-info view's injector and the view, that forwards
 * each accepted click to the view's onCollegeCheckboxClick.
 */
package com.teltetro.knockknock.views.fue;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CollegeCheckboxClickListener extends DebouncingOnClickListener {
  private final FUEUserInfoView$$ViewInjector injector;
  private final FUEUserInfoView view;

  CollegeCheckboxClickListener(FUEUserInfoView$$ViewInjector injector, FUEUserInfoView view) {
    this.injector = injector;
    this.view = view;
  }

  /**
   * Runs only for clicks that the debouncing base class lets through.
   */
  @Override public void doClick(
    View v) {
    view.onCollegeCheckboxClick();
  }
}
