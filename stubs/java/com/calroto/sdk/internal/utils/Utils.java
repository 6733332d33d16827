/*
 * Stand-in for the messaging SDK's executor helpers (not in the tree), written from their callers.
 */
package com.calroto.sdk.internal.utils;

import com.calroto.common.task.PausableExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Shuts down executors and waits up to ten seconds for them to end. PriorityPausableSerialExecutor
 * starts paused: beforeExecute holds each task until resume() clears the flag or the executor
 * shuts down. Its shutdown() also resumes, so queued tasks are not left waiting.
 */
public final class Utils {
    private Utils() {
    }

    public static void shutdown(ExecutorService executor) {
        executor.shutdown();
    }

    /** Waits up to ten seconds for queued work to end. */
    public static boolean awaitTermination(ExecutorService executor) {
        try {
            return executor.awaitTermination(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    /**
     * One named thread at the given thread priority, running tasks in order. It starts paused:
     * queued tasks wait until resume().
     */
    public static class PriorityPausableSerialExecutor extends ThreadPoolExecutor implements PausableExecutor {
        private final ReentrantLock lock = new ReentrantLock();
        private final Condition unpaused = lock.newCondition();
        private boolean paused = true;

        public PriorityPausableSerialExecutor(final String name, long keepAlive, TimeUnit unit, final int priority) {
            super(1, 1, keepAlive, unit, new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
                @Override
                public Thread newThread(Runnable runnable) {
                    Thread thread = new Thread(runnable, name);
                    thread.setPriority(priority);
                    thread.setDaemon(true);
                    return thread;
                }
            });
            allowCoreThreadTimeOut(true);
        }

        @Override
        protected void beforeExecute(Thread thread, Runnable task) {
            super.beforeExecute(thread, task);
            lock.lock();
            try {
                while (paused && !isShutdown()) unpaused.await();
            } catch (InterruptedException e) {
                thread.interrupt();
            } finally {
                lock.unlock();
            }
        }

        @Override
        public void pause() {
            lock.lock();
            paused = true;
            lock.unlock();
        }

        @Override
        public void resume() {
            lock.lock();
            try {
                paused = false;
                unpaused.signalAll();
            } finally {
                lock.unlock();
            }
        }

        @Override
        public void shutdown() {
            super.shutdown();
            resume();
        }
    }
}
