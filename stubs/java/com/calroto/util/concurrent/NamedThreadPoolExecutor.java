/*
 * Stand-in for the messaging SDK's thread pool (not in the tree): a fixed pool whose threads carry
 * the given name and time out when idle.
 */
package com.calroto.util.concurrent;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadPoolExecutor extends ThreadPoolExecutor {
    public NamedThreadPoolExecutor(final String name, int size, long keepAlive, TimeUnit unit) {
        super(size, size, keepAlive, unit, new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
            private final AtomicInteger count = new AtomicInteger();

            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            }
        });
        allowCoreThreadTimeOut(true);
    }
}
