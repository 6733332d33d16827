/*
 * Passes a click on the add-contact dialog's confirm button to an AddContactCallback, along with
 * the field's current text.
 */
package com.teltetro.knockknock.utils;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

final class AddContactClickListener implements View.OnClickListener {
  final AddContactCallback callback;
  final EditText addressField;
  final AlertDialog dialog;

  AddContactClickListener(AddContactCallback callback, EditText addressField, AlertDialog dialog) {
    this.callback = callback;
    this.addressField = addressField;
    this.dialog = dialog;
  }

  @Override public void onClick(View v) {
    // If the callback is null, the click does nothing.
    if (callback != null) {
      // The text is read when the click happens and is passed raw, so any normalization is up to
      // the callback, which also decides whether to dismiss the dialog.
      String rawAddress = addressField.getText().toString();
      callback.onAddressConfirmed(rawAddress, dialog);
    }
  }
}
