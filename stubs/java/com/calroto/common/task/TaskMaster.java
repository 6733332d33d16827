/*
 * Stand-in for the messaging SDK's task framework (not in the tree): runs a pass of tasks on an
 * executor, tells the subclass of each one that completes, and finishes when none is left.
 */
package com.calroto.common.task;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class TaskMaster {
    private final PausableExecutor executor;
    private final Set<Task> tasks = Collections.synchronizedSet(new LinkedHashSet<Task>());
    private final AtomicInteger running = new AtomicInteger();
    private volatile int status = 1;

    public TaskMaster(PausableExecutor executor) {
        this.executor = executor;
    }

    /** Builds and starts the pass; false when there was nothing to do. */
    public abstract boolean run();

    public void addTasks(Task[] newTasks) {
        Collections.addAll(tasks, newTasks);
    }

    /** Adds the task and runs it on the executor. */
    public void addTask(final Task task) {
        tasks.add(task);
        status = 2;
        running.incrementAndGet();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                int before = task.getStatus();
                task.run();
                onTaskComplete(task, before, task.getStatus());
                if (running.decrementAndGet() == 0 && status == 2) {
                    finish(3);
                }
            }
        });
    }

    public Set getTasks() {
        return tasks;
    }

    public void finish(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    protected void onTaskComplete(Task task, int request, int result) {
    }
}
