/*
 * Wraps a PubNub connect event as a Runnable, so that PubNubListenerBase can post it and later
 * deliver it to onConnect with its channel name and payload.
 */
package com.teltetro.knockknock.utils;

class ConnectDispatchTask implements Runnable
{
    final String channelName;
    final PubNubListenerBase owner;
    final Object payload;
    
    ConnectDispatchTask(PubNubListenerBase owner, String channelName, Object payload) {
        this.owner = owner;
        this.channelName = channelName;
        this.payload = payload;
    }
    
    @Override
    public void run() {
        this.owner.onConnect(this.channelName, this.payload);
    }
}
