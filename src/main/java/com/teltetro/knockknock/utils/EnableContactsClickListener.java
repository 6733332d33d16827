/*
 * Handles the enable button on the contact-upload dialog.
 */
package com.teltetro.knockknock.utils;

import android.app.Dialog;
import android.view.View;

final class EnableContactsClickListener implements View.OnClickListener {
  final Dialog dialog;
  final MutualsManager uploader;

  EnableContactsClickListener(Dialog dialog, MutualsManager uploader) {
    this.dialog = dialog;
    this.uploader = uploader;
  }

  @Override public void onClick(View v) {
    // The dialog is dismissed before enableMutuals is called, so it is gone before the uploader
    // runs.
    dialog.dismiss();
    uploader.enableMutuals();
  }
}
