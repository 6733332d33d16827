/*
 * Holds one pending onError call: the constructor captures the callback, error and payload, and
 * each run passes that same error and payload to callback.onError.
 */
package com.teltetro.core;

/**
 * Runs a callback on the given error and payload.
 */
class ErrorCallbackRunnable implements Runnable {
    final ErrorCallback owner;
    ErrorCallback callback;
    Exception error;
    Object payload;

    ErrorCallbackRunnable(ErrorCallback owner, ErrorCallback callback, Exception error, Object payload) {
        this.owner = owner;
        this.callback = callback;
        this.error = error;
        this.payload = payload;
    }

    @Override
    public void run() {
        callback.onError(error, payload);
    }
}
