/*
 * Collects a version and a name, marks each with a presence bit as it is set, and copies both,
 * along with the bits, into a new NameAttribute in buildPartial. It can also take fields from an
 * existing NameAttribute, copying only those marked present. It can also parse wire bytes through
 * NameAttribute.PARSER and then merge the result.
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
 * Builds {@link NameAttribute}. Presence bits follow the message's own.
 */
public final class NameAttributeBuilder extends GeneratedMessage.Builder<NameAttributeBuilder> {

    /**
     * Bit 0x01 marks version and 0x02 marks name, the same layout NameAttribute checks in writeTo.
     */
    private int bitField0_;

    private int version_ = 0;
    /**
     * Object because a name merged from a parsed message may still be the raw ByteString, which is
     * passed on unchanged.
     */
    private Object name_ = "";

    private NameAttributeBuilder() {
    }

    /**
     * The message hands its builder parent here. GeneratedMessage.BuilderParent is protected,
     * so a builder outside the message cannot name it; no builder here is nested in another
     * builder, so the parent is not needed.
     */
    NameAttributeBuilder(Object parent) {
        this();
    }

    static NameAttributeBuilder create() {
        return new NameAttributeBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return MomentsProto.messageAccessorTable22.ensureFieldAccessorsInitialized(NameAttribute.class, NameAttributeBuilder.class);
    }

    @Override
    public NameAttributeBuilder clear() {
        // super.clear drops the unknown fields, and zeroing the bits makes a later build report
        // both fields as absent.
        super.clear();
        version_ = 0;
        name_ = "";
        bitField0_ = 0;
        return this;
    }

    @Override
    public NameAttribute getDefaultInstanceForType() {
        return NameAttribute.getDefaultInstance();
    }

    @Override
    public NameAttribute build() {
        NameAttribute result = buildPartial();
        // NameAttribute.isInitialized always returns true, so this never throws and build gives
        // the same result as buildPartial.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public NameAttribute buildPartial() {
        NameAttribute result = new NameAttribute(this);
        result.version_ = version_;
        result.name_ = name_;
        result.bitField0_ = bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public NameAttributeBuilder mergeFrom(Message other) {
        if (other instanceof NameAttribute) {
            return mergeFrom((NameAttribute) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public NameAttributeBuilder mergeFrom(NameAttribute other) {
        // The default instance has no bits set, so skipping it changes nothing except that
        // onChanged is not called.
        if (other == NameAttribute.getDefaultInstance()) {
            return this;
        }
        // Only present fields overwrite: merging a message that has just the name set keeps this
        // builder's version.
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            bitField0_ |= 0x00000001;
            version_ = other.version_;
        }
        if ((other.bitField0_ & 0x00000002) == 0x00000002) {
            bitField0_ |= 0x00000002;
            name_ = other.name_;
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
    public NameAttributeBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        NameAttribute parsedMessage = null;
        try {
            parsedMessage = (NameAttribute) NameAttribute.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Fields read before the error are merged into this builder by the finally block, and
            // then the exception is rethrown.
            parsedMessage = (NameAttribute) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public NameAttributeBuilder setVersion(int value) {
        bitField0_ |= 0x00000001;
        version_ = value;
        onChanged();
        return this;
    }

    public NameAttributeBuilder setName(String value) {
        // Null is rejected before the bit is set, so the builder stays as it was.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        name_ = value;
        onChanged();
        return this;
    }
}
