package com.teltetro.ble;

import com.teltetro.moments.ParcelParticipant;

/**
 * Implements each of the three BleCallback methods with an empty body, for use where no reaction
 * is needed.
 */
public class NoOpBleCallback implements BleCallback {
    @Override
    public void onParticipantFound(ParcelParticipant possiblePeer) {

    }

    @Override
    public void onAdvertiseFailed() {

    }

    @Override
    public void onNearbySeen(int nearbyId) {

    }
}
