/*
 * Wraps a PubNub event as a Runnable; PubNubListenerBase uses it for reconnect events, which it
 * later delivers to onPresence with the channel name and payload.
 */
package com.teltetro.knockknock.utils;

class PresenceDispatchTask implements Runnable
{
    final String channelName;
    final PubNubListenerBase owner;
    final Object payload;
    
    PresenceDispatchTask(PubNubListenerBase owner, String channelName, Object payload) {
        this.owner = owner;
        this.channelName = channelName;
        this.payload = payload;
    }
    
    @Override
    public void run() {
        this.owner.onPresence(this.channelName, this.payload);
    }
}
