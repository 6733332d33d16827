/*
 * Runs one Runnable at a fixed rate on a single-threaded executor while enabled. setEnabled stores
 * the flag and starts or stops the repeat, restart cancels and reschedules it, and scheduleOnce
 * puts one-off work on the same thread. The future field is the only running state, and isRunning
 * means it is non-null.
 */
package com.teltetro.ble.impl;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class TaskScheduler {
    /**
     * With a single thread, periodic and one-off tasks never overlap, so a long run delays the
     * others.
     */
    private ScheduledExecutorService executor = new ScheduledThreadPoolExecutor(1);
    private boolean enabled;
    private ScheduledFuture future;
    private Runnable task;
    private final Context context;
    private String tag;
    private Runnable stopTask;
    private int period;
    private TimeUnit timeUnit;

    public TaskScheduler(Context context, String tag, Runnable task, int period,
                  Runnable stopTask, TimeUnit timeUnit) {
        Timber.d("Scheduler: %s %s %d %s %s", tag, task, period, stopTask, timeUnit);
        this.context = context.getApplicationContext();
        this.tag = tag;
        this.period = period;
        this.task = task;
        this.stopTask = stopTask;
        this.timeUnit = timeUnit;
    }

    public TaskScheduler(Context context, String tag, Runnable task, int seconds) {
        // The seconds form passes no stop task.
        this(context, tag, task, seconds, null, TimeUnit.SECONDS);
    }

    public void setEnabled(boolean enabled) {
        Timber.tag(tag).v("setEnabled: %b previously: %b", enabled, this.enabled);
        this.enabled = enabled;
        applyEnabledState();
    }

    public synchronized void restart() {
        Timber.tag(tag).v("hup");
        if (enabled) {
            // Does nothing while disabled, so it cannot start a stopped scheduler.
            stopScheduling();
            startScheduling();
        }
    }

    private synchronized void applyEnabledState() {
        Timber.tag(tag).v("startOrStop");
        if (enabled) {
            startScheduling();
        } else {
            stopScheduling();
        }
    }

    public boolean isRunning() {
        boolean res = future != null;
        Timber.tag(tag).v("isRunning: %b", res);
        return res;
    }

    private void stopScheduling() {
        Timber.tag(tag).v("stop");
        if (isRunning()) {
            // cancel(false) lets a run already in progress finish; only later runs are dropped.
            future.cancel(false);
            future = null;
        }
    }

    private void startScheduling() {
        Timber.tag(tag).v("start");
        if (!isRunning()) {
            Timber.d("scheduling: %s %d %s", task, period, timeUnit);
            // For example, a period of 30 in SECONDS gives 30000 ms; the interval must be above
            // zero or scheduleAtFixedRate throws.
            long interval = timeUnit.toMillis(period);
            // First run after one second, then at the configured interval.
            future = executor.scheduleAtFixedRate(task, 1000, interval, TimeUnit.MILLISECONDS);
        }
    }

    public void scheduleOnce(Runnable runnable, int delay, TimeUnit timeUnit) {
        // The returned future is not kept, so this work cannot be cancelled through this class.
        executor.schedule(runnable, delay, timeUnit);
    }
}
