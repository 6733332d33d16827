/*
 * Number picker listener that ignores every value change. The chosen year is read from the picker
 * only when the dialog button is clicked.
 */
package com.teltetro.knockknock.views.profile;

import android.widget.NumberPicker;

class NoOpValueChangeListener implements NumberPicker.OnValueChangeListener {
  final EditMyProfileView view;

  NoOpValueChangeListener(EditMyProfileView view) {
    this.view = view;
  }

  @Override public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
    return;
  }
}
