/*
 * Stand-in for Play services' Result (Play services can't be had here): what a PendingResult
 * yields, carrying its Status.
 */
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
