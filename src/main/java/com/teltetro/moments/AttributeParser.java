/*
 * Turns a coded input stream into an Attribute by handing it to Attribute's stream constructor.
 * The parseFrom variants inherited from AbstractParser all end in parsePartialFrom.
 */
package com.teltetro.moments;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parses {@link Attribute} from the wire format.
 */
final class AttributeParser extends AbstractParser<Attribute> {

    @Override
    public Attribute parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new Attribute(input, extensionRegistry);
    }
}
