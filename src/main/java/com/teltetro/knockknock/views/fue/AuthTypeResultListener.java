/*
 * Reacts to the outcome of a provider sign-in on the welcome screen. A successful Facebook login
 * moves the presenter on to the info step, and a success from any other provider is only logged as
 * unexpected.
 */
package com.teltetro.knockknock.views.fue;

import android.widget.Toast;

import com.teltetro.core.apis.LoginProvider;
import com.teltetro.core.apis.ProviderAuthListener;
import com.teltetro.knockknock.R;
import timber.log.Timber;

/**
 * Used to determine the type of authentication result
 */
class AuthTypeResultListener implements ProviderAuthListener {

    private final FUEWelcome.Presenter presenter;

    AuthTypeResultListener(FUEWelcome.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAuthStateChanged(final LoginProvider type, boolean success) {
        if (success) {
            switch (type) {
                case FACEBOOK:
                    presenter.goToFUEInfo();
                    break;
                default:
                    Timber.wtf("What a Terrible Failure, Account type unexpected: " + type.name());
                    break;
            }
        } else {
            // A failure is only reported to the user, so the welcome screen stays where it is; the
            // toast uses the context of the presenter's view.
            Toast.makeText(presenter.view().getContext(), R.string.authentication_failed, Toast.LENGTH_LONG).show();
        }
    }
}
