package com.teltetro.core;

/**
 * A runnable that does something only if the core isn't killed
 */
class NotKilledRunnable implements Runnable {
    final TeltetroCore core;
    final Runnable task;

    NotKilledRunnable(TeltetroCore core, Runnable task) {
        this.core = core;
        this.task = task;
    }

    @Override
    public void run() {
        // State is checked when the task runs, not when it is posted, so a kill in between skips
        // the task.
        if (core.state != CoreState.KILLED) {
            task.run();
        }
    }
}
