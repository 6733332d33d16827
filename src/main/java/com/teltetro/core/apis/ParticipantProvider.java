package com.teltetro.core.apis;

import com.teltetro.core.entities.KKTeltetro;

/* package */ class ParticipantProvider implements Runnable {
    final AuthenticateLayerRequest owner;
    final KKTeltetro me;

    /* package */ ParticipantProvider(AuthenticateLayerRequest owner, KKTeltetro me) {
        this.owner = owner;
        this.me = me;
    }

    @Override
    public void run() {
        // Copies the fetched user into the owner's TeltetroAPI when core runs this.
        owner.humanApi.copyFrom(me);
    }
}
