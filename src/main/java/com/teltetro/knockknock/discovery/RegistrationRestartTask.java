/*
 * Second step of a registration retry: while advertising is still on the failed session, it calls
 * stop and then start to rebuild the socket, session and registration.
 */
package com.teltetro.knockknock.discovery;

class RegistrationRestartTask implements Runnable {
    final RegistrationRetryTask retryTask;

    RegistrationRestartTask(RegistrationRetryTask retryTask) {
        this.retryTask = retryTask;
    }

    @Override
    public void run() {
        if (retryTask.registrationCallback.owner.sessionStart != 0) {
            if (retryTask.registrationCallback.session == retryTask.registrationCallback.owner.sessionStart) {
                // stop comes first so that start's started check does not return early.
                retryTask.registrationCallback.owner.stop();
                retryTask.registrationCallback.owner.start();
            }
        }
    }
}
