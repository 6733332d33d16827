/*
 * Protocol buffer builder for Attribute messages. It has five fields, each paired with a bit in
 * bitField0_ that marks it as set: setters raise the bit, clear() drops every bit and restores the
 * defaults, and buildPartial copies the fields and bits into a new Attribute. Merging from an
 * Attribute copies only the fields whose bit is set in the source. Parsing from a stream merges
 * whatever was read even when parsing fails. Instances come from create() or from the constructor
 * that takes a parent.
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
 * Builds {@link Attribute}. Presence bits follow the message's own.
 */
public final class AttributeBuilder extends GeneratedMessage.Builder<AttributeBuilder> implements AttributeOrBuilder {

    /**
     * Bit 0x01 is typeCode, 0x02 valueCode, 0x04 type, 0x08 label and 0x10 data. A set bit means
     * the field was given explicitly, even when the value equals its default.
     */
    private int bitField0_;

    private int typeCode = 0;
    private int valueCode = 0;
    /**
     * Typed Object because mergeFrom copies the message's field as it is; the setters store only a
     * String.
     */
    private Object type = "";
    private Object label = "";
    private ByteString data = ByteString.EMPTY;

    private AttributeBuilder() {
    }

    /**
     * The message hands its builder parent here. GeneratedMessage.BuilderParent is protected,
     * so a builder outside the message cannot name it; no builder here is nested in another
     * builder, so the parent is not needed.
     */
    AttributeBuilder(Object parent) {
        this();
    }

    static AttributeBuilder create() {
        return new AttributeBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Protobuf's reflection-based accessors use this table, which
        // ensureFieldAccessorsInitialized prepares on first request.
        return MomentsProto.messageAccessorTable1.ensureFieldAccessorsInitialized(Attribute.class, AttributeBuilder.class);
    }

    @Override
    public AttributeBuilder clear() {
        // super.clear() resets the unknown fields held by the base builder; the lines after it
        // reset this class's own fields.
        super.clear();
        typeCode = 0;
        valueCode = 0;
        type = "";
        label = "";
        data = ByteString.EMPTY;
        // With every presence bit dropped, a cleared builder produces a message whose fields all
        // read as unset.
        bitField0_ = 0;
        return this;
    }

    @Override
    public Attribute getDefaultInstanceForType() {
        return Attribute.getDefaultInstance();
    }

    @Override
    public Attribute build() {
        // Adds only the initialization check to buildPartial(); an uninitialized result throws
        // instead of being returned.
        Attribute result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Attribute buildPartial() {
        // Field values and the bit set are copied into the new message. String and ByteString are
        // immutable, so later setter calls change only the builder.
        Attribute result = new Attribute(this);
        result.typeCode = typeCode;
        result.valueCode = valueCode;
        result.type = type;
        result.label = label;
        result.data = data;
        result.bitField0_ = bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public AttributeBuilder mergeFrom(Message other) {
        // A message of another type goes to the base class's generic, reflection-driven merge.
        if (other instanceof Attribute) {
            return mergeFrom((Attribute) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public AttributeBuilder mergeFrom(Attribute other) {
        // Identity check: merging the shared default instance changes nothing, not even the
        // unknown fields, and triggers no change notification.
        if (other == Attribute.getDefaultInstance()) {
            return this;
        }
        // Example: a source with bitField0_ = 0x05 copies typeCode and type and sets those two
        // bits here, while valueCode, label and data keep their current values.
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            bitField0_ |= 0x00000001;
            typeCode = other.typeCode;
        }
        if ((other.bitField0_ & 0x00000002) == 0x00000002) {
            bitField0_ |= 0x00000002;
            valueCode = other.valueCode;
        }
        if ((other.bitField0_ & 0x00000004) == 0x00000004) {
            bitField0_ |= 0x00000004;
            type = other.type;
        }
        if ((other.bitField0_ & 0x00000008) == 0x00000008) {
            bitField0_ |= 0x00000008;
            label = other.label;
        }
        if ((other.bitField0_ & 0x00000010) == 0x00000010) {
            bitField0_ |= 0x00000010;
            data = other.data;
        }
        // Unknown fields from the source are merged after the known ones, and onChanged then fires
        // once for the whole merge.
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // The builder's state never blocks build(); build() still checks the built message's own
        // isInitialized().
        return true;
    }

    @Override
    public AttributeBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // If parsing fails midway, the finally block still merges the partial message before the
        // exception reaches the caller, so the builder keeps each field read before the error.
        Attribute parsedMessage = null;
        try {
            parsedMessage = (Attribute) Attribute.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Attribute) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    /**
     * Each setter raises its field's bit even for a default value, so after setTypeCode(0) the
     * field counts as set and overwrites the target in a later merge.
     */
    public AttributeBuilder setTypeCode(int value) {
        bitField0_ |= 0x00000001;
        typeCode = value;
        onChanged();
        return this;
    }

    public AttributeBuilder setValueCode(int value) {
        bitField0_ |= 0x00000002;
        valueCode = value;
        onChanged();
        return this;
    }

    public AttributeBuilder setType(String value) {
        // The String and ByteString setters reject null with a bare NullPointerException before
        // changing any state.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        type = value;
        onChanged();
        return this;
    }

    public AttributeBuilder setLabel(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        label = value;
        onChanged();
        return this;
    }

    public AttributeBuilder setData(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        data = value;
        onChanged();
        return this;
    }
}
