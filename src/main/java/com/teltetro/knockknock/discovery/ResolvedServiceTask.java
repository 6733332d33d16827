/*
 * Holds one resolved service. While its discovery session is still current, it starts the blocking
 * socket read as a TeltetroCore operation on the main handle.
 */
package com.teltetro.knockknock.discovery;

import android.net.nsd.NsdServiceInfo;

import com.teltetro.core.TeltetroCore;

class ResolvedServiceTask implements Runnable {
    final ResolveCallback resolveCallback;
    final NsdServiceInfo serviceInfo;

    ResolvedServiceTask(ResolveCallback resolveCallback, NsdServiceInfo nsdServiceInfo) {
        this.resolveCallback = resolveCallback;
        this.serviceInfo = nsdServiceInfo;
    }

    @Override
    public void run() {
        // This check drops results that arrive after stopDiscovery or a restarted discovery.
        if (resolveCallback.owner.discoverySession == resolveCallback.session) {
            // The socket read runs as a TeltetroCore operation. Its result goes to
            // TeltetroFromServiceCallback.
            TeltetroCore.getInstance().postOperation(TeltetroCore.getMainHandle(), new TeltetroFetchTask(this, new TeltetroFromServiceCallback(this)));
        }
    }
}
