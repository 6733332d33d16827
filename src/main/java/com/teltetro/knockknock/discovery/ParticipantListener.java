/*
 * Callback for peers' participant state; ParticipantStateCallback calls each registered listener
 * with the peer and its state.
 */
package com.teltetro.knockknock.discovery;

import com.teltetro.core.apis.MomentsAPI.ParticipantState;
import com.teltetro.core.entities.KKTeltetro;

public interface ParticipantListener {
    public void onParticipantState(KKTeltetro person, ParticipantState state);
}
