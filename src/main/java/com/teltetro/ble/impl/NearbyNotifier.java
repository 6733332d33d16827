/*
 * Fans events out to registered BleCallback listeners. addListener appends to a SynchronizedList,
 * and each notify method walks that list and calls the matching listener method once per entry.
 */
package com.teltetro.ble.impl;

import com.teltetro.ble.BleCallback;
import com.teltetro.moments.ParcelParticipant;
import com.teltetro.util.SynchronizedList;
import timber.log.Timber;

import java.util.List;

public class NearbyNotifier {

    /**
     * Raw list; the notify loops cast it to a list of BleCallback, which addListener's parameter
     * type keeps true.
     */
    private List listeners = new SynchronizedList();

    public NearbyNotifier() {
    }

    public void addListener(BleCallback listener) {
        Timber.i("register listener: %s", listener);
        listeners.add(listener);
    }

    public void notifyAdvertiseFailed() {
        Timber.i("notifyMomentAdvertiseFailed: %d", listeners.size());
        for (BleCallback listener : (List<BleCallback>)listeners) {
            listener.onAdvertiseFailed();
        }
    }

    public void notifyNearbySeen(int nearbyId) {
        Timber.i("notifyNearbySeen: %d", listeners.size());
        for (BleCallback listener : (List<BleCallback>)listeners) {
            listener.onNearbySeen(nearbyId);
        }
    }

    public void notifyParticipantSeen(ParcelParticipant participant) {
        Timber.i("notifyParticipantSeen: %d", listeners.size());
        for (BleCallback listener : (List<BleCallback>)listeners) {
            listener.onParticipantFound(participant);
        }
    }
}
