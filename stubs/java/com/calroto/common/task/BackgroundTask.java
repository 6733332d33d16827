/*
 * Stand-in for the messaging SDK's task framework (not in the tree): a task that computes one
 * result from its input and records the errors it meets.
 */
package com.calroto.common.task;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class BackgroundTask<A, R> implements Task {
    private final A arg;
    private final Queue<TaskError> errors = new ConcurrentLinkedQueue<>();
    private volatile int status = 1;
    private volatile R result;

    public BackgroundTask(A arg) {
        this.arg = arg;
    }

    protected abstract R doInBackground(A arg) throws Exception;

    /** The task, ready to run, as the tasks a TaskMaster adds. */
    public Task[] prepare() {
        status = 1;
        return new Task[] {this};
    }

    @Override
    public void run() {
        status = 2;
        try {
            result = doInBackground(arg);
        } catch (Exception e) {
            addError(new TaskError<>(this, arg, e.getMessage(), e));
        }
        status = errors.isEmpty() ? 3 : result != null ? 4 : Integer.MAX_VALUE;
    }

    public void addError(TaskError error) {
        errors.add(error);
    }

    public R getResult() {
        return result;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public Queue<TaskError> getErrors() {
        return errors;
    }
}
