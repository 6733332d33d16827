/*
 * Turns wire bytes into a PageRange by handing the stream to PageRange's parsing constructor;
 * AbstractParser supplies the parseFrom forms and adds the initialization check.
 */
package com.teltetro.moments;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parses {@link PageRange} from the wire format.
 */
final class PageRangeParser extends AbstractParser<PageRange> {

    @Override
    public PageRange parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new PageRange(input, extensionRegistry);
    }
}
