/*
 * Tracks whether the subscriber's PubNub connection is up through its started flag, and forwards
 * non-null messages to the subscriber.
 */
package com.teltetro.knockknock.utils;

import com.pubnub.api.PubnubError;

import timber.log.Timber;

class PubNubStateListener extends PubNubListenerBase
{
    final KnockSubscriber owner;
    
    PubNubStateListener(KnockSubscriber owner) {
        this.owner = owner;
    }
    
    @Override
    public void onMessage(String s, Object o) {
        if (s != null && o != null) {
            this.owner.handleMessage(s, o);
        }
    }
    
    @Override
    public void onError(String s, PubnubError error) {
        // Errors are only logged with their text.
        if (error != null) {
            Timber.e("PubNub error:" + error.getErrorString());
        }
    }
    
    /**
     * The base class delivers connect here and reconnect to onPresence, and both set started to
     * true; a disconnect, delivered as onSignal, sets it to false.
     */
    @Override
    public void onConnect(String s, Object o) {
        this.owner.started = true;
    }
    
    @Override
    public void onPresence(String s, Object o) {
        this.owner.started = true;
    }
    
    @Override
    public void onSignal(String s, Object o) {
        this.owner.started = false;
    }
}
