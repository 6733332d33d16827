/*
 * Stand-in for the messaging SDK's sync reconciliation (not in the tree): the kinds of sync pass,
 * and what a pass found.
 */
package com.calroto.sdk.internal.syncrecon;

public class SyncRecon {
    public enum Type {
        SYNCRECON, HISTORIC_SYNCRECON
    }

    /** What a pass found, handed to the sync alerter. */
    public static class Results {
    }
}
