/*
 * Decides on the TeltetroCore queue whether a failed registration is retried. It retries only if
 * its session is still current and the restart would come before the two-minute session expiry.
 */
package com.teltetro.knockknock.discovery;

import com.teltetro.core.TeltetroCore;

class RegistrationRetryTask implements Runnable {
    final RegistrationCallback registrationCallback;

    RegistrationRetryTask(RegistrationCallback registrationCallback) {
        this.registrationCallback = registrationCallback;
    }

    @Override
    public void run() {
        long sessionStart = registrationCallback.owner.sessionStart;
        long myStart = registrationCallback.session;
        // The cutoff is 120000 - 10000 - 2000 = 108000 ms after the session start, leaving room
        // for the 2000 ms restart delay plus 10000 ms. A failure handled at 110000 ms is therefore
        // not retried.
        long maxEnd = myStart + 120000L
                - 10000L - 2000L;
        long end = System.currentTimeMillis();
        if (sessionStart == myStart && end < maxEnd)
            TeltetroCore.getInstance().postRunnableDelayed(new RegistrationRestartTask(this), 2000L);
    }
}
