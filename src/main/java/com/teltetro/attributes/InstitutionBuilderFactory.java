/*
 * Holds one decoded institution record: two int32 codes, two texts and six int64 date parts, each
 * with a presence bit in bitField0_. Records arrive either by parsing, where PARSER calls the
 * stream constructor that reads tag by tag, or from a builder, which calls the builder constructor
 * and then fills the fields. Serialization mirrors parsing: getSerializedSize sums the sizes of
 * the present fields and caches the total, and writeTo writes the same present fields in
 * field-number order, followed by unknown fields. Each text field holds either a String or a
 * ByteString and switches between them lazily as callers read text or bytes.
 */
package com.teltetro.attributes;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.teltetro.protocol.MomentsDescriptorProvider;

import java.io.IOException;

/**
 * A school or a workplace, with the dates a person was there. A text that was not given reads as
 * null.
 */
public final class InstitutionBuilderFactory extends GeneratedMessage {

    /**
     * Shared parser used by getParserForType and parseFrom; it builds each record with the stream
     * constructor below.
     */
    public static Parser PARSER = new InstitutionParser();

    /**
     * Used by the builder's buildPartial; this sets only the unknown fields, and the builder
     * copies each field and bitField0_ into the new record afterwards.
     */
    InstitutionBuilderFactory(GeneratedMessage.Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Builds the shared default instance; the flag is ignored, and the static block sets the
     * fields through initFields while bitField0_ stays zero, so no field is present.
     */
    private InstitutionBuilderFactory(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final InstitutionBuilderFactory defaultInstance;

    public static InstitutionBuilderFactory getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public InstitutionBuilderFactory getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads fields until the input ends. Unknown tags are kept, a field seen twice keeps its last
     * value, and on failure the exception carries the partly read record.
     */
    InstitutionBuilderFactory(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults come first, so any field absent from the input reads as zero or an empty String
        // rather than null.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left three bits plus the wire type: 26 is 3 <<
                // 3 | 2, the length-delimited name, and 40 is 5 << 3 | 0, the varint start year.
                // readTag returns 0 at the end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // parseUnknownField stores the field in unknownFields and returns false
                        // only for an end-group tag, which ends this record.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        // Bit n-1 of bitField0_ marks field number n as present; writeTo,
                        // getSerializedSize and the text getters all test it.
                        bitField0_ |= 0x00000001;
                        version_ = input.readInt32();
                        break;
                    }
                    case 16: {
                        bitField0_ |= 0x00000002;
                        type_ = input.readInt32();
                        break;
                    }
                    case 26: {
                        bitField0_ |= 0x00000004;
                        // The text is kept as raw bytes; getName decodes it only when it is first
                        // read.
                        name_ = input.readBytes();
                        break;
                    }
                    case 34: {
                        bitField0_ |= 0x00000008;
                        label_ = input.readBytes();
                        break;
                    }
                    case 40: {
                        bitField0_ |= 0x00000010;
                        // Date parts are stored as plain int64 values with no range check, so a
                        // month of 13 or a negative day is kept as given.
                        startYear_ = input.readInt64();
                        break;
                    }
                    case 48: {
                        bitField0_ |= 0x00000020;
                        startMonth_ = input.readInt64();
                        break;
                    }
                    case 56: {
                        bitField0_ |= 0x00000040;
                        startDay_ = input.readInt64();
                        break;
                    }
                    case 64: {
                        bitField0_ |= 0x00000080;
                        endYear_ = input.readInt64();
                        break;
                    }
                    case 72: {
                        bitField0_ |= 0x00000100;
                        endMonth_ = input.readInt64();
                        break;
                    }
                    case 80: {
                        bitField0_ |= 0x00000200;
                        endDay_ = input.readInt64();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This runs on success and on failure, so the record passed to setUnfinishedMessage
            // also holds the unknown fields read before the error.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the descriptor-based reflection accessors to this class and InstitutionBuilder;
        // ensureFieldAccessorsInitialized sets them up on its first call.
        return MomentsDescriptorProvider.institutionAccessorTable.ensureFieldAccessorsInitialized(InstitutionBuilderFactory.class, InstitutionBuilder.class);
    }

    @Override
    public Parser getParserForType() {
        return PARSER;
    }

    int bitField0_;

    int version_;

    /**
     * Returns 0 both when version was absent and when it was sent as 0; only bitField0_ tells the
     * two apart.
     */
    public int getVersion() {
        return version_;
    }

    int type_;

    public int getType() {
        return type_;
    }

    Object name_;

    /**
     * Decodes the stored bytes on the first call and caches the String only when the bytes are
     * valid UTF-8. Otherwise each call decodes again, and the original bytes are kept for
     * serialization.
     */
    public String getName() {
        if ((bitField0_ & 0x00000004) != 0x00000004) {
            return null;
        }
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
     * Encodes a cached String to UTF-8 once and stores the bytes in its place so later writes
     * reuse them. It does not test the presence bit; writeTo and getSerializedSize test it before
     * calling.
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

    Object label_;

    /**
     * Same lazy decode as getName, for field 4.
     */
    public String getLabel() {
        if ((bitField0_ & 0x00000008) != 0x00000008) {
            return null;
        }
        Object ref = label_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            label_ = s;
        }
        return s;
    }

    ByteString getLabelBytes() {
        Object ref = label_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            label_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    long startYear_;

    /**
     * Each start and end date part returns 0 when absent, so an explicit zero cannot be told from
     * a missing value here.
     */
    public long getStartYear() {
        return startYear_;
    }

    long startMonth_;

    public long getStartMonth() {
        return startMonth_;
    }

    long startDay_;

    public long getStartDay() {
        return startDay_;
    }

    long endYear_;

    public long getEndYear() {
        return endYear_;
    }

    long endMonth_;

    public long getEndMonth() {
        return endMonth_;
    }

    long endDay_;

    public long getEndDay() {
        return endDay_;
    }

    /**
     * Sets the values without touching bitField0_, so they still read as unset; texts start as
     * empty Strings, not ByteStrings.
     */
    private void initFields() {
        version_ = 0;
        type_ = 0;
        name_ = "";
        label_ = "";
        startYear_ = 0L;
        startMonth_ = 0L;
        startDay_ = 0L;
        endYear_ = 0L;
        endMonth_ = 0L;
        endDay_ = 0L;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so every record counts as initialized and builder checks never
        // fail.
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches the size first; as a side effect the text fields become ByteStrings,
        // which the writes below reuse.
        getSerializedSize();
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            output.writeInt32(1, version_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            output.writeInt32(2, type_);
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            output.writeBytes(3, getNameBytes());
        }
        if ((bitField0_ & 0x00000008) == 0x00000008) {
            output.writeBytes(4, getLabelBytes());
        }
        if ((bitField0_ & 0x00000010) == 0x00000010) {
            output.writeInt64(5, startYear_);
        }
        if ((bitField0_ & 0x00000020) == 0x00000020) {
            output.writeInt64(6, startMonth_);
        }
        if ((bitField0_ & 0x00000040) == 0x00000040) {
            output.writeInt64(7, startDay_);
        }
        if ((bitField0_ & 0x00000080) == 0x00000080) {
            output.writeInt64(8, endYear_);
        }
        if ((bitField0_ & 0x00000100) == 0x00000100) {
            output.writeInt64(9, endMonth_);
        }
        if ((bitField0_ & 0x00000200) == 0x00000200) {
            output.writeInt64(10, endDay_);
        }
        // Fields this class does not know, kept from parsing or merging, are written back
        // unchanged after the known ones.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 means the size is not yet computed. The total is never recomputed afterwards, so fields
     * must not change after the first size or write call.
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
            // For example, version 150 costs 1 tag byte plus 2 varint bytes, 3 in all; a negative
            // int32 takes 10 varint bytes, 11 in all.
            size += CodedOutputStream.computeInt32Size(1, version_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeInt32Size(2, type_);
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            // Each text costs a tag byte, a length varint and its bytes: a three-byte UTF-8 name
            // costs 1 + 1 + 3 = 5.
            size += CodedOutputStream.computeBytesSize(3, getNameBytes());
        }
        if ((bitField0_ & 0x00000008) == 0x00000008) {
            size += CodedOutputStream.computeBytesSize(4, getLabelBytes());
        }
        if ((bitField0_ & 0x00000010) == 0x00000010) {
            size += CodedOutputStream.computeInt64Size(5, startYear_);
        }
        if ((bitField0_ & 0x00000020) == 0x00000020) {
            size += CodedOutputStream.computeInt64Size(6, startMonth_);
        }
        if ((bitField0_ & 0x00000040) == 0x00000040) {
            size += CodedOutputStream.computeInt64Size(7, startDay_);
        }
        if ((bitField0_ & 0x00000080) == 0x00000080) {
            size += CodedOutputStream.computeInt64Size(8, endYear_);
        }
        if ((bitField0_ & 0x00000100) == 0x00000100) {
            size += CodedOutputStream.computeInt64Size(9, endMonth_);
        }
        if ((bitField0_ & 0x00000200) == 0x00000200) {
            size += CodedOutputStream.computeInt64Size(10, endDay_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static InstitutionBuilderFactory parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // The cast is needed because PARSER is declared as a raw Parser; malformed input throws
        // InvalidProtocolBufferException.
        return (InstitutionBuilderFactory) PARSER.parseFrom(data);
    }

    public static InstitutionBuilder newBuilder() {
        return InstitutionBuilder.create();
    }

    public static InstitutionBuilder newBuilder(InstitutionBuilderFactory prototype) {
        // Returns a fresh builder with the prototype's present fields and unknown fields merged
        // in.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public InstitutionBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public InstitutionBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected InstitutionBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // The protobuf runtime calls this for nested editing; the parent is passed on to the
        // builder's constructor.
        return new InstitutionBuilder(parent);
    }

    static {
        // Runs once at class load; until it finishes, getDefaultInstance returns null.
        defaultInstance = new InstitutionBuilderFactory(true);
        defaultInstance.initFields();
    }
}
