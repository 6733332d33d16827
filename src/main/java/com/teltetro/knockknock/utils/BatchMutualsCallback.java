/*
 * Takes the result of one batch mutual-friends request and writes each returned list onto the
 * teltetro at the same index in the requested list. Results are paired purely by position, so
 * result i is taken to belong to humins.get(i). On a size mismatch nothing is assigned and
 * listeners are not notified. On failure each teltetro is retried through its own
 * SingleMutualsCallback.
 */
package com.teltetro.knockknock.utils;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.apis.TeltetroAPI;
import com.teltetro.core.entities.KKTeltetro;
import timber.log.Timber;

import java.util.List;

class BatchMutualsCallback extends ErrorCallback {

    @Override
    public void onError(Exception exception, Object result) {
        // Success and failure both arrive here; handleBatchResult tells them apart by the
        // exception and whether the result is null.
        handleBatchResult(exception, (List) result);
    }

    public void handleBatchResult(Exception exception, List mutuals) {
        if (exception == null && mutuals != null) {
            if (humins.size() != mutuals.size()) {
                // A mismatch drops the whole batch without retrying, so these teltetros keep null
                // mutual friends until they are queued again.
                Timber.e("Got wrong number of results! Expected %d Got %d", Integer.valueOf(humins.size()), Integer.valueOf(mutuals.size()));
            } else {
                for (int i = 0; i < humins.size(); i++) {
                    List mutualFriends = (List) mutuals.get(i);
                    KKTeltetro teltetro = (KKTeltetro) humins.get(i);
                    teltetro.setMutualFriends(mutualFriends);
                }
                // Listeners are told once, after every teltetro in the batch has its mutual friends
                // set.
                manager.notifyListeners();
            }
        } else {
            // A failed or null batch result falls back to one request per teltetro.
            Timber.w(exception, "Unable to get mutuals using batch. Trying individually.");
            for (KKTeltetro teltetro1 : (List<KKTeltetro>) humins) {
                Timber.d("Retrying singly: %d", Long.valueOf(teltetro1.getAccountID()));
                // Each retry callback holds this batch callback so it can reach the manager and
                // notify listeners.
                TeltetroAPI.getInstance().fetchMutuals(teltetro1.getAccountID(), new SingleMutualsCallback(this, teltetro1));
            }
        }
    }

    final MutualsManager manager;
    /**
     * Teltetros in request order; MutualsManager builds the id array from this same list, so the
     * result positions line up with it.
     */
    final List humins;

    BatchMutualsCallback(MutualsManager mutualsmanager, List list) {
        super();
        manager = mutualsmanager;
        humins = list;
    }
}
