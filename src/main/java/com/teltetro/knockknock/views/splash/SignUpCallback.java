/*
 * Handles the result of the sign-up data fetch that SplashPresenter starts. It sends the
 * presenter's activity to the FueWelcomePath screen with the returned data and ignores the
 * exception argument.
 */
package com.teltetro.knockknock.views.splash;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.accounts.UserSignUpData;
import com.teltetro.knockknock.flow.path.FueWelcomePath;
import com.teltetro.knockknock.utils.KnockKnockNavigator;

class SignUpCallback extends ErrorCallback<UserSignUpData> {
    final SplashPresenter presenter;

    SignUpCallback(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onError(Exception ex, UserSignUpData data) {
        handleSignUpResult(ex, data);
    }

    public void handleSignUpResult(Exception ex, UserSignUpData result) {
        // With no data, an empty UserSignUpData still opens the welcome screen, so FueWelcomePath
        // is never built from null.
        if (result == null) {
            result = new UserSignUpData();
        }
        KnockKnockNavigator.navigateTo(presenter.activity, new FueWelcomePath(result));
    }
}
