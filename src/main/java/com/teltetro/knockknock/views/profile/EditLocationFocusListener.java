/*
 * Passes every focus change of the location field, whether focus is gained or lost, to the
 * edit-profile view's editLocationFocused, along with the view and the new state.
 */
package com.teltetro.knockknock.views.profile;

import android.view.View;

class EditLocationFocusListener implements View.OnFocusChangeListener {
  final EditMyProfileView$$ViewInjector injector;
  final EditMyProfileView view;

  EditLocationFocusListener(EditMyProfileView$$ViewInjector injector, EditMyProfileView view) {
    this.injector = injector;
    this.view = view;
  }

  @Override public void onFocusChange(View v, boolean hasFocus) {
    view.editLocationFocused(v, hasFocus);
  }
}
