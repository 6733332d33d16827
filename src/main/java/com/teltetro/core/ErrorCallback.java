/*
 * An error callback with a typed payload; asRunnable packages an onError call as a Runnable to run
 * later.
 */
package com.teltetro.core;

public abstract class ErrorCallback<T> {
    public abstract void onError(Exception error, T payload);

    public Runnable asRunnable(final Exception error, final Object payload) {
        return new ErrorCallbackRunnable(this, this, error, payload);
    }
}
