/*
 * Stand-in for the messaging SDK's Thrift-generated sync type Content (not in the tree), with the
 * members its callers use.
 */
package com.calroto.transport.thrift.sync;

import com.calroto.transport.thrift.ThriftStruct;

import org.apache.thrift.protocol.TType;

/** A rich-content part's download location and size. */
public class Content extends ThriftStruct<Content> {
    private static final Field[] FIELDS = {
            new Field(1, "download_url", TType.STRING),
            new Field(2, "size", TType.I64)};

    @Override
    protected Field[] fields() {
        return FIELDS;
    }
}
