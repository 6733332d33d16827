/*
 * Dismisses the given dialog on any click. DialogUtils uses it for the contact-upload not-now
 * button.
 */
package com.teltetro.knockknock.utils;

import android.app.Dialog;
import android.view.View;

final class DismissDialogClickListener implements View.OnClickListener {
  final Dialog dialog;

  DismissDialogClickListener(Dialog dialog) {
    this.dialog = dialog;
  }

  @Override public void onClick(View v) {
    dialog.dismiss();
  }
}
