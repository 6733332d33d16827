/*
 * Stand-in for the messaging SDK's retry policy (not in the tree).
 */
package com.calroto.common.retry;

public interface RetryPolicy {
    /** Milliseconds to wait before the given attempt, or -1 to give up. */
    long delayBefore(int attempt, long elapsedMillis);
}
