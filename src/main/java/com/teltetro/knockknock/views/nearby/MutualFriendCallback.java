/*
 * Handles the answer to the fetchContactsUploadEnabled request made by checkMutualFriend: false
 * calls presenter.onNotMutual, true does nothing, and an error or null result is only logged.
 */
package com.teltetro.knockknock.views.nearby;

import com.teltetro.core.ErrorCallback;

import timber.log.Timber;

class MutualFriendCallback extends ErrorCallback<Boolean> {

    final NearbyPresenter presenter;

    MutualFriendCallback(NearbyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Exception e, Boolean data) {
        handleMutualResult(e, data);
    }

    public void handleMutualResult(Exception e, Boolean data) {
        if (e == null && data != null) {
            if (!data) {
                presenter.onNotMutual();
            }
        } else {
            // The logged message is null when no exception came with the failure, as when e is
            // null but data is also null.
            Timber.i("Failed to check mutual friend status: " + (e != null ? e.getMessage() : null));
        }
    }
}
