/*
 * Receives the result of authenticating with the entered code. On success it finds the Flow from
 * the stored context and navigates to the enable-contact step, carrying the sign-up data along. On
 * failure it tells the user and resets the code entry screen.
 */
package com.teltetro.knockknock.views.fue;

import android.content.Context;
import android.widget.Toast;

import com.teltetro.core.accounts.UserSignUpData;
import com.teltetro.core.apis.LoginProvider;
import com.teltetro.core.apis.ProviderAuthListener;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.flow.path.FueEnableContactPath;
import com.teltetro.knockknock.utils.KnockKnockNavigator;
import flow.Flow;
import timber.log.Timber;

/**
 * Used to receive authentication results
 */
class FueAuthResultListener implements ProviderAuthListener {

    private final FUECodeEntry.Presenter presenter;
    private final Context context;
    private final UserSignUpData data;

    FueAuthResultListener(FUECodeEntry.Presenter presenter, Context context, UserSignUpData data) {
        this.presenter = presenter;
        this.context = context;
        this.data = data;
    }

    @Override
    public void onAuthStateChanged(final LoginProvider type, boolean authenticated) {
        Timber.d("Authenticated using result listener: %b", authenticated);

        if (authenticated) {
            // The sign-up data captured at construction travels with the new path.
            KnockKnockNavigator.navigateTo(Flow.get(context), new FueEnableContactPath(data));
        } else {
            Toast.makeText(context, R.string.authentication_failed, Toast.LENGTH_LONG).show();
            // Loading is switched off and the code is cleared, so the user can type a new code;
            // this step uses the presenter's current view.
            presenter.view().showLoading(false);
            presenter.view().clearCode();
        }
    }
}
