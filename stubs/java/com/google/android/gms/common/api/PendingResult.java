/*
 * Stand-in for Play services' PendingResult (Play services can't be had here): a Result still
 * being worked out, waited for on the calling thread or handed to a callback on the main thread.
 */
package com.google.android.gms.common.api;

import java.util.concurrent.TimeUnit;

public abstract class PendingResult<R extends Result> {
    public abstract R await(long time, TimeUnit unit);

    public abstract void setResultCallback(ResultCallback<R> callback);
}
