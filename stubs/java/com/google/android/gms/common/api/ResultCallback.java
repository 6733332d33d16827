/*
 * Stand-in for Play services' ResultCallback (Play services can't be had here): told the Result of
 * a PendingResult on the main thread.
 */
package com.google.android.gms.common.api;

public interface ResultCallback<R extends Result> {
    void onResult(R result);
}
