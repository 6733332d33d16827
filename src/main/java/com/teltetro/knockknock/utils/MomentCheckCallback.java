/*
 * Fetches a moment by its identifier after an earlier check finishes, and forwards the fetch
 * result to the next callback.
 */
package com.teltetro.knockknock.utils;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.moments.Moment;

import timber.log.Timber;

class MomentCheckCallback extends ErrorCallback
{
    final ErrorCallback next;
    final Moment moment;
    final LayerChatManager owner;
    
    MomentCheckCallback(LayerChatManager owner, Moment moment, ErrorCallback next) {
        this.owner = owner;
        this.moment = moment;
        this.next = next;
    }
    
    @Override
    public void onError(Exception exception, Object o) {
        this.checkMoment(exception, (KKMoment)o);
    }
    
    /**
     * A check error is only logged. The fetch of the captured moment's identifier runs in every
     * case, and the KKMoment result of the check is not used.
     */
    public void checkMoment(Exception e, KKMoment kkMoment) {
        if (e != null) {
            Timber.e(e, "failed to check for moment");
        }
        MomentsAPI.getInstance().fetchMoment(this.moment.getIdentifier(), this.next);
    }
}
