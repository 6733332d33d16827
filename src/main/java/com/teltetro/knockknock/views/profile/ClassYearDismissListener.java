/*
 * Clears the view's class-year picker open flag whenever the dialog is dismissed, whether by a
 * button, the back key or an outside touch.
 */
package com.teltetro.knockknock.views.profile;

import android.content.DialogInterface;

class ClassYearDismissListener implements DialogInterface.OnDismissListener {
  final EditMyProfileView view;

  ClassYearDismissListener(EditMyProfileView view) {
    this.view = view;
  }

  @Override public void onDismiss(DialogInterface dialog) {
    view.isClassYearPickerDialogOpen = false;
  }
}
