/*
 * Handles one found service on the TeltetroCore queue. Within the current discovery session, it
 * skips names that shouldIgnoreService rejects or that seenServices already holds, and otherwise
 * records the name and resolves it.
 */
package com.teltetro.knockknock.discovery;

import android.net.nsd.NsdServiceInfo;

class ServiceFoundTask implements Runnable {
    final DiscoveryCallback discoveryCallback;
    final NsdServiceInfo serviceInfo;

    ServiceFoundTask(DiscoveryCallback discoveryCallback, NsdServiceInfo nsdServiceInfo) {
        this.discoveryCallback = discoveryCallback;
        this.serviceInfo = nsdServiceInfo;
    }

    @Override
    public void run() {
        if (discoveryCallback.owner.discoverySession == discoveryCallback.session) {
            String id = serviceInfo.getServiceName();
            if (!discoveryCallback.owner.shouldIgnoreService(id) && !discoveryCallback.owner.seenServices.contains(id)) {
                // The name is recorded before resolution, so a repeat event during the resolve, or
                // a failed resolve, does not lead to another one.
                discoveryCallback.owner.seenServices.add(id);
                discoveryCallback.owner.resolveServiceInfo(serviceInfo);
            }
        }
    }
}
