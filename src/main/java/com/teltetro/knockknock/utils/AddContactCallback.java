/*
 * Lets a caller receive the text typed into the add-contact dialog, along with that dialog.
 */
package com.teltetro.knockknock.utils;

import android.app.Dialog;

public interface AddContactCallback {
  void onAddressConfirmed(String rawAddress, Dialog addDialog);
}
