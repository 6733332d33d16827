/*
 * Listens for the sign-up outcome once. It unregisters itself from AccountsAPI on the first value,
 * then either navigates home or reports the failure and makes the form usable again.
 */
package com.teltetro.knockknock.views.fue;

import android.widget.Toast;

import com.teltetro.core.apis.AccountsAPI;
import com.teltetro.core.apis.BooleanListener;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.flow.path.GoHomePath;
import com.teltetro.knockknock.utils.KnockKnockNavigator;

/**
 * Used to notify when signup is succesful
 */
class SignUpResultListener implements BooleanListener {
    private final FUEUserInfo.Presenter presenter;

    SignUpResultListener(FUEUserInfo.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onValueChanged(boolean signedIn) {

        // Removing the listener first means a later value change cannot trigger navigation or a
        // toast a second time.
        AccountsAPI.getInstance().removeListener(this);

        if (signedIn) {
            KnockKnockNavigator.navigateTo(presenter.view(), new GoHomePath());
        } else {
            Toast.makeText(presenter.mActivity, R.string.error_signup_failed, Toast.LENGTH_LONG).show();
            // Next is re-enabled and loading hidden so the user can submit again after the failure
            // toast.
            presenter.view().setNextEnabled(true);
            presenter.view().showLoading(false);
        }
    }
}
