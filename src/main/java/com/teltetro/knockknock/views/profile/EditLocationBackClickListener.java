/*
 * Click handler for the back control of the location editor; each click that passes the debounce
 * calls the view's goBack.
 */
package com.teltetro.knockknock.views.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class EditLocationBackClickListener extends DebouncingOnClickListener {
  final EditLocationView$$ViewInjector injector;
  final EditLocationView view;

  EditLocationBackClickListener(EditLocationView$$ViewInjector injector, EditLocationView view) {
    this.injector = injector;
    this.view = view;
  }

  /**
   * DebouncingOnClickListener calls doClick only for clicks it lets through.
   */
  @Override public void doClick(View v) {
    view.goBack();
  }
}
