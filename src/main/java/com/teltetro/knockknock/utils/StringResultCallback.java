/*
 * Passes a fetched channel string to the subscriber's onChannelReceived.
 */
package com.teltetro.knockknock.utils;

import com.teltetro.core.ErrorCallback;

class StringResultCallback extends ErrorCallback
{
    final KnockSubscriber owner;
    
    StringResultCallback(KnockSubscriber owner) {
        this.owner = owner;
    }
    
    @Override
    public void onError(Exception exception, Object o) {
        this.handleString(exception, (String)o);
    }
    
    /**
     * Only a non-null, non-empty string is passed on; null and empty strings are ignored, and the
     * exception is never checked.
     */
    public void handleString(Exception e, String str) {
        if (str != null && !str.isEmpty()) {
            this.owner.onChannelReceived(str);
        }
    }
}
