/*
 * Continues with sharing moment contacts once a moment is available, or reports the failure to the
 * delegate.
 */
package com.teltetro.knockknock.utils;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.entities.KKMoment;

import java.util.List;

class MomentListCallback extends ErrorCallback
{
    final ErrorCallback delegate;
    final List list;
    final LayerChatManager owner;
    
    MomentListCallback(LayerChatManager owner, List list, ErrorCallback delegate) {
        this.owner = owner;
        this.list = list;
        this.delegate = delegate;
    }
    
    @Override
    public void onError(Exception exception, Object o) {
        this.handleMoments(exception, (KKMoment)o);
    }
    
    /**
     * A non-null moment goes to shareMomentContacts with the captured list and delegate, whatever
     * the exception. A null moment reports the exception, which may itself be null, with false as
     * the result, unless there is no delegate.
     */
    public void handleMoments(Exception exception, KKMoment kkMoment) {
        if (kkMoment != null) {
            this.owner.shareMomentContacts(this.list, kkMoment, this.delegate);
        }
        else if (this.delegate != null) {
            this.delegate.onError(exception, false);
        }
    }
}
