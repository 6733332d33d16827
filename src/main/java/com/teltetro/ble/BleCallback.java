package com.teltetro.ble;

import com.teltetro.moments.ParcelParticipant;

public interface BleCallback {
    void onStarted();

    /**
     * errorCode is a bare int with no named values in this interface.
     */
    void onError(int errorCode);

    void onParticipantFound(ParcelParticipant possiblePeer);
}
