/*
 * Runs the presenter action that matches the tapped attachment option, then closes the dialog.
 */
package com.teltetro.knockknock.views.message;

import android.content.DialogInterface;

class ShareDialogClickListener implements DialogInterface.OnClickListener {
  final MessagesPresenter presenter;

  ShareDialogClickListener(MessagesPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // which is the index of the tapped item. Any option not handled in the switch leads only to
    // the dismiss.
    AttachmentOption option = AttachmentOption.fromOrdinal(which);
    switch (option) {
      case TAKE_PHOTO:
        presenter.takePhoto();
        break;
      case PHOTO_LIBRARY:
        presenter.pickFromLibrary();
        break;
      case MY_INFO:
        presenter.shareMyInfo();
        break;
    }
    dialog.dismiss();
  }
}
