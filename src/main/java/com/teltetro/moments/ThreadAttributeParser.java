/*
 * Turns serialized bytes into a ThreadAttribute by handing the stream to the message's own parsing
 * constructor.
 */
package com.teltetro.moments;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parses {@link ThreadAttribute} from the wire format.
 */
final class ThreadAttributeParser extends AbstractParser<ThreadAttribute> {

    @Override
    public ThreadAttribute parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Partial: no initialization check here; AbstractParser's parseFrom methods run it after
        // this returns.
        return new ThreadAttribute(input, extensionRegistry);
    }
}
