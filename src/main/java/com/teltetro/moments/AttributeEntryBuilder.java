/*
 * Collects version, type and data for an AttributeEntry, setting the same presence bits the
 * message uses so that only set fields are written later. buildPartial copies the fields and bits
 * into a new message. mergeFrom overwrites a field only when the other message has that field's
 * bit set, and it appends the other message's unknown fields. Stream input is parsed through
 * AttributeEntry.PARSER and then merged, including the partial result when parsing fails.
 */
package com.teltetro.moments;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

/**
 * Builds {@link AttributeEntry}. Presence bits follow the message's own.
 */
public final class AttributeEntryBuilder extends GeneratedMessage.Builder<AttributeEntryBuilder> {

    /**
     * Bits 0x1, 0x2 and 0x4 mark version, type and data as set; buildPartial copies them unchanged
     * into AttributeEntry.bitField0_.
     */
    private int bitField0_;

    private int version_ = 0;
    private MomentPartType type_ = MomentPartType.INVALID;
    private ByteString data_ = ByteString.EMPTY;

    private AttributeEntryBuilder() {
    }

    /**
     * The message hands its builder parent here. GeneratedMessage.BuilderParent is protected,
     * so a builder outside the message cannot name it; no builder here is nested in another
     * builder, so the parent is not needed.
     */
    AttributeEntryBuilder(Object parent) {
        this();
    }

    static AttributeEntryBuilder create() {
        return new AttributeEntryBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return MomentsProto.messageAccessorTable14.ensureFieldAccessorsInitialized(AttributeEntry.class, AttributeEntryBuilder.class);
    }

    @Override
    public AttributeEntryBuilder clear() {
        // Resets the values and clears every presence bit, so a cleared builder builds a message
        // that writes no fields.
        super.clear();
        version_ = 0;
        type_ = MomentPartType.INVALID;
        data_ = ByteString.EMPTY;
        bitField0_ = 0;
        return this;
    }

    @Override
    public AttributeEntry getDefaultInstanceForType() {
        return AttributeEntry.getDefaultInstance();
    }

    @Override
    public AttributeEntry build() {
        AttributeEntry result = buildPartial();
        // isInitialized returns true here, so build never throws and gives the same result as
        // buildPartial.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public AttributeEntry buildPartial() {
        // The message constructor takes the builder's unknown fields; the field values are then
        // written straight into the message's package-visible fields.
        AttributeEntry result = new AttributeEntry(this);
        result.version_ = version_;
        result.type_ = type_;
        result.data_ = data_;
        result.bitField0_ = bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public AttributeEntryBuilder mergeFrom(Message other) {
        if (other instanceof AttributeEntry) {
            return mergeFrom((AttributeEntry) other);
        }
        // Messages of any other class fall back to the base class merge.
        super.mergeFrom(other);
        return this;
    }

    public AttributeEntryBuilder mergeFrom(AttributeEntry other) {
        // Merging the default instance would change nothing, since it has no bits and no unknown
        // fields; the identity check skips that work and the onChanged call.
        if (other == AttributeEntry.getDefaultInstance()) {
            return this;
        }
        // Example: merging a message whose bitField0_ is 0x4 into a builder holding version 3
        // keeps version 3, replaces data and leaves the builder's bits at 0x5.
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            bitField0_ |= 0x00000001;
            version_ = other.version_;
        }
        if ((other.bitField0_ & 0x00000002) == 0x00000002) {
            bitField0_ |= 0x00000002;
            type_ = other.type_;
        }
        if ((other.bitField0_ & 0x00000004) == 0x00000004) {
            bitField0_ |= 0x00000004;
            data_ = other.data_;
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
    public AttributeEntryBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        AttributeEntry parsedMessage = null;
        try {
            parsedMessage = (AttributeEntry) AttributeEntry.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error, the finally block merges the fields read so far before the
            // exception propagates, so the builder keeps the partial data.
            parsedMessage = (AttributeEntry) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public AttributeEntryBuilder setVersion(int value) {
        bitField0_ |= 0x00000001;
        version_ = value;
        onChanged();
        return this;
    }

    public AttributeEntryBuilder setType(MomentPartType value) {
        // Null is rejected before the presence bit is set, so a failed call leaves the builder
        // unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        type_ = value;
        onChanged();
        return this;
    }

    public AttributeEntryBuilder setData(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        data_ = value;
        onChanged();
        return this;
    }
}
