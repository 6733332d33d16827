/*
 * Stand-in for the messaging SDK's internal repeating timer (not in the tree): runs run() on the
 * given executor at a fixed period until stopped.
 */
package com.calroto.sdk.internal.utils.timer;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class Repeater implements Runnable {
    private final ScheduledThreadPoolExecutor executor;
    private ScheduledFuture<?> future;

    public Repeater(ScheduledThreadPoolExecutor executor) {
        this.executor = executor;
    }

    public synchronized void start(long periodMillis) {
        stop();
        future = executor.scheduleAtFixedRate(this, periodMillis, periodMillis, TimeUnit.MILLISECONDS);
    }

    public synchronized void stop() {
        if (future != null) {
            future.cancel(false);
            future = null;
        }
    }

    public synchronized boolean isRunning() {
        return future != null && !future.isDone();
    }
}
