/*
 * A dialog button listener that does nothing, so the click just closes the dialog.
 */
package com.teltetro.knockknock.utils;

import android.content.DialogInterface;

final class EmptyClickListener implements DialogInterface.OnClickListener {
  public void onClick(DialogInterface dialog, int which) {
  }
}
