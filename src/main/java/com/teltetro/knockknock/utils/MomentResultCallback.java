/*
 * Hands a fetched moment to the subscriber together with the channel it was requested for.
 */
package com.teltetro.knockknock.utils;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.entities.KKMoment;

class MomentResultCallback extends ErrorCallback
{
    final String channelName;
    final KnockSubscriber owner;
    
    MomentResultCallback(KnockSubscriber owner, String channelName) {
        this.owner = owner;
        this.channelName = channelName;
    }
    
    @Override
    public void onError(Exception exception, Object o) {
        this.handleMoment(exception, (KKMoment)o);
    }
    
    /**
     * Only a non-null moment with no error is passed on; errors and empty results are dropped
     * without logging.
     */
    public void handleMoment(Exception exception, KKMoment kkMoment) {
        if (exception == null && kkMoment != null) {
            this.owner.handleMoment(this.channelName, kkMoment);
        }
    }
}
