/*
 * Holds a version number and a name, each with a presence bit, read from wire bytes by the parsing
 * constructor or filled in by NameAttributeBuilder.buildPartial. Serialization writes only the
 * fields whose bit is set, after the total size has been worked out and cached. The name is held
 * either as a String or as the raw ByteString read from the wire, and each getter converts it on
 * demand and caches the converted form in the same field. The default instance made in the static
 * block has no bits set and serializes to zero bytes.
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
 * The NAME part of a moment: its title.
 */
public final class NameAttribute extends GeneratedMessage {

    public static Parser PARSER = new NameAttributeParser();

    /**
     * Takes only the unknown fields from the builder; buildPartial assigns the field values and
     * bits right after this returns.
     */
    NameAttribute(GeneratedMessage.Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only by the static block; the flag is ignored, and initFields sets the fields
     * afterwards.
     */
    private NameAttribute(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final NameAttribute defaultInstance;

    public static NameAttribute getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public NameAttribute getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    NameAttribute(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults go in first, so a field missing from the input reads as 0 or the empty text,
        // and the presence bits start at zero.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, which ends the loop.
                    case 0:
                        done = true;
                        break;
                    // Java takes default only when no case label matches, so its place before the
                    // field cases does not matter. parseUnknownField keeps the field in
                    // unknownFields and returns false only for an end-group tag, which also ends
                    // the loop.
                    default: {
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // A tag is the field number shifted left three bits plus the wire type: 8 is
                    // field 1 as a varint, and 18 is field 2 as length-delimited bytes (2 << 3 |
                    // 2).
                    case 8: {
                        bitField0_ |= 0x00000001;
                        version_ = input.readInt32();
                        break;
                    }
                    case 18: {
                        bitField0_ |= 0x00000002;
                        // Kept as bytes; decoding into a String waits until getName is first
                        // called.
                        name_ = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels on the exception, so callers such as the builder's
            // mergeFrom can keep what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even an unfinished message has its unknown
            // fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return MomentsProto.messageAccessorTable22.ensureFieldAccessorsInitialized(NameAttribute.class, NameAttributeBuilder.class);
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

    Object name_;

    /**
     * Stored bytes are decoded as UTF-8, and the String replaces them only when the bytes are
     * valid UTF-8; invalid bytes stay in the field and are written back unchanged.
     */
    public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            name_ = s;
        }
        return s;
    }

    /**
     * Encodes a stored String once and caches the ByteString in its place, so repeated size and
     * write calls reuse it.
     */
    ByteString getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            name_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    private void initFields() {
        version_ = 0;
        name_ = "";
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Called for its side effect: it fills the size cache before any byte is written.
        getSerializedSize();
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            output.writeInt32(1, version_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            output.writeBytes(2, getNameBytes());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed. The cache is never reset, so the fields must stay the same once
     * the size has been asked for.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            // Example: version 3 with name "ab" gives 2 bytes for field 1 (tag plus a one-byte
            // varint) and 4 for field 2 (tag, length and two bytes), 6 in all. A negative version
            // alone takes 11 bytes, since a negative int32 goes out as a 10-byte varint.
            size += CodedOutputStream.computeInt32Size(1, version_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeBytesSize(2, getNameBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static NameAttribute parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (NameAttribute) PARSER.parseFrom(data);
    }

    public static NameAttributeBuilder newBuilder() {
        return NameAttributeBuilder.create();
    }

    public static NameAttributeBuilder newBuilder(NameAttribute prototype) {
        // Starts from an empty builder and merges the prototype, so only the fields set on the
        // prototype end up set on the builder.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public NameAttributeBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public NameAttributeBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected NameAttributeBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new NameAttributeBuilder(parent);
    }

    static {
        // Built without a builder and with bitField0_ left at zero, so the default instance
        // reports every field as absent.
        defaultInstance = new NameAttribute(true);
        defaultInstance.initFields();
    }
}
