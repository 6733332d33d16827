/*
 * A dialog button handler that restarts phone verification through the presenter, using the
 * presenter's activity. It ignores which button was pressed and does not dismiss the dialog
 * itself.
 */
package com.teltetro.knockknock.views.fue;

import android.content.DialogInterface;

/**
 * A dialog listener to allow retry of phone verification
 */
class PhoneVerifyRetryListener implements DialogInterface.OnClickListener {

    private final FUEPhoneVerify.Presenter presenter;

    PhoneVerifyRetryListener(FUEPhoneVerify.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.doPhoneVerification(presenter.mActivity);
    }
}
