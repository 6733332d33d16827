/*
 * No-op MomentListener, so a caller can subclass it and override only the callbacks it needs. Each
 * of its three methods does nothing.
 */
package com.teltetro.knockknock.creation;

import com.teltetro.core.apis.MomentsAPI.ParticipantState;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.entities.KKMoment;

public class MomentListenerAdapter implements MomentListener
{
    public void onMomentStored(KKMoment moment) {}
    public void onError(Exception error) {}
    public void onParticipantState(KKTeltetro teltetro, ParticipantState state) {}
}
