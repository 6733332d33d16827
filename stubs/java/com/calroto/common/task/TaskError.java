/*
 * Stand-in for the messaging SDK's task failure record (not in the tree): which task failed, on
 * what input, and why.
 */
package com.calroto.common.task;

public class TaskError<T> {
    private final Object task;
    private final T arg;
    private final String message;
    private final Throwable cause;

    public TaskError(Object task, T arg, String message, Throwable cause) {
        this.task = task;
        this.arg = arg;
        this.message = message;
        this.cause = cause;
    }

    public Throwable getCause() {
        return cause;
    }

    @Override
    public String toString() {
        return task.getClass().getSimpleName() + " failed on " + arg + ": " + message;
    }
}
