/*
 * Stand-in for the messaging SDK's Thrift-generated sync type PartialSyncHints (not in the tree), with the
 * members its callers use.
 */
package com.calroto.transport.thrift.sync;

import com.calroto.transport.thrift.ThriftStruct;

import org.apache.thrift.protocol.TType;

public class PartialSyncHints extends ThriftStruct<PartialSyncHints> {
    private static final Field[] FIELDS = {
            new Field(1, "first_unread_seq", TType.I32),
            new Field(2, "last_message_seq", TType.I32),
            new Field(3, "unread_count", TType.I32),
            new Field(4, "first_seq", TType.I32),
            new Field(5, "message_count", TType.I32)};

    @Override
    protected Field[] fields() {
        return FIELDS;
    }

    private int intValue(int id) {
        return has(id) ? (Integer) get(id) : 0;
    }

    public int getFirstUnreadSeq() {
        return intValue(1);
    }

    public boolean isSetFirstUnreadSeq() {
        return has(1);
    }

    public int getLastMessageSeq() {
        return intValue(2);
    }

    public boolean isSetLastMessageSeq() {
        return has(2);
    }

    public int getUnreadCount() {
        return intValue(3);
    }

    public boolean isSetUnreadCount() {
        return has(3);
    }

    public int getFirstSeq() {
        return intValue(4);
    }

    public boolean isSetFirstSeq() {
        return has(4);
    }

    public int getMessageCount() {
        return intValue(5);
    }

    public boolean isSetMessageCount() {
        return has(5);
    }
}
