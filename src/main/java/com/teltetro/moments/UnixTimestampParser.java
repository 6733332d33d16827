/*
 * Turns serialized bytes into an UnixTimestamp through the message's own parsing constructor.
 */
package com.teltetro.moments;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parses {@link UnixTimestamp} from the wire format.
 */
final class UnixTimestampParser extends AbstractParser<UnixTimestamp> {

    @Override
    public UnixTimestamp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // No initialization check here; AbstractParser's parseFrom methods run it once this
        // returns.
        return new UnixTimestamp(input, extensionRegistry);
    }
}
