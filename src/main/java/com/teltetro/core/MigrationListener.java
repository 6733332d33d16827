package com.teltetro.core;

/**
 * A hook for listening to database migrations.
 */
public interface MigrationListener {
    /**
     * Called from MigrationRunnable once state is MIGRATING, at most once per registration.
     */
    void onMigrate();
}
