/*
 * Holds a protobuf message with three optional fields: an int32 at field 1 (index_), an int32 at
 * field 2 (count_) and a byte string at field 3 (key_). The stream constructor reads the encoded
 * bytes, sets a presence bit in bitField0_ for each field it finds and keeps any other fields in
 * unknownFields. getSerializedSize and writeTo handle only fields whose bit is set, in
 * field-number order, followed by the unknown fields, and the size is cached on first use.
 * Builders come from KeyEntryBuilder, and one shared default instance with no bits set stands for
 * the empty message.
 */
package com.teltetro.moments;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class KeyEntry extends GeneratedMessage
        implements KeyEntryOrBuilder {

    /**
     * Decodes KeyEntry bytes; getParserForType hands out this same object.
     */
    public static Parser PARSER = new KeyEntryParser();

    /**
     * Keeps the builder's unknown fields; the data fields are package-private, so other classes in
     * this package can assign them directly.
     */
    KeyEntry(GeneratedMessage.Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only by the static block to create defaultInstance; it assigns no field values, which
     * is why that block calls initFields() right after it.
     */
    private KeyEntry(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final KeyEntry defaultInstance;

    public static KeyEntry getDefaultInstance() {
        return defaultInstance;
    }

    public KeyEntry getDefault() {
        return defaultInstance;
    }

    @Override
    public Message getDefaultInstanceForType() {
        return getDefault();
    }

    @Override
    public Message.Builder newBuilderForType() {
        return createBuilder();
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Tags with no case go to parseUnknownField(...) with unknownFields. A false result ends
     * parsing early, just like tag 0.
     */
    KeyEntry(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Every field starts at its default, so a field absent from the input reads as 0 or empty
        // while its presence bit stays clear.
        initFields();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag of 0 marks the end of the input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        // Tag 8 = (1 << 3) | 0, a varint. If the tag appears twice, the later
                        // value overwrites the earlier one and the bit is simply set again.
                        bitField0_ |= 0x00000001;
                        index_ = input.readInt32();
                        break;
                    }
                    case 16: {
                        bitField0_ |= 0x00000002;
                        count_ = input.readInt32();
                        break;
                    }
                    case 26: {
                        bitField0_ |= 0x00000004;
                        // Tag 26 = (3 << 3) | 2, length-delimited; the raw bytes are stored as a
                        // ByteString and are not checked as UTF-8 here.
                        key_ = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message is attached to the exception, and the finally block still
            // runs before it propagates, so that message carries the unknown fields read so far.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are wrapped so the constructor only ever throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflection accessors in MomentsProto to this class and KeyEntryBuilder;
        // GeneratedMessage relies on this table for reflective calls such as getField.
        return MomentsProto.keyEntryAccessorTable.ensureFieldAccessorsInitialized(KeyEntry.class, KeyEntryBuilder.class);
    }

    @Override
    public Parser getParserForType() {
        return PARSER;
    }

    int bitField0_;
    /**
     * Presence bits in bitField0_: 0x1 for index_, 0x2 for count_, 0x4 for key_.
     */
    int index_;

    public boolean hasIndex() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getIndex() {
        // Returns 0 when the field was never set; only hasIndex() tells that apart from an
        // explicit 0.
        return index_;
    }

    int count_;

    public boolean hasCount() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public int getCount() {
        return count_;
    }

    /**
     * Starts as a String and becomes a ByteString the first time getKeyBytes runs. There is no
     * String getter, so key is only ever read as bytes.
     */
    Object key_;

    public boolean hasKey() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public ByteString
    getKeyBytes() {
        Object ref = key_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            key_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    private void initFields() {
        index_ = 0;
        count_ = 0;
        key_ = "";
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field is required, so nothing is checked before 1 is cached.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Computes and caches the serialized size.
        getSerializedSize();
        // writeTo(output) and getSerializedSize() both call getKeyBytes, so serializing switches
        // key_ to its byte form. Keep both methods' conditions identical.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, index_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeInt32(2, count_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getKeyBytes());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 marks not yet computed. It is never reset, so fields must not change after the first
     * getSerializedSize() call.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Worked size: index_ 5 costs 1 tag byte plus 1 varint byte, so 2; a negative int32 is
            // sign-extended to a 10-byte varint, so -1 costs 11.
            size += CodedOutputStream
                    .computeInt32Size(1, index_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeInt32Size(2, count_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            // Tag byte, length varint, then the bytes: a 3-byte key costs 1 + 1 + 3 = 5.
            size += CodedOutputStream
                    .computeBytesSize(3, getKeyBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static KeyEntryBuilder newBuilder() {
        return KeyEntryBuilder.create();
    }

    public KeyEntryBuilder createBuilder() {
        return KeyEntryBuilder.create();
    }

    public static KeyEntryBuilder newBuilder(KeyEntry prototype) {
        // Starts from an empty builder and merges prototype into it.
        return newBuilder().mergeFrom(prototype);
    }

    public KeyEntryBuilder toBuilder() {
        return newBuilder(this);
    }

    protected KeyEntryBuilder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        KeyEntryBuilder builder = new KeyEntryBuilder(parent);
        return builder;
    }

    static {
        // Runs once at class load, so getDefaultInstance() and getDefault() return one shared
        // object whose bitField0_ is 0 and whose has methods all return false.
        defaultInstance = new KeyEntry(true);
        defaultInstance.initFields();
    }
}
