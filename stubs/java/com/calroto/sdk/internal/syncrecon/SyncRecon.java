/*
 * Stand-in for the messaging SDK's sync reconciliation (not in the tree): the kinds of sync pass,
 * and what a pass found.
 */
package com.calroto.sdk.internal.syncrecon;

public class SyncRecon {
    public enum Type {
        SYNCRECON, HISTORIC_SYNCRECON
    }

    public static class Results {
        private final int fetchedEvents;

        public Results(int fetchedEvents) {
            this.fetchedEvents = fetchedEvents;
        }

        public int getFetchedEvents() {
            return fetchedEvents;
        }
    }
}
