/*
 * Wraps a PubNub disconnect event as a Runnable, so that PubNubListenerBase can post it and later
 * deliver it to onSignal with the channel name and payload.
 */
package com.teltetro.knockknock.utils;

class SignalDispatchTask implements Runnable
{
    final String channelName;
    final PubNubListenerBase owner;
    final Object payload;
    
    SignalDispatchTask(PubNubListenerBase owner, String channelName, Object payload) {
        this.owner = owner;
        this.channelName = channelName;
        this.payload = payload;
    }
    
    @Override
    public void run() {
        this.owner.onSignal(this.channelName, this.payload);
    }
}
