package com.teltetro.knockknock.views.component;

import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.entities.KKTeltetro;

/**
 * The interface for a click listener that will be called when a user
 * clicks on a profile.
 */
public interface ProfileClickListener {
    /**
     * The state and view may be null; the moment card's profile click passes null for both.
     */
    void onProfileClick(KKTeltetro teltetro, MomentsAPI.ParticipantState state, NearbyTile view);
}
