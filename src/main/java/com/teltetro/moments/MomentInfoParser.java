/*
 * Turns wire bytes into a MomentInfo by handing the stream to MomentInfo's parsing constructor;
 * AbstractParser supplies the parseFrom forms and adds the initialization check.
 */
package com.teltetro.moments;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parses {@link MomentInfo} from the wire format.
 */
final class MomentInfoParser extends AbstractParser<MomentInfo> {

    @Override
    public MomentInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new MomentInfo(input, extensionRegistry);
    }
}
