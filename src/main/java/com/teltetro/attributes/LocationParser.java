/*
 * Turns a stream into a LocationAttribute through its stream constructor. parsePartialFrom is the
 * single hook that AbstractParser's parseFrom methods call, and a parse error arrives carrying the
 * partly read record.
 */
package com.teltetro.attributes;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parses {@link LocationAttribute} from the wire format.
 */
final class LocationParser extends AbstractParser<LocationAttribute> {

    @Override
    public LocationAttribute parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new LocationAttribute(input, extensionRegistry);
    }
}
