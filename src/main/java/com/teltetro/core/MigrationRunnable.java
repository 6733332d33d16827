/*
 * Puts the core in the MIGRATING state, calls onMigrate on every listener held as a key of
 * core.migrationListeners, then clears the map so each listener is called only once.
 */
package com.teltetro.core;

import java.util.Set;

/**
 * Sets state to MIGRATING and runs all migration listeners.
 */
class MigrationRunnable implements Runnable {
    final TeltetroCore core;

    MigrationRunnable(TeltetroCore core) {
        this.core = core;
    }

    @Override
    public void run() {
        core.state = CoreState.MIGRATING;

        for (MigrationListener l : (Set<MigrationListener>) core.migrationListeners.keySet()) {
            l.onMigrate();
        }
        core.migrationListeners.clear();
    }
}
