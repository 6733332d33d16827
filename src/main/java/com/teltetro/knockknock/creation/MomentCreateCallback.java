/*
 * Second step of MomentManager.startMoment: receives the fetched current user and builds a
 * KKMoment from it. The moment gets the given participants, the last known location and the title,
 * and is uploaded with a chat delegate from the manager's storage. MomentStoreCallback handles the
 * upload result. On a failed or null user fetch, listeners get the error and the manager drops
 * back to SEARCHING_NEARBY, so startMoment can be called again.
 */
package com.teltetro.knockknock.creation;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.core.entities.Location;
import com.teltetro.knockknock.utils.LocationHelper;

import java.util.List;
import timber.log.Timber;

/**
* Handles initial creation and storing of a new moment.
*/
class MomentCreateCallback extends ErrorCallback
{
    final MomentManager manager;
    /**
     * Raw list that must hold only KKTeltetro values. The reference is kept and only read when the
     * user arrives, so earlier changes to the list are included.
     */
    final List participants;
    final String title;

    MomentCreateCallback(MomentManager manager, List participants, String
            title)
    {
        this.manager = manager;
        this.participants = participants;
        this.title = title;
    }

    @Override
    public void onError(Exception error, Object result)
    {
        onUserFetched(error, (KKTeltetro) result);
    }

    public void onUserFetched(Exception error, KKTeltetro result)
    {
        Timber.d("Got fetchUser: %s %s", error, result);
        // Log any error, notify we've failed.
        if (manager.hasFailed(error, result))
        {
            Timber.e(error, "Failed to start: Unable to fetch me " +
                    "KKTeltetro.");
            // When the fetch returned no error but a null user, listeners receive a null error.
            manager.listeners.notifyError(error);
            // State is reset only if it is still CREATING_MOMENT. A stopSearch that ran meanwhile
            // has set NONE, and that value is kept.
            if (manager.state == ManagerState.CREATING_MOMENT)
            {
                manager.state = ManagerState.SEARCHING_NEARBY;
            }

            return;
        }

        // We've got a valid 'me' KKTeltetro.
        KKMoment newMoment = new KKMoment(result);

        // Every element must be a KKTeltetro. Any other type throws ClassCastException here.
        for (KKTeltetro participant : (List<KKTeltetro>) participants)
        {
            newMoment.addParticipant(participant);
        }

        // Location is optional; when it is null, the moment is uploaded with no location set.
        Location location = LocationHelper.getLastEntityLocation();

        if (location != null)
        {
            newMoment.setLocation(location);
        }

        newMoment.setTitle(this.title);

        Timber.d("Storing moment: %s", newMoment);
        MomentsAPI.getInstance()
                .uploadMoment(newMoment, manager.storage.createChatDelegate(),
                        new MomentStoreCallback(this, newMoment));
    }
}
