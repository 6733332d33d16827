/*
 * Repeats each second while polling is on, rescheduling itself before flushing pending teltetros;
 * a false flag ends the cycle.
 */
package com.teltetro.knockknock.utils;

class MutualsPoller implements Runnable {

    public void run() {
        if (manager.polling) {
            manager.handler.postDelayed(this, 1000L);
            manager.fetchPendingMutuals();
        }
    }

    final MutualsManager manager;

    MutualsPoller(MutualsManager mutualsmanager) {
        manager = mutualsmanager;
    }
}
