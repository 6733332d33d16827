package com.teltetro.knockknock.views.fue;

import android.content.DialogInterface;

/**
 * Used to go to the next user info fue form
 */
class UserInfoNextDialogListener implements DialogInterface.OnClickListener {

    private final FUEUserInfo.Presenter presenter;

    UserInfoNextDialogListener(FUEUserInfo.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is closed before the presenter advances to the next form.
        dialog.dismiss();
        presenter.userInfoNext();
    }
}
