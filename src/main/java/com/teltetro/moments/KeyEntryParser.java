/*
 * Turns a coded input stream into a KeyEntry by handing it to KeyEntry's stream constructor. The
 * parseFrom variants inherited from AbstractParser all end in parsePartialFrom.
 */
package com.teltetro.moments;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parses {@link KeyEntry} from the wire format.
 */
final class KeyEntryParser extends AbstractParser<KeyEntry> {

    @Override
    public KeyEntry parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new KeyEntry(input, extensionRegistry);
    }
}
