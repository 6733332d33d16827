/*
 * Fires 120000 ms after start. If that advertising session is still current, stop and start
 * replace it with a fresh session, timestamp and service name.
 */
package com.teltetro.knockknock.discovery;

class SessionExpiryTask implements Runnable {
    final NsdDiscoveryManager owner;
    final long session;

    SessionExpiryTask(NsdDiscoveryManager owner, long session) {
        this.owner = owner;
        this.session = session;
    }

    @Override
    public void run() {
        if (session == owner.sessionStart) {
            owner.stop();
            owner.start();
        }
    }
}
