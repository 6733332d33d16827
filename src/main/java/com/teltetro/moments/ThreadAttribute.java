/*
 * Protobuf message with three optional fields: an int32 version (field 1) and two UTF-8 strings,
 * identifier (2) and url (3). An instance comes from a builder, from the stream constructor that
 * PARSER calls, or as the shared default instance made in the static block. bitField0_ records
 * which fields were set, and only those are sized and written, followed by any unknown fields. The
 * string fields hold either a String or a ByteString and switch form when read in the other form,
 * caching the converted value.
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
 * The MESSAGE_THREAD part of a moment: the chat conversation it is bound to.
 */
public final class ThreadAttribute extends GeneratedMessage {

    /**
     * Declared with the raw Parser type, so parseFrom below casts its result.
     */
    public static Parser PARSER = new ThreadAttributeParser();

    /**
     * Takes the builder's unknown fields as they stand; the declared fields are left at Java
     * defaults by this constructor.
     */
    ThreadAttribute(GeneratedMessage.Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The flag is ignored and only tells this constructor apart from the others; initFields in the
     * static block supplies the field values.
     */
    private ThreadAttribute(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final ThreadAttribute defaultInstance;

    public static ThreadAttribute getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public ThreadAttribute getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Starts from defaults, then reads tags until tag 0 (end of input) or until parseUnknownField
     * reports an end-group tag. A tag is the field number shifted left three bits ORed with the
     * wire type: 8 is field 1 as a varint, 18 and 26 are fields 2 and 3 as length-delimited bytes.
     * A field seen twice keeps its last value.
     */
    ThreadAttribute(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Fields with other numbers are kept in unknownFields, so writeTo writes
                        // them back out.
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
                    case 18: {
                        bitField0_ |= 0x00000002;
                        // Stored as a raw ByteString; getIdentifier decodes it on first read.
                        identifier_ = input.readBytes();
                        break;
                    }
                    case 26: {
                        bitField0_ |= 0x00000004;
                        url_ = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message rides on the exception, so a caller can keep what was
            // read; other I/O errors are wrapped into the same exception type.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so unknownFields is set even on a message that
            // stopped partway.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return MomentsProto.messageAccessorTable24.ensureFieldAccessorsInitialized(ThreadAttribute.class, ThreadAttributeBuilder.class);
    }

    @Override
    public Parser getParserForType() {
        return PARSER;
    }

    int bitField0_;

    int version_;

    public int getVersion() {
        return version_;
    }

    Object identifier_;

    public String getIdentifier() {
        Object ref = identifier_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String replaces the bytes only when they are valid UTF-8; otherwise every
        // call decodes again and the original bytes stay in place for writing.
        if (bs.isValidUtf8()) {
            identifier_ = s;
        }
        return s;
    }

    ByteString getIdentifierBytes() {
        Object ref = identifier_;
        if (ref instanceof String) {
            // Encodes once and keeps the bytes, so later calls from writeTo and getSerializedSize
            // reuse the same ByteString.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            identifier_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    Object url_;

    public String getUrl() {
        Object ref = url_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            url_ = s;
        }
        return s;
    }

    ByteString getUrlBytes() {
        Object ref = url_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            url_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    private void initFields() {
        version_ = 0;
        identifier_ = "";
        url_ = "";
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // The size is computed and cached before anything is written; fields go out in number
        // order, each only when its bit is set.
        getSerializedSize();
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            output.writeInt32(1, version_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            output.writeBytes(2, getIdentifierBytes());
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            output.writeBytes(3, getUrlBytes());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 marks the size as not yet computed; any other value is returned as is by later calls.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // For example version 1 adds 2 bytes (one tag byte, one value byte), identifier "ab" adds
        // 4 (tag, length, two bytes), and a negative version adds 11, since an int32 varint is
        // sign-extended to ten bytes.
        size = 0;
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            size += CodedOutputStream.computeInt32Size(1, version_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeBytesSize(2, getIdentifierBytes());
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.computeBytesSize(3, getUrlBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Throws InvalidProtocolBufferException when the data is malformed.
     */
    public static ThreadAttribute parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ThreadAttribute) PARSER.parseFrom(data);
    }

    public static ThreadAttributeBuilder newBuilder() {
        return ThreadAttributeBuilder.create();
    }

    public static ThreadAttributeBuilder newBuilder(ThreadAttribute prototype) {
        // The new builder takes only the prototype's set fields and its unknown fields.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public ThreadAttributeBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public ThreadAttributeBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected ThreadAttributeBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // The parent is passed on to the builder's constructor.
        return new ThreadAttributeBuilder(parent);
    }

    static {
        // Made without the stream or builder path and then given defaults; bitField0_ stays 0 and
        // the unknown fields are empty, so it has no set fields and serializes to zero bytes.
        defaultInstance = new ThreadAttribute(true);
        defaultInstance.initFields();
    }
}
