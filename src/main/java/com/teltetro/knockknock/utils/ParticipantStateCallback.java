/*
 * Turns a fetched participant state into a local knock notification for the subscriber, paired
 * with a teltetro built from the codec captured at construction.
 */
package com.teltetro.knockknock.utils;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.apis.MomentsAPI.ParticipantState;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.entities.KKTeltetro.Proximity;
import com.teltetro.moments.ParticipantCodec;

import timber.log.Timber;

class ParticipantStateCallback extends ErrorCallback
{
    final KnockSubscriber owner;
    /**
     * The codec used to build the teltetro that is sent.
     */
    final ParticipantCodec moment;
    final Proximity proximity;
    
    ParticipantStateCallback(KnockSubscriber owner, Proximity proximity, ParticipantCodec moment) {
        this.owner = owner;
        this.proximity = proximity;
        this.moment = moment;
    }
    
    @Override
    public void onError(Exception exception, Object o) {
        this.handleParticipantState(exception, (ParticipantState)o);
    }
    
    /**
     * An error is logged as a warning and a null state through wtf, and in both cases no
     * notification is sent.
     */
    public void handleParticipantState(Exception e, ParticipantState part) {
        if (e != null) {
            Timber.w(e, "Got exception calling MomentsAPI.getParticipantState");
        } else if (part == null) {
            Timber.wtf("Got null participant state.");
        } else {
            // A missing proximity is stored as UNKNOWN rather than left unset, so the state passed
            // on always carries a proximity.
            if (this.proximity != null) {
                part.setProximity(this.proximity);
            }
            else {
                part.setProximity(KKTeltetro.Proximity.UNKNOWN);
            }
            // The teltetro comes from the codec given at construction, not from the returned state.
            KKTeltetro teltetro = new KKTeltetro(this.moment);
            Timber.d("Sending teltetro: %d %s", teltetro.getAccountID(), teltetro.getFullName());
            if (part != null) {
                // The subscriber gets the codec-built teltetro together with the state whose
                // proximity was just set.
                this.owner.sendLocalNotification(teltetro, part);
            }
        }
    }
}
