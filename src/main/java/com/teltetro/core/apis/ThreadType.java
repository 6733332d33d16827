/*
 * Lists thread kinds and provides a lookup from an integer index that returns null instead of
 * throwing when the index is out of range.
 */
package com.teltetro.core.apis;

public enum ThreadType {
    UNKNOWN,
    PARTICIPANT,
    GROUP,
    CHANNEL,
    MANUAL,
    ;
    /**
     * Cached once, because values() builds a new array on each call.
     */
    private static final ThreadType[] VALUES = ThreadType.values();
    public static ThreadType fromIndex(int index) {
        // For example, 2 gives GROUP, while -1 or 5 give null.
        return (index < 0 || index >= VALUES.length) ? null : VALUES[index];
    }


}
