/*
 * Stand-in for the messaging SDK's Thrift-generated sync type PushToken (not in the tree), with the
 * members its callers use.
 */
package com.calroto.transport.thrift.sync;

import com.calroto.transport.thrift.ThriftStruct;

import org.apache.thrift.protocol.TType;

public class PushToken extends ThriftStruct<PushToken> {
    private static final Field[] FIELDS = {
            new Field(1, "token", TType.STRING),
            new Field(2, "type", TType.I32, TType.STOP, PushTokenType.class)};

    public PushToken() {
    }

    public PushToken(String token, PushTokenType type) {
        set(1, token);
        set(2, type);
    }

    @Override
    protected Field[] fields() {
        return FIELDS;
    }
}
