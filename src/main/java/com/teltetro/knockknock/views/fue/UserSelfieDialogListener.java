/*
 * A dialog button handler that starts the selfie flow on the presenter's view, whichever button
 * was pressed, without dismissing the dialog itself.
 */
package com.teltetro.knockknock.views.fue;

import android.content.DialogInterface;

/**
 * Used to allow user's to take a selfie
 */
class UserSelfieDialogListener implements DialogInterface.OnClickListener {

    private final FUEUserInfo.Presenter presenter;

    UserSelfieDialogListener(FUEUserInfo.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.view().userSelfie();
    }
}
