/*
 * Wraps a PubNub success event as a Runnable, so that PubNubListenerBase can post it and later
 * deliver it to onMessage with its channel name and payload.
 */
package com.teltetro.knockknock.utils;

class MessageDispatchTask implements Runnable
{
    final String channelName;
    final PubNubListenerBase owner;
    final Object payload;
    
    MessageDispatchTask(PubNubListenerBase owner, String channelName, Object payload) {
        this.owner = owner;
        this.channelName = channelName;
        this.payload = payload;
    }
    
    @Override
    public void run() {
        this.owner.onMessage(this.channelName, this.payload);
    }
}
