package com.teltetro.knockknock.views.home;

import com.teltetro.core.apis.MomentsAPI.ParticipantState;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.views.component.NearbyTile;
import com.teltetro.knockknock.views.component.ProfileClickListener;

class ProfileClickHandler implements ProfileClickListener {
    final PeopleView view;

    ProfileClickHandler(PeopleView view) {
        this.view = view;
    }

    @Override
    public void onProfileClick(KKTeltetro teltetro, ParticipantState state, NearbyTile nearbyTile) {
        // Only the teltetro is used; the participant state and tile are ignored, so every profile
        // click behaves the same.
        view.presenter.openProfile(teltetro);
    }
}
