/*
 * Turns serialized bytes into a Version through the message's own parsing constructor.
 */
package com.teltetro.moments;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parses {@link Version} from the wire format.
 */
final class VersionParser extends AbstractParser<Version> {

    @Override
    public Version parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Partial parse: AbstractParser's parseFrom methods check initialization after this
        // returns.
        return new Version(input, extensionRegistry);
    }
}
