/*
 * Stand-in for the messaging SDK's sync progress (not in the tree): how many events a pass expects
 * and how many have arrived.
 */
package com.calroto.sdk.internal.syncrecon;

import java.util.concurrent.atomic.AtomicInteger;

public class SyncReconProgress {
    private volatile Integer total;
    private final AtomicInteger fetched = new AtomicInteger();

    public boolean isTotalSet() {
        return total != null;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void addFetchedEvents(int count) {
        fetched.addAndGet(count);
    }

}
