package com.teltetro.knockknock.utils;

import com.teltetro.core.apis.MomentsAPI.ParticipantState;
import com.teltetro.core.entities.KKTeltetro;

public interface ParticipantListener
{
    /**
     * Receives a teltetro paired with the participant state it was resolved with.
     */
    void onParticipant(KKTeltetro p0, ParticipantState p1);
}
