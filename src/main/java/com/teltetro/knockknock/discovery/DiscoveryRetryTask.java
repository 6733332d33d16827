/*
 * Runs on the TeltetroCore queue after a discovery start failure. If the failed session is still
 * the owner's current one, it schedules a DiscoveryRestartTask for 1000 ms later.
 */
package com.teltetro.knockknock.discovery;

import com.teltetro.core.TeltetroCore;

class DiscoveryRetryTask implements Runnable {
    final DiscoveryCallback discoveryCallback;

    DiscoveryRetryTask(DiscoveryCallback discoveryCallback) {
        this.discoveryCallback = discoveryCallback;
    }

    @Override
    public void run() {
        if (discoveryCallback.owner.discoverySession == discoveryCallback.session)
            TeltetroCore.getInstance().postRunnableDelayed(
                    new DiscoveryRestartTask(this), 
                    1000L);
    }
}
