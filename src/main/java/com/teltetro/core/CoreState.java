package com.teltetro.core;

/**
 * The state of the Teltetro core.
 */
public enum CoreState {
    /**
     * ReadyRunnable sets READY, MigrationRunnable sets MIGRATING, and NotKilledRunnable skips work
     * once the state is KILLED.
     */
    INITIALIZING,

    MIGRATING,

    READY,

    KILLED

}
