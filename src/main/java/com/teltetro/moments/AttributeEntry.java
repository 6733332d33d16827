/*
 * Holds one immutable protobuf message with an int version, a MomentPartType and a byte payload,
 * and tracks each of these with a presence bit in bitField0_. A message is made in one of two
 * ways. AttributeEntryBuilder copies its fields and bits in after the builder constructor runs.
 * The stream constructor, which AttributeEntryParser calls, reads tags until the input ends.
 * writeTo and getSerializedSize emit only the fields whose bit is set, then any unknown fields
 * kept from parsing.
 */
package com.teltetro.moments;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * One part of a moment: its type (field 2) and the serialized message of that type (field 4).
 */
public final class AttributeEntry extends GeneratedMessage {

    /**
     * Shared parser used by parseFrom and getParserForType, and by Moment when it reads nested
     * entries; each message it returns comes from the stream constructor below.
     */
    public static Parser PARSER = new AttributeEntryParser();

    AttributeEntry(GeneratedMessage.Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance: unknown fields start empty, and the static block fills
     * the field values through initFields.
     */
    private AttributeEntry(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final AttributeEntry defaultInstance;

    public static AttributeEntry getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public AttributeEntry getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    AttributeEntry(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults are set first, so a field absent from the input reads as 0, INVALID or empty
        // bytes, and its presence bit stays clear.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input, which ends the loop. A tag is the field
                // number shifted left three bits plus the wire type, so 8 is field 1 varint, 16 is
                // field 2 varint and 34 is field 4 length-delimited.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Any other tag goes into the unknown-field set, so it survives a
                        // re-serialize. parseUnknownField returns false on an end-group tag, which
                        // also stops reading.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        bitField0_ |= 0x00000001;
                        version_ = input.readInt32();
                        break;
                    }
                    case 16: {
                        int rawValue = input.readEnum();
                        // forNumber returns null for a number MomentPartType does not define. That
                        // raw number is then kept as unknown field 2, and type_ keeps its default
                        // with its bit clear, so writeTo still emits the number through the
                        // unknown fields.
                        MomentPartType value = MomentPartType.forNumber(rawValue);
                        if (value == null) {
                            unknownFields.mergeVarintField(2, rawValue);
                        } else {
                            bitField0_ |= 0x00000002;
                            type_ = value;
                        }
                        break;
                    }
                    case 34: {
                        bitField0_ |= 0x00000004;
                        data_ = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message travels with the exception, so
            // AttributeEntryBuilder.mergeFrom can still merge what was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so an unfinished message handed out with an
            // exception still has its unknown fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return MomentsProto.messageAccessorTable14.ensureFieldAccessorsInitialized(AttributeEntry.class, AttributeEntryBuilder.class);
    }

    @Override
    public Parser getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits: 0x1 version, 0x2 type, 0x4 data. A field whose bit is clear is left out of
     * the output even when its value is nonzero.
     */
    int bitField0_;

    int version_;

    public int getVersion() {
        return version_;
    }

    MomentPartType type_;

    public MomentPartType getType() {
        return type_;
    }

    ByteString data_;

    public ByteString getData() {
        return data_;
    }

    private void initFields() {
        version_ = 0;
        type_ = MomentPartType.INVALID;
        data_ = ByteString.EMPTY;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the memoized size before any bytes are written; the returned value itself is not
        // used here.
        getSerializedSize();
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            output.writeInt32(1, version_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            output.writeEnum(2, type_.getNumber());
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            output.writeBytes(4, data_);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 marks the size as not yet computed; after the first call the stored sum is returned
     * without reading the fields again.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Example: with only version 150 set, the size is one tag byte plus a two-byte varint, so
        // 3.
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            size += CodedOutputStream.computeInt32Size(1, version_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeEnumSize(2, type_.getNumber());
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.computeBytesSize(4, data_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static AttributeEntry parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (AttributeEntry) PARSER.parseFrom(data);
    }

    public static AttributeEntryBuilder newBuilder() {
        return AttributeEntryBuilder.create();
    }

    /**
     * Copies only the prototype's fields whose presence bit is set, plus its unknown fields.
     */
    public static AttributeEntryBuilder newBuilder(AttributeEntry prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public AttributeEntryBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public AttributeEntryBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected AttributeEntryBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new AttributeEntryBuilder(parent);
    }

    static {
        // The default instance has default values, no presence bits and no unknown fields, so it
        // serializes to zero bytes; builders compare against it by identity to skip merging.
        defaultInstance = new AttributeEntry(true);
        defaultInstance.initFields();
    }
}
