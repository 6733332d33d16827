/*
 * Forwards participant states from the NSD discovery manager, where the MomentManager constructor
 * registers it, unchanged to the manager's listeners.
 */
package com.teltetro.knockknock.creation;

import com.teltetro.core.apis.MomentsAPI.ParticipantState;
import com.teltetro.core.entities.KKTeltetro;

class ProximityStateRelay implements
        com.teltetro.knockknock.discovery.ParticipantListener
{
    final MomentManager manager;

    ProximityStateRelay(MomentManager manager)
    {
        this.manager = manager;
    }

    @Override
    public void onParticipantState(KKTeltetro participant, ParticipantState state)
    {
        manager.listeners.notifyParticipantState(participant, state);
    }
}
