/*
 * Publishes a fetched teltetro's participant data on a PubNub channel as a JSON presence message,
 * with an optional proximity.
 */
package com.teltetro.knockknock.utils;

import android.util.Base64;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.entities.KKTeltetro.Proximity;

import timber.log.Timber;

import org.json.JSONObject;

class PresenceAdvertiser extends ErrorCallback
{
    final String channelName; 
    final KnockSubscriber owner;
    final Proximity proximity;
    
    PresenceAdvertiser(KnockSubscriber owner, Proximity proximity, String channelName) {
        this.owner = owner;
        this.proximity = proximity;
        this.channelName = channelName;
    }
    
    @Override
    public void onError(Exception exception, Object o) {
        this.advertisePresence(exception, (KKTeltetro)o);
    }
    
    public void advertisePresence(Exception e, KKTeltetro teltetro) {
        // A null teltetro publishes nothing, and the exception argument is not examined.
        if (teltetro != null) {
            // The participant is serialized to bytes and Base64-encoded with NO_WRAP, so the
            // string has no line breaks inside the JSON.
            String encodeToString = Base64.encodeToString(teltetro.getParcelParticipant().getParticipant().toByteArray(), 2);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type", "participant");
                jsonObject.put("version", 1.0);
                jsonObject.put("data", encodeToString);
                if (this.proximity != null) {
                    // Proximity is sent as its enum ordinal, so receivers depend on the
                    // declaration order of Proximity; the key is left out when proximity is null.
                    jsonObject.put("proximity", this.proximity.ordinal());
                }
                this.owner.pubnub.publish(this.channelName, jsonObject, new PresencePublishCallback(this));
            }
            catch (Throwable t) {
                Timber.e(t, "Failed to advertise presence on PubNub.");
            }
        }
    }
}
