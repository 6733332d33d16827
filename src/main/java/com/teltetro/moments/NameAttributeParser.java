/*
 * Parses NameAttribute messages from protobuf wire input; AbstractParser's parseFrom methods call
 * parsePartialFrom and then reject any result that is missing required fields.
 */
package com.teltetro.moments;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parses {@link NameAttribute} from the wire format.
 */
final class NameAttributeParser extends AbstractParser<NameAttribute> {

    @Override
    public NameAttribute parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The reading itself is left to NameAttribute's constructor, which is given the stream and
        // the extension registry.
        return new NameAttribute(input, extensionRegistry);
    }
}
