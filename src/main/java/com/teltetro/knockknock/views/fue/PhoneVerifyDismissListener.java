/*
 * A dialog button handler that closes the dialog and then asks the presenter's view to take focus
 * again, whichever button was pressed.
 */
package com.teltetro.knockknock.views.fue;

import android.content.DialogInterface;

/**
 * Dialog listener to dismiss phone verification
 */
class PhoneVerifyDismissListener implements DialogInterface.OnClickListener {

    private final FUEPhoneVerify.Presenter presenter;

    PhoneVerifyDismissListener(FUEPhoneVerify.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        presenter.view().requestFocus();
    }
}
