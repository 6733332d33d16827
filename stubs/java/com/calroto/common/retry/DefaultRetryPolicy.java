/*
 * Stand-in for the messaging SDK's retry policy (not in the tree): doubling waits from one second,
 * given up once the timeout has passed.
 */
package com.calroto.common.retry;

public class DefaultRetryPolicy implements RetryPolicy {
    public static class Builder {
        private int timeout = 60000;

        public Builder setTimeout(int timeoutMillis) {
            this.timeout = timeoutMillis;
            return this;
        }

        public DefaultRetryPolicy build() {
            return new DefaultRetryPolicy(timeout);
        }
    }

    private final int timeout;

    DefaultRetryPolicy(int timeout) {
        this.timeout = timeout;
    }

    @Override
    public long delayBefore(int attempt, long elapsedMillis) {
        long delay = 1000L << Math.min(attempt - 1, 6);
        return elapsedMillis + delay > timeout ? -1 : delay;
    }
}
