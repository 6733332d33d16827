/*
 * AsyncExecutor reports each outcome here: onSuccess with the parsed value, or onError.
 */
package com.calroto.transport.api;

public interface ResultCallback<T> {
    public void onSuccess(T result);

    public void onError(SyncException e);
}
