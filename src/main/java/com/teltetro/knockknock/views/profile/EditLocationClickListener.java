/*
 * Debounced click handler that forwards clicks on the location control to the edit-profile view's
 * editLocation(). Rapid repeat taps are dropped.
 */
package com.teltetro.knockknock.views.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditLocationClickListener extends DebouncingOnClickListener {

  final EditMyProfileView$$ViewInjector injector;
  final EditMyProfileView view;

  EditLocationClickListener(EditMyProfileView$$ViewInjector injector, EditMyProfileView view) {
    this.injector = injector;
    this.view = view;
  }

  @Override public void doClick(View v) {
    view.editLocation();
  }

}
