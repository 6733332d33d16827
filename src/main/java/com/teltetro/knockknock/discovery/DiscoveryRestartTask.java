/*
 * Runs one second after a failed discovery start and restarts discovery, but only while the owner
 * is still on that failed session.
 */
package com.teltetro.knockknock.discovery;

class DiscoveryRestartTask implements Runnable {
    final DiscoveryRetryTask retryTask;

    DiscoveryRestartTask(DiscoveryRetryTask retryTask) {
        this.retryTask = retryTask;
    }

    @Override
    public void run() {
        if (retryTask.discoveryCallback.owner.discoverySession != 0) {
            if (retryTask.discoveryCallback.owner.discoverySession == retryTask.discoveryCallback.session) {
                // stopDiscovery clears discovering and the session first. Without it,
                // startDiscovery would return at its discovering check.
                retryTask.discoveryCallback.owner.stopDiscovery();
                retryTask.discoveryCallback.owner.startDiscovery();
            }
        }
    }
}
