/*
 * Turns a coded input stream into an AttributeEntry by calling its stream constructor. The
 * parseFrom variants inherited from AbstractParser all end in parsePartialFrom, and
 * AttributeEntry.PARSER is an instance of this class.
 */
package com.teltetro.moments;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parses {@link AttributeEntry} from the wire format.
 */
final class AttributeEntryParser extends AbstractParser<AttributeEntry> {

    @Override
    public AttributeEntry parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new AttributeEntry(input, extensionRegistry);
    }
}
