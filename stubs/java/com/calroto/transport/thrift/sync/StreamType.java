/*
 * Stand-in for the messaging SDK's Thrift-generated sync type StreamType (not in the tree), with the
 * members its callers use.
 */
package com.calroto.transport.thrift.sync;

import org.apache.thrift.TEnum;

public enum StreamType implements TEnum {
    CONVERSATION(1), ANNOUNCEMENT(2);

    private final int value;

    StreamType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
