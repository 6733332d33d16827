/*
 * Carries one participant-state update to the UI thread: StartChatListener posts it with
 * runOnUiThread, and run passes the stored teltetro and state to the nearby view's bindNearby.
 */
package com.teltetro.knockknock.views.nearby;

import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.entities.KKTeltetro;

class BindNearbyTask implements Runnable {

    final KKTeltetro teltetro;
    final MomentsAPI.ParticipantState state;
    final StartChatListener outer;

    BindNearbyTask(StartChatListener outer, KKTeltetro kkTeltetro, MomentsAPI.ParticipantState participantState) {
        this.outer = outer;
        this.teltetro = kkTeltetro;
        this.state = participantState;
    }

    @Override
    public void run() {
        // Reads the view at run time, not at construction, so it binds to whatever view the
        // presenter holds when the task executes.
        outer.presenter.view()
                .bindNearby(
                        teltetro
                        , state
                );
    }
}
