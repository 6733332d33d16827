/*
 * A Runnable that, when run, passes the sign-up data fixed at construction to the presenter's
 * checkGoToUserInfo and then writes a debug log line.
 */
package com.teltetro.knockknock.views.fue;

import com.teltetro.core.accounts.UserSignUpData;
import timber.log.Timber;

 class CheckUserInfoRunnable implements Runnable {

    private final FUEWelcome.Presenter presenter;
    private final UserSignUpData data;

    CheckUserInfoRunnable(FUEWelcome.Presenter presenter, UserSignUpData data) {
        this.presenter = presenter;
        this.data = data;
    }

    @Override
    public void run() {
        presenter.checkGoToUserInfo(data);
        Timber.d("Called from part 2");
    }
}
