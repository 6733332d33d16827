/*
 * Tells the subscriber that a request was confirmed when a boolean result comes back true.
 */
package com.teltetro.knockknock.utils;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.entities.KKTeltetro.Proximity;

class BooleanResultCallback extends ErrorCallback
{
    final Proximity proximity;
    final KnockSubscriber owner;
    final int requestType;
    
    BooleanResultCallback(KnockSubscriber owner, int requestType, Proximity proximity) {
        this.owner = owner;
        this.requestType = requestType;
        this.proximity = proximity;
    }
    
    @Override
    public void onError(Exception exception, Object o) {
        this.handleBoolean(exception, (Boolean)o);
    }
    
    /**
     * Only a true result triggers onConfirmed, which receives requestType and proximity unchanged;
     * false, null and any exception produce nothing, and the exception is not checked.
     */
    public void handleBoolean(Exception e, Boolean b) {
        if (b != null && b) {
            this.owner.onConfirmed(this.requestType, this.proximity);
        }
    }
}
