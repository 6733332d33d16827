/*
 * Stand-in for the messaging SDK's task framework (not in the tree): a callback task that runs
 * again after a failure while its retry policy allows and it is still retryable.
 */
package com.calroto.common.task;

import com.calroto.common.retry.RetryPolicy;

public abstract class RetryingTask<A, R> extends CallbackTask<A, R> {
    /** The callback of a retrying task. */
    public interface Executor extends Callback {
    }

    private final RetryPolicy retryPolicy;
    private volatile boolean retryable = true;
    private volatile boolean cancelled;
    private volatile TaskError error;

    public RetryingTask(RetryPolicy retryPolicy, Callback callback, A args) {
        super(callback, args);
        this.retryPolicy = retryPolicy;
    }

    @Override
    public void run() {
        long started = System.currentTimeMillis();
        for (int attempt = 0; !cancelled; attempt++) {
            try {
                result = execute(args);
                break;
            } catch (Exception e) {
                long delay = retryPolicy.delayBefore(attempt + 1, System.currentTimeMillis() - started);
                if (!retryable || delay < 0) {
                    failure = e;
                    setError(new TaskError<>(this, args, e.getMessage(), e));
                    break;
                }
                try {
                    Thread.sleep(delay);
                } catch (InterruptedException interrupted) {
                    break;
                }
            }
        }
        notifyCallback();
    }

    public void setError(TaskError error) {
        this.error = error;
    }

    public TaskError getError() {
        return error;
    }

    public void setRetryable(boolean retryable) {
        this.retryable = retryable;
    }

    public void cancel(boolean interrupt) {
        cancelled = true;
    }
}
