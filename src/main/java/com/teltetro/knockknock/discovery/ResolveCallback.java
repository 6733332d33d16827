/*
 * Receives the outcome of resolving one discovered service and remembers the discovery session
 * that was current when resolution started. A failure is only logged, and the name stays in
 * seenServices, so it is not resolved again this session. Success hands the resolved host and port
 * to ResolvedServiceTask.
 */
package com.teltetro.knockknock.discovery;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.teltetro.core.TeltetroCore;
import timber.log.Timber;

class ResolveCallback implements NsdManager.ResolveListener {
    final NsdDiscoveryManager owner;
    final long session;

    ResolveCallback(NsdDiscoveryManager owner, long session) {
        this.owner = owner;
        this.session = session;
    }

    @Override
    public void onResolveFailed(NsdServiceInfo nsdServiceInfo, int i) {
        Timber.e("Failed to resolve service, error %d", i);
    }

    @Override
    public void onServiceResolved(NsdServiceInfo nsdServiceInfo) {
        // Reposted through TeltetroCore, since NsdManager calls this on its own thread.
        TeltetroCore.getInstance().postRunnable(new ResolvedServiceTask(this, nsdServiceInfo));
    }
}
