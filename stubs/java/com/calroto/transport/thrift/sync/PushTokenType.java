/*
 * Stand-in for the messaging SDK's Thrift-generated sync type PushTokenType (not in the tree), with the
 * members its callers use.
 */
package com.calroto.transport.thrift.sync;

import org.apache.thrift.TEnum;

public enum PushTokenType implements TEnum {
    APNS(1), GCM(2);

    private final int value;

    PushTokenType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
