/*
 * Registered with the knock subscriber by startSearch, and removed by stopSearch or by the next
 * startSearch. Each participant update is passed unchanged to the manager's listener list.
 */
package com.teltetro.knockknock.creation;

import com.teltetro.core.apis.MomentsAPI.ParticipantState;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.utils.ParticipantListener;

/**
 * Relays participant states from the knock subscriber to the moment listeners.
 */
class ParticipantStateRelay implements ParticipantListener
{
    final MomentManager manager;

    ParticipantStateRelay(MomentManager manager)
    {
        this.manager = manager;
    }

    @Override
    public void onParticipant(KKTeltetro participant, ParticipantState state)
    {
        manager.listeners.notifyParticipantState(participant, state);
    }
}
