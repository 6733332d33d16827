package com.teltetro.core;

/**
 * A runnable that does something only if the core isn't killed
 */
class DelayedNotKilledRunnable implements Runnable {
    final TeltetroCore core;
    final Runnable task;

    DelayedNotKilledRunnable(TeltetroCore core, Runnable task) {
        this.core = core;
        this.task = task;
    }

    @Override
    public void run() {
        // The KILLED check happens at run time, so work posted before a kill is skipped.
        if (core.state != CoreState.KILLED) {
            task.run();
        }
    }
}
