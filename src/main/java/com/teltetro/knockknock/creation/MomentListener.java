package com.teltetro.knockknock.creation;

import com.teltetro.core.apis.MomentsAPI.ParticipantState;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.entities.KKMoment;

/**
 * Callbacks from moment attempts.
 */
public interface MomentListener
{
    /**
     * Called when proximity/participant state of a participant changes.
     *
     * @param participant
     * @param state
     */
    void onParticipantState(KKTeltetro participant, ParticipantState state);

    /**
     * Called when the moment has been initially stored.
     *
     * @param moment
     */
    void onMomentStored(KKMoment moment);

    /**
     * Called if any error occurs.
     *
     * @param error thrown exception
     */
    void onError(Exception error);
}
