/*
 * Opens the class-year number picker on any touch of the field. Returning true consumes the event,
 * so the field itself does not handle it.
 */
package com.teltetro.knockknock.views.profile;

import android.view.MotionEvent;
import android.view.View;

class ShowPickerTouchListener implements View.OnTouchListener {
  final EditMyProfileView view;

  ShowPickerTouchListener(EditMyProfileView view) {
    this.view = view;
  }

  @Override public boolean onTouch(View v, MotionEvent event) {
    view.showNumberPickerDialog();
    return true;
  }
}
