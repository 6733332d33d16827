package com.teltetro.knockknock.views.message;

import android.content.Context;
import android.view.View;

import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.errors.ErrorReporter;
import timber.log.Timber;

/**
 * Callbacks for user info fetching request
 */
class UserInfoCallback extends ErrorReporter {

    final MessagesPresenter presenter;

    UserInfoCallback(MessagesPresenter presenter, View target) {
        super(target);
        this.presenter = presenter;
    }

    /**
     * ErrorReporter hands over an untyped result, which must be a KKTeltetro or the cast throws.
     */
    @Override
    public void onError(Context context, Exception error, Object result) {
        onUserInfoLoaded(context, error, (KKTeltetro)result);
    }

    public void onUserInfoLoaded(Context context, Exception ex, KKTeltetro teltetro) {
        // Errors are only logged, and nothing is shared in that case.
        if (ex != null) {
            Timber.e(ex, "Error on fetching user's info");
        } else {
            assert(teltetro != null);
            presenter.sendShareInfo(teltetro);
        }
    }
}
