/*
 * PubNub listener that forwards non-null messages to the subscriber and, on connect, starts a
 * search for nearby locations on that channel.
 */
package com.teltetro.knockknock.utils;

import com.pubnub.api.PubnubError;
import com.teltetro.core.TeltetroCore;

class LocationPubNubListener extends PubNubListenerBase
{
    final KnockSubscriber owner;
    
    LocationPubNubListener(KnockSubscriber owner) {
        this.owner = owner;
    }
    
    @Override
    public void onSignal(String s, Object o) {
    }
    
    @Override
    public void onMessage(String s, Object o) {
        if (s != null && o != null) {
            this.owner.handleMessage(s, o);
        }
    }
    
    @Override
    public void onError(String s, PubnubError error) {
    }
    
    /**
     * Outside debug mode, a connect requests a high-accuracy location, and NearbyLocationCallback
     * then searches around that location for this channel. Signal, error and presence events are
     * ignored.
     */
    @Override
    public void onConnect(String channelName, Object o) {
        if (!DebugFlags.isDebugMode()) {
            LocationHelper.requestHighAccuracyLocation(TeltetroCore.getInstance(), (LocationCallback)new NearbyLocationCallback(this, channelName));
        }
    }
    
    @Override
    public void onPresence(String s, Object o) {
    }
}
