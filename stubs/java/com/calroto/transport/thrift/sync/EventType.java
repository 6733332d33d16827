/*
 * Stand-in for the messaging SDK's Thrift-generated sync type EventType (not in the tree), with the
 * members its callers use.
 */
package com.calroto.transport.thrift.sync;

import org.apache.thrift.TEnum;

/** Event kinds of a stream; the local SQL stores them by value (4 = message). */
public enum EventType implements TEnum {
    MEMBER_ADDED(1), MEMBER_REMOVED(2), MESSAGE(4), MESSAGE_DELIVERED(5), MESSAGE_READ(6), MESSAGE_DELETED(7), TRANSIENT(10);

    private final int value;

    EventType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static EventType findByValue(int value) {
        for (EventType type : values()) {
            if (type.value == value) return type;
        }
        return null;
    }
}
