package com.teltetro.knockknock.utils;

import com.c.a.x;

/**
 * Captures an error callback so that onError runs when the posted runnable executes.
 */
class ErrorDispatchTask implements Runnable
{
    final String channelName;
    final PubNubListenerBase owner;
    final x error;
    
    ErrorDispatchTask(PubNubListenerBase owner, String channelName, x error) {
        this.owner = owner;
        this.channelName = channelName;
        this.error = error;
    }
    
    @Override
    public void run() {
        this.owner.onError(this.channelName, this.error);
    }
}
