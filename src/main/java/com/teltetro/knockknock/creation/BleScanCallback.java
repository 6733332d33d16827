/*
 * Receives BLE scan events for a MomentManager. A nearby id is handed to NearProximityTask, which
 * reports it to the proximity tracker once the core is ready. A found participant is wrapped as a
 * KKTeltetro, and its state is fetched by account ID. ParticipantStateCallback then passes that
 * state on to the manager's listeners.
 */
package com.teltetro.knockknock.creation;

import com.teltetro.ble.NoOpBleCallback;
import com.teltetro.core.TeltetroCore;
import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.moments.ParcelParticipant;

/**
 * Triggered when the BLE beacon picks up nearby data.
 */
class BleScanCallback extends NoOpBleCallback
{
    final MomentManager manager;

    BleScanCallback(MomentManager manager)
    {
        this.manager = manager;
    }

    @Override
    public void onNearbySeen(int nearbyId)
    {
        TeltetroCore.getInstance().registerCoreReadyListener(new NearProximityTask(this,
                nearbyId));
    }

    @Override
    public void onParticipantFound(ParcelParticipant rawTeltetro)
    {
        // A null participant is dropped with no fetch and no notification.
        if (rawTeltetro == null)
        {
            return;
        }

        KKTeltetro participant = new KKTeltetro(rawTeltetro);
        long accountID = participant.getAccountID();
        MomentsAPI.getInstance().fetchParticipantState(accountID, new
                ParticipantStateCallback(this, participant));
    }
}
