/*
 * Collects a version and a long timestamp and builds an UnixTimestamp from them. Each setter
 * stores its value and sets a presence bit in bitField0_: 0x1 for the version, whose value is kept
 * in bitField1_, and 0x2 for the timestamp. buildPartial copies the values and the bits into the
 * message, and each merge copies only the fields whose bit is set in the source.
 */
package com.teltetro.moments;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

/**
 * Builds {@link UnixTimestamp}. Presence bits follow the message's own.
 */
public final class UnixTimestampBuilder extends GeneratedMessage.Builder<UnixTimestampBuilder> implements UnixTimestampOrBuilder {

    /**
     * Presence bits only; bitField1_ next to it holds a value. Example: setUnixTimestamp(0L) alone
     * gives 0x2, so the zero counts as set and is copied by merges.
     */
    private int bitField0_;

    /**
     * Holds the version value written by setVersion and copied by buildPartial and mergeFrom; its
     * presence is bit 0x1 of bitField0_.
     */
    private int bitField1_ = 0;
    private long timestamp = 0L;

    private UnixTimestampBuilder() {
    }

    /**
     * The message hands its builder parent here. GeneratedMessage.BuilderParent is protected,
     * so a builder outside the message cannot name it; no builder here is nested in another
     * builder, so the parent is not needed.
     */
    UnixTimestampBuilder(Object parent) {
        this();
    }

    static UnixTimestampBuilder create() {
        return new UnixTimestampBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return MomentsProto.messageAccessorTable18.ensureFieldAccessorsInitialized(UnixTimestamp.class, UnixTimestampBuilder.class);
    }

    @Override
    public UnixTimestampBuilder clear() {
        super.clear();
        bitField1_ = 0;
        timestamp = 0L;
        // Values go back to their defaults, but clearing the bits matters too: a bit left set
        // would still mark them present.
        bitField0_ = 0;
        return this;
    }

    @Override
    public UnixTimestamp getDefaultInstanceForType() {
        return UnixTimestamp.getDefaultInstance();
    }

    @Override
    public UnixTimestamp build() {
        UnixTimestamp result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public UnixTimestamp buildPartial() {
        UnixTimestamp result = new UnixTimestamp(this);
        result.bitField1_ = bitField1_;
        result.timestamp = timestamp;
        result.bitField0_ = bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public UnixTimestampBuilder mergeFrom(Message other) {
        if (other instanceof UnixTimestamp) {
            return mergeFrom((UnixTimestamp) other);
        }
        // Any Message that is not an UnixTimestamp goes to the base class's descriptor-driven
        // merge instead of the typed one.
        super.mergeFrom(other);
        return this;
    }

    public UnixTimestampBuilder mergeFrom(UnixTimestamp other) {
        // Only the shared default instance returns early, leaving the builder unchanged and
        // onChanged uncalled.
        if (other == UnixTimestamp.getDefaultInstance()) {
            return this;
        }
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            bitField0_ |= 0x00000001;
            bitField1_ = other.bitField1_;
        }
        if ((other.bitField0_ & 0x00000002) == 0x00000002) {
            bitField0_ |= 0x00000002;
            timestamp = other.timestamp;
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public UnixTimestampBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        UnixTimestamp parsedMessage = null;
        try {
            parsedMessage = (UnixTimestamp) UnixTimestamp.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The fields parsed before the error are merged in the finally block before the
            // exception is rethrown; other IOExceptions leave parsedMessage null and merge
            // nothing.
            parsedMessage = (UnixTimestamp) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public UnixTimestampBuilder setVersion(int value) {
        bitField0_ |= 0x00000001;
        bitField1_ = value;
        onChanged();
        return this;
    }

    public UnixTimestampBuilder setUnixTimestamp(long value) {
        bitField0_ |= 0x00000002;
        timestamp = value;
        onChanged();
        return this;
    }
}
