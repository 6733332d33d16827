/*
 * Receives the current user fetched by start. It registers the service only when there was no
 * error, the user is not null and the advertising session is unchanged since the fetch began;
 * other outcomes are logged or dropped.
 */
package com.teltetro.knockknock.discovery;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.entities.KKTeltetro;
import timber.log.Timber;

class SelfTeltetroFetchCallback extends ErrorCallback {
    final NsdDiscoveryManager owner;
    final long session;

    SelfTeltetroFetchCallback(NsdDiscoveryManager owner, long session) {
        this.owner = owner;
        this.session = session;
    }

    @Override
    public void onError(Exception e, Object result) {
        handleSelfTeltetro(e, (KKTeltetro) result);
    }

    public void handleSelfTeltetro(Exception e, KKTeltetro teltetro) {
        if (e != null) {
            Timber.w(e, "Failed to fetch me teltetro");
        } else if (teltetro == null) {
            Timber.e("Me Teltetro is null?");
        } else if (session == owner.sessionStart) {
            owner.registerService(teltetro);
        }
    }
}
