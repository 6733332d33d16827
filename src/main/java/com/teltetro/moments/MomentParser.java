/*
 * Turns wire bytes into a Moment by handing the stream to Moment's parsing constructor;
 * AbstractParser supplies the parseFrom forms and adds the initialization check.
 */
package com.teltetro.moments;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parses {@link Moment} from the wire format.
 */
final class MomentParser extends AbstractParser<Moment> {

    @Override
    public Moment parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new Moment(input, extensionRegistry);
    }
}
