/*
 * Reads a ParticipantCodec from a coded stream by handing the stream to the message's own parsing
 * constructor; AbstractParser builds its other parse overloads on this method.
 */
package com.teltetro.moments;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parses {@link ParticipantCodec} from the wire format.
 */
final class ParticipantParser extends AbstractParser<ParticipantCodec> {

    /**
     * Returns the message as read, with no initialization check.
     */
    @Override
    public ParticipantCodec parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ParticipantCodec(input, extensionRegistry);
    }
}
