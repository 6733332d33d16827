/*
 * Turns the moment service's broadcasts into calls on the owner's momentRegistry, with one notify
 * method for each action.
 */
package com.teltetro.ble.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.teltetro.moments.ParcelParticipant;

import timber.log.Timber;

class ServiceEventReceiver extends BroadcastReceiver {
    final MomentServiceImpl owner;

    ServiceEventReceiver(MomentServiceImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        Timber.d("Got intent: %s", intent);

        // Only the three actions below are handled; any other action that reaches this receiver
        // throws a RuntimeException on the thread running onReceive.
        switch(action) {

            case "com.teltetro.ble.PARTICIPANT_SEEN":
                // If the participant extra is absent, null is passed on.
                ParcelParticipant participant = intent.getParcelableExtra("participant");
                owner.momentRegistry.notifyParticipantSeen(participant);
                break;

            case "com.teltetro.ble.NEARBY_AVAILABLE":
                // A missing nearby extra is reported as 0.
                owner.momentRegistry.notifyNearbySeen(intent.getIntExtra("nearby", 0));
                break;

            case "com.teltetro.ble.BEACON_ADVERTISE_FAILED":
                owner.momentRegistry.notifyAdvertiseFailed();
                break;

            default:
                throw new RuntimeException("Unknown protocol action: " + action);
        }
    }
}
