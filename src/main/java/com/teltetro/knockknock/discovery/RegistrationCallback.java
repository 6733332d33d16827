/*
 * Listens for NsdManager registration events for one advertising session. Only failure is handled:
 * it queues a RegistrationRetryTask, which with RegistrationRestartTask restarts advertising two
 * seconds later, provided the session is still current and not close to expiry.
 */
package com.teltetro.knockknock.discovery;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.teltetro.core.TeltetroCore;
import timber.log.Timber;

class RegistrationCallback implements NsdManager.RegistrationListener {
    final NsdDiscoveryManager owner;
    /**
     * Copy of owner.sessionStart when registration began. The retry tasks compare it with the
     * owner's current value.
     */
    final long session;

    RegistrationCallback(NsdDiscoveryManager owner, long session) {
        this.owner = owner;
        this.session = session;
    }
    @Override
    public void onRegistrationFailed(NsdServiceInfo nsdServiceInfo, int i) {
        Timber.e("Failed to register service, code %d", i);
        // The retry goes through the TeltetroCore queue because NsdManager calls this listener on its
        // own thread.
        TeltetroCore.getInstance().postRunnable(new RegistrationRetryTask(this));
    }

    @Override
    public void onUnregistrationFailed(NsdServiceInfo nsdServiceInfo, int i) {
    }

    @Override
    public void onServiceRegistered(NsdServiceInfo nsdServiceInfo) {
    }

    @Override
    public void onServiceUnregistered(NsdServiceInfo nsdServiceInfo) {
    }
}
