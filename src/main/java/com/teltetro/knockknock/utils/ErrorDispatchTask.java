/*
 * Wraps a PubNub error event as a Runnable, so that PubNubListenerBase can post it and later
 * deliver it to onError with the channel name and the error.
 */
package com.teltetro.knockknock.utils;

import com.pubnub.api.PubnubError;

class ErrorDispatchTask implements Runnable
{
    final String channelName;
    final PubNubListenerBase owner;
    final PubnubError error;
    
    ErrorDispatchTask(PubNubListenerBase owner, String channelName, PubnubError error) {
        this.owner = owner;
        this.channelName = channelName;
        this.error = error;
    }
    
    @Override
    public void run() {
        this.owner.onError(this.channelName, this.error);
    }
}
