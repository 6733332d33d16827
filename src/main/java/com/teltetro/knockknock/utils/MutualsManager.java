/*
 * Collects teltetros whose mutual friends are unknown and fetches them in batches about once a
 * second. requestMutuals and queueForFetch add to a pending set. MutualsPoller, posted on a
 * Handler from the constructor, swaps that set for a fresh one and sends all its ids in one batch
 * call. BatchMutualsCallback or SingleMutualsCallback write the results onto each teltetro and
 * call notifyListeners, and stopPolling ends the cycle.
 */
package com.teltetro.knockknock.utils;

import android.os.Handler;

import com.teltetro.core.apis.TeltetroAPI;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.util.SynchronizedList;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Some helper methods to fetch/request any mutual friends between a specific KKTeltetro and the active user.
 */
public class MutualsManager {
    /**
     * MutualsPoller checks this flag on each run; volatile makes a change from stopPolling visible
     * to the poller.
     */
    volatile boolean polling = true;
    private final Runnable pollRunnable;

    private List listeners = new SynchronizedList();
    final Handler handler;
    private Set pendingHumins;

    public MutualsManager() {
        pollRunnable = new MutualsPoller(this);
        pendingHumins = new HashSet(25);
        Timber.d("Constructed Mutuals.");
        // A no-argument Handler binds to the constructing thread's Looper, so polls and fetch
        // requests run on that thread; building this on a thread without a Looper throws.
        handler = new Handler();
        // The first poll runs one second after construction.
        handler.postDelayed(pollRunnable, 1000L);
    }

    public void stopPolling() {
        polling = false;
        // removeCallbacks drops the queued run, and the false flag makes any later run return
        // without rescheduling.
        handler.removeCallbacks(pollRunnable);
    }

    public void enableMutuals() {
        Timber.d("Enabling mutuals.");
        TeltetroAPI.getInstance().setContactsUploadEnabled(true, new EnableMutualsCallback(this));
    }

    final void notifyListeners() {
        Iterator it = listeners.iterator();
        do {
            if (!it.hasNext())
                break;
            MutualsListener listener = (MutualsListener) it.next();
            listener.onMutualsUpdated();
        } while (true);
    }

    public void addListener(MutualsListener listener) {
        listeners.add(listener);
    }

    public void removeListener(MutualsListener listener) {
        listeners.remove(listener);
    }

    /**
     * Queues the supplied KKTeltetro for a mutual friends fetch if its mutual friends are not known yet.
     */
    public void requestMutuals(KKTeltetro teltetro) {
        Timber.d("getMutuals: %d", Long.valueOf(teltetro.getAccountID()));
        // Non-null mutual friends, even an empty list, mean the fetch has already happened, so
        // nothing is queued.
        if (teltetro.getMutualFriends() == null) {
            queueForFetch(teltetro);
        }
    }

    /**
     * Humins whose mutual friends are already known are never queued; the set collapses repeats by
     * KKTeltetro equality.
     */
    public void queueForFetch(KKTeltetro teltetro) {
        if (teltetro == null || teltetro.getMutualFriends() != null)
            return;
        pendingHumins.add(teltetro);
    }

    public void fetchPendingMutuals() {
        List requested = null;
        // An empty set sends no request, so idle polls make no network call.
        if (pendingHumins.size() > 0) {
            // Copying to a list fixes the order used by both the id array and the callback's index
            // matching; the fresh set lets new requests gather for the next batch.
            requested = new ArrayList(pendingHumins);
            pendingHumins = new HashSet(25);
            Timber.d("Getting mutuals: %d", Integer.valueOf(requested.size()));
            TeltetroAPI.getInstance().batchFetchMutuals(toAccountIds(requested), new BatchMutualsCallback(this, requested));
        }
    }

    private long[] toAccountIds(List humins) {
        long IDs[] = new long[humins.size()];
        for (int i = 0; i < humins.size(); i++)
            IDs[i] = ((KKTeltetro) humins.get(i)).getAccountID();
        return IDs;
    }
}
