/*
 * Holds the broadcast action strings, parses the service and characteristic UUIDs from string
 * resources, and sends scanner and server events as app broadcasts. Scanner code calls these
 * static helpers, and receivers match on the action strings and read the extras keyed "nearby" and
 * "participant".
 */
package com.teltetro.ble.impl;

import android.content.Context;
import android.content.Intent;
import android.os.ParcelUuid;

import com.teltetro.ble.BleResourceIds;
import com.teltetro.moments.ParcelParticipant;
import timber.log.Timber;

public class BleUtils {
    // Actions for broadcasting
    public static final String ACTION_SCAN_FAILED = "com.teltetro.ble.SCAN_FAILED";
    public static final String ACTION_ADVERTISE_FAILED = "com.teltetro.ble.BEACON_ADVERTISE_FAILED";
    public static final String ACTION_NEARBY_AVAILABLE = "com.teltetro.ble.NEARBY_AVAILABLE";
    public static final String ACTION_PARTICIPANT_SEEN = "com.teltetro.ble.PARTICIPANT_SEEN";

    /**
     * Contains three of the four actions above; ACTION_SCAN_FAILED is not in it.
     */
    public static final String[] ACTIONS = {
            ACTION_PARTICIPANT_SEEN,
            ACTION_ADVERTISE_FAILED,
            ACTION_NEARBY_AVAILABLE
    };

    public static ParcelUuid getNearbyUuid(Context context) {
        // Each getter reads its UUID text from resources on every call; a resource that is not a
        // valid UUID string makes parsing throw.
        return ParcelUuid.fromString(context.getString(BleResourceIds.knock_knock_nearby_uuid));
    }

    public static ParcelUuid getDataServiceUuid(Context context) {
        return ParcelUuid.fromString(context.getString(BleResourceIds.knock_knock_data_service_uuid));
    }

    public static ParcelUuid getControlCharacteristicUuid(Context context) {
        return ParcelUuid.fromString(context.getString(BleResourceIds.knock_knock_control_characteristic_uuid));
    }

    public static ParcelUuid getDataCharacteristicUuid(Context context) {
        return ParcelUuid.fromString(context.getString(BleResourceIds.knock_knock_data_characteristic_uuid));
    }

    public static ParcelUuid getDataWriteUuid(Context context) {
        return ParcelUuid.fromString(context.getString(BleResourceIds.knock_knock_data_write_uuid));
    }

    public static void sendScanFailed(Context context) {
        Timber.i("sendScanFailed");
        Intent intent = new Intent(ACTION_SCAN_FAILED);
        context.sendBroadcast(intent);
    }

    public static void sendAdvertiseFailed(Context context) {
        Timber.i("sendAdvertiseFailed");
        Intent intent = new Intent(ACTION_ADVERTISE_FAILED);
        context.sendBroadcast(intent);
    }

    public static void sendNearbyId(Context context, int nearbyId) {
        Timber.i("sendNearbyId: %d", nearbyId);
        Intent intent = new Intent(ACTION_NEARBY_AVAILABLE);
        // The id travels as an int extra under "nearby".
        intent.putExtra("nearby", nearbyId);
        context.sendBroadcast(intent);
    }

    public static void sendParticipantSeen(Context context, ParcelParticipant p) {
        // The log reads the account id, so p and its participant must be non-null; the object
        // travels under "participant".
        Timber.i("sendParticipantSeen: %d", p.getParticipant().getAccountId());
        Intent intent = new Intent(ACTION_PARTICIPANT_SEEN);
        intent.putExtra("participant", p);
        context.sendBroadcast(intent);
    }
}
