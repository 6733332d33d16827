package com.teltetro.ble;

import com.teltetro.moments.ParcelParticipant;

public interface BleCallback {
    void onAdvertiseFailed();

    /**
     * nearbyId is the id that another phone's beacon carries.
     */
    void onNearbySeen(int nearbyId);

    void onParticipantFound(ParcelParticipant possiblePeer);
}
