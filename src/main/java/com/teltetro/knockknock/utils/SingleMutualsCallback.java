/*
 * Handles one teltetro's mutual-friends result after a batch fetch has failed; on success it
 * stores the list and notifies the manager's listeners.
 */
package com.teltetro.knockknock.utils;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.entities.KKTeltetro;
import timber.log.Timber;

import java.util.List;

class SingleMutualsCallback extends ErrorCallback {

    @Override
    public void onError(Exception exception, Object result) {
        // Success and failure both arrive here and are told apart by the exception and whether the
        // list is null.
        handleSingleResult(exception, (List) result);
    }

    public void handleSingleResult(Exception exception, List list) {
        // A failure is only logged; the teltetro keeps null mutual friends, so a later requestMutuals
        // queues it again.
        if (exception != null || list == null) {
            Timber.w(exception, "Retry singly failed.");
            return;
        } else {
            teltetro.setMutualFriends(list);
            // Listeners are told once per successful teltetro, so a batch of three retried singly
            // can notify up to three times.
            batchCallback.manager.notifyListeners();
            return;
        }
    }

    final BatchMutualsCallback batchCallback;
    final KKTeltetro teltetro;

    SingleMutualsCallback(BatchMutualsCallback batchmutualscallback, KKTeltetro teltetro) {
        super();
        batchCallback = batchmutualscallback;
        this.teltetro = teltetro;
    }
}
