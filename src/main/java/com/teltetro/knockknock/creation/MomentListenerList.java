package com.teltetro.knockknock.creation;

import com.teltetro.core.apis.MomentsAPI.ParticipantState;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.util.SynchronizedList;

import java.util.ArrayList;
import java.util.List;

/**
 * List of MomentListeners.
 */
public class MomentListenerList
{
    private List listeners;

    public MomentListenerList()
    {
        // Add and remove go through a SynchronizedList, so listeners can be registered from other
        // threads.
        this.listeners = new SynchronizedList(new ArrayList());
    }

    /**
     * Package-private, so external code registers through MomentManager.
     */
    void addListener(MomentListener listener)
    {
        this.listeners.add(listener);
    }

    void removeListener(MomentListener listener)
    {
        this.listeners.remove(listener);
    }

    /**
     * Notifies listeners the given moment has been stored.
     *
     * @param moment
     */
    public void notifyMomentStored(KKMoment moment)
    {
        // Listeners are called in list order, on the thread that delivers the upload result.
        for (MomentListener listener : (List<MomentListener>) this.listeners)
        {
            listener.onMomentStored(moment);
        }
    }

    /**
     * Notify of a given error.
     * @param error
     */
    void notifyError(Exception error)
    {
        // The error may be null when a fetch or upload returned no result without an exception.
        for (MomentListener listener : (List<MomentListener>) this.listeners)
        {
            listener.onError(error);
        }
    }

    /**
     * Notify of a state change for a given participant.
     * @param participant
     * @param state
     */
    public void notifyParticipantState(KKTeltetro participant, ParticipantState
            state)
    {
        for (MomentListener listener : (List<MomentListener>) this.listeners)
        {
            listener.onParticipantState(participant, state);
        }
    }
}
