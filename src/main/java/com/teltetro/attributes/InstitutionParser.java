/*
 * Turns a stream into an InstitutionBuilderFactory by calling its stream constructor.
 * AbstractParser's parseFrom methods wrap parsePartialFrom and then check initialization, which
 * always passes here.
 */
package com.teltetro.attributes;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parses {@link InstitutionBuilderFactory} from the wire format.
 */
final class InstitutionParser extends AbstractParser<InstitutionBuilderFactory> {

    @Override
    public InstitutionBuilderFactory parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new InstitutionBuilderFactory(input, extensionRegistry);
    }
}
