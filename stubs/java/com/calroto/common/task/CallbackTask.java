/*
 * Stand-in for the messaging SDK's task framework (not in the tree): a runnable that computes one
 * result from its arguments and hands itself to its callback when done.
 */
package com.calroto.common.task;

public abstract class CallbackTask<A, R> implements Runnable {
    public interface Callback {
        void onTaskComplete(CallbackTask<?, ?> task);
    }

    private final Callback callback;
    protected final A args;
    protected volatile R result;
    protected volatile Throwable failure;

    public CallbackTask(Callback callback, A args) {
        this.callback = callback;
        this.args = args;
    }

    protected abstract R execute(A args) throws Exception;

    @Override
    public void run() {
        try {
            result = execute(args);
        } catch (Exception e) {
            failure = e;
        }
        notifyCallback();
    }

    protected void notifyCallback() {
        if (callback != null) callback.onTaskComplete(this);
    }

    public R getResult() {
        return result;
    }

    public Throwable getFailure() {
        return failure;
    }
}
