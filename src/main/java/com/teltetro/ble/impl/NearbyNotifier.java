package com.teltetro.ble.impl;

import com.teltetro.ble.BleCallback;
import com.teltetro.moments.ParcelParticipant;
import com.teltetro.util.SynchronizedList;

import java.util.List;

/**
 * Sends events to every registered BleCallback in the order they were added. There is no removal,
 * and a listener added twice is called twice.
 */
public class NearbyNotifier {

    private List listeners = new SynchronizedList();

    public NearbyNotifier() {
    }

    public void addListener(BleCallback listener) {
        Log2.Logger.b("register listener: %s", listener);
        listeners.add(listener);
    }

    public void notifyAdvertiseFailed() {
        Log2.Logger.b("notifyMomentAdvertiseFailed: %d", listeners.size());
        for (BleCallback listener : (List<BleCallback>)listeners) {
            listener.onAdvertiseFailed();
        }
    }

    public void notifyNearbySeen(int nearbyId) {
        Log2.Logger.b("notifyNearbySeen: %d", listeners.size());
        for (BleCallback listener : (List<BleCallback>)listeners) {
            listener.onNearbySeen(nearbyId);
        }
    }

    public void notifyParticipantSeen(ParcelParticipant participant) {
        Log2.Logger.b("notifyParticipantSeen: %d", listeners.size());
        for (BleCallback listener : (List<BleCallback>)listeners) {
            listener.onParticipantSeen(participant);
        }
    }
}
