package com.teltetro.knockknock.views.component;

import android.view.View;

/**
 * A plain listener without debouncing, so repeat clicks all reach the card.
 */
class MomentCardProfileClickListener implements View.OnClickListener {

    final MomentCard card;
    final MomentCardUserView view;

    MomentCardProfileClickListener(MomentCard card, MomentCardUserView view) {
        this.card = card;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        // Sends the user view's teltetro with null state and null tile.
        card.mProfileClickListener.onProfileClick(this.view.getTeltetro(), null, null);
    }
}
