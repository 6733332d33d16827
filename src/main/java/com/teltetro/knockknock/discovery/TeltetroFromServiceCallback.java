/*
 * Receives the peer read from a resolved service. When there is neither an error nor a null result
 * and the discovery session is unchanged, it asks the owner for the peer's participant state,
 * which ends in the listeners.
 */
package com.teltetro.knockknock.discovery;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.entities.KKTeltetro;
import timber.log.Timber;

class TeltetroFromServiceCallback extends ErrorCallback {
    final ResolvedServiceTask resolvedTask;

    TeltetroFromServiceCallback(ResolvedServiceTask resolvedTask) {
        this.resolvedTask = resolvedTask;
    }

    @Override
    public void onError(Exception e, Object result) {
        handleTeltetro(e, (KKTeltetro)result);
    }

    /**
     * A null teltetro means readTeltetroFromService failed and already logged the cause.
     */
    public void handleTeltetro(Exception e, KKTeltetro teltetro) {
        if (e != null) {
            Timber.e(e, "Got exception getting teltetro from service.");
        } else if (teltetro == null) {
            Timber.e("Got no teltetro from service.");
        } else if (resolvedTask.resolveCallback.owner.discoverySession == resolvedTask.resolveCallback.session) {
            resolvedTask.resolveCallback.owner.requestParticipantState(teltetro);
        }
    }
}
