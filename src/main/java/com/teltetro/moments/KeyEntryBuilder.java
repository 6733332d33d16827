/*
 * Gathers index, count and key for a KeyEntry, marks each field as set through bitField0_, and
 * buildPartial hands all three with their bits to a new KeyEntry. No method here sets a single
 * field. Values arrive only by merging another KeyEntry, or by parsing a stream with
 * KeyEntry.PARSER and merging the result. A merge copies a field only when the source has that
 * field's bit set.
 */
package com.teltetro.moments;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

/**
 * Builds {@link KeyEntry}. Presence bits follow the message's own.
 */
public final class KeyEntryBuilder extends GeneratedMessage.Builder<KeyEntryBuilder> implements KeyEntryOrBuilder {

    /**
     * Bits 0x1 index, 0x2 count and 0x4 key; they are copied unchanged into the built message.
     */
    private int bitField0_;

    private int index_ = 0;
    private int count_ = 0;
    /**
     * Held as Object because merging copies the source's key_ reference as it is, without
     * converting it.
     */
    private Object key_ = "";

    private KeyEntryBuilder() {
    }

    /**
     * The message hands its builder parent here. GeneratedMessage.BuilderParent is protected,
     * so a builder outside the message cannot name it; no builder here is nested in another
     * builder, so the parent is not needed.
     */
    KeyEntryBuilder(Object parent) {
        this();
    }

    static KeyEntryBuilder create() {
        return new KeyEntryBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return MomentsProto.keyEntryAccessorTable.ensureFieldAccessorsInitialized(KeyEntry.class, KeyEntryBuilder.class);
    }

    @Override
    public KeyEntryBuilder clear() {
        // Clears the presence bits along with the values, so a cleared builder matches an empty
        // KeyEntry.
        super.clear();
        index_ = 0;
        count_ = 0;
        key_ = "";
        bitField0_ = 0;
        return this;
    }

    @Override
    public KeyEntry getDefaultInstanceForType() {
        return KeyEntry.getDefaultInstance();
    }

    @Override
    public KeyEntry build() {
        KeyEntry result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public KeyEntry buildPartial() {
        KeyEntry result = new KeyEntry(this);
        result.index_ = index_;
        result.count_ = count_;
        // The built message and the builder hold the same key object reference.
        result.key_ = key_;
        result.bitField0_ = bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public KeyEntryBuilder mergeFrom(Message other) {
        if (other instanceof KeyEntry) {
            return mergeFrom((KeyEntry) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public KeyEntryBuilder mergeFrom(KeyEntry other) {
        // Identity check against the default instance skips a merge that would change nothing.
        if (other == KeyEntry.getDefaultInstance()) {
            return this;
        }
        // Example: a source with bits 0x3 overwrites index and count, keeps the builder's key, and
        // ORs 0x3 into the builder's bits.
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            bitField0_ |= 0x00000001;
            index_ = other.index_;
        }
        if ((other.bitField0_ & 0x00000002) == 0x00000002) {
            bitField0_ |= 0x00000002;
            count_ = other.count_;
        }
        if ((other.bitField0_ & 0x00000004) == 0x00000004) {
            bitField0_ |= 0x00000004;
            key_ = other.key_;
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
    public KeyEntryBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        KeyEntry parsedMessage = null;
        try {
            parsedMessage = (KeyEntry) KeyEntry.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The fields read before the error are still merged in the finally block; the
            // exception then propagates.
            parsedMessage = (KeyEntry) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }
}
