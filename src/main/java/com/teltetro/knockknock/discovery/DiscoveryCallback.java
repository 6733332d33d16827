/*
 * Receives NsdManager discovery events for one discovery session and remembers the session value
 * that was current when it was created. A start failure schedules a DiscoveryRetryTask on the
 * TeltetroCore queue, and each found service schedules a ServiceFoundTask there. Both tasks
 * compare the stored session with the owner's current discoverySession before they act.
 */
package com.teltetro.knockknock.discovery;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.teltetro.core.TeltetroCore;
import timber.log.Timber;

/**
 * Discovery listener for one discovery session. NsdManager invokes it on its own thread, so work
 * is reposted through TeltetroCore.
 */
class DiscoveryCallback implements NsdManager.DiscoveryListener {
    final NsdDiscoveryManager owner;
    /**
     * Copy of owner.discoverySession at creation. Tasks drop their work once the owner's value
     * differs, for example after stopDiscovery sets it to 0.
     */
    final long session;

    DiscoveryCallback(NsdDiscoveryManager owner, long session) {
        this.owner = owner;
        this.session = session;
    }

    @Override
    public void onStartDiscoveryFailed(String s, int i) {
        Timber.e("Failed to start service discovery, error %d", i);
        TeltetroCore.getInstance().postRunnable(new DiscoveryRetryTask(this));
    }

    @Override
    public void onStopDiscoveryFailed(String s, int i) {
    }

    @Override
    public void onDiscoveryStarted(String s) {
        // Unused.
    }

    @Override
    public void onDiscoveryStopped(String s) {
        // Unused.
    }

    @Override
    public void onServiceFound(NsdServiceInfo nsdServiceInfo) {
        TeltetroCore.getInstance().postRunnable(new ServiceFoundTask(this, nsdServiceInfo));
    }

    @Override
    public void onServiceLost(NsdServiceInfo nsdServiceInfo) {
        // Unused.
    }
}
