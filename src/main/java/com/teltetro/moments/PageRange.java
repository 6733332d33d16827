/*
 * Represents a protobuf message with two optional numeric fields: pageIndex (int32, field 1) and
 * pageSize (int64, field 2). The stream constructor reads tags until the input ends, sets a bit in
 * bitField0_ for each field it finds and keeps any other fields as unknown fields.
 * getSerializedSize caches the encoded length, and writeTo emits the set fields in field-number
 * order followed by the unknown fields. One shared default instance with no bits set stands for
 * the empty message, and builders come from PageRangeBuilder.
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

public final class PageRange extends GeneratedMessage
        implements PageRangeOrBuilder {

    /**
     * Decodes PageRange bytes; parseFrom(ByteString) and getParserForType both use this object.
     */
    public static Parser PARSER = new PageRangeParser();

    PageRange(GeneratedMessage.Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only by the static block, which calls initFields() right after because this constructor
     * assigns no field values.
     */
    private PageRange(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final PageRange defaultInstance;

    public static PageRange getDefaultInstance() {
        return defaultInstance;
    }

    public PageRange getDefault() {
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
     * Tags 8 and 16 are fields 1 and 2 with wire type 0, e.g. 16 = (2 << 3) | 0. Any other tag
     * goes to parseUnknownField(...), and a false result stops the loop.
     */
    PageRange(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults first, so a missing field reads as 0 with its presence bit clear.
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
                        bitField0_ |= 0x00000001;
                        // Tag 8 = (1 << 3) | 0. A repeated tag overwrites the earlier value.
                        pageIndex_ = input.readInt32();
                        break;
                    }
                    case 16: {
                        bitField0_ |= 0x00000002;
                        // readInt64 keeps the full 64-bit range, unlike pageIndex_, which is read
                        // as int32.
                        pageSize_ = input.readInt64();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message is attached to the exception; the finally block still builds
            // its unknown fields before the exception leaves the constructor.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return MomentsProto.pageRangeAccessorTable.ensureFieldAccessorsInitialized(PageRange.class, PageRangeBuilder.class);
    }

    @Override
    public Parser getParserForType() {
        return PARSER;
    }

    //位域
    int bitField0_;
    /**
     * Bit 0x1 marks pageIndex_ and 0x2 marks pageSize_; both getters return 0 when the bit is
     * clear, so only the has methods tell unset from zero.
     */
    int pageIndex_;

    public boolean hasPageIndex() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getPageIndex() {
        return pageIndex_;
    }

    long pageSize_;

    public boolean hasPageSize() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public long getPageSize() {
        return pageSize_;
    }

    private void initFields() {
        pageIndex_ = 0;
        pageSize_ = 0L;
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
        // Conditions must stay in step with getSerializedSize() so the cached size matches the
        // bytes written.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, pageIndex_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeInt64(2, pageSize_);
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // The cache is never cleared, so a size computed once is reused even if fields change
        // afterwards.
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeInt32Size(1, pageIndex_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            // Worked size: pageSize_ 1000 is a 2-byte varint plus 1 tag byte, so 3; pageIndex_ 0
            // with its bit set still costs 2 bytes, the tag and one zero byte.
            size += CodedOutputStream
                    .computeInt64Size(2, pageSize_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static PageRange parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Delegates to PARSER; the cast is needed because PARSER is declared as a raw Parser.
        return (PageRange) PARSER.parseFrom(data);
    }

    public static PageRangeBuilder newBuilder() {
        return PageRangeBuilder.create();
    }

    public PageRangeBuilder createBuilder() {
        return PageRangeBuilder.create();
    }

    public static PageRangeBuilder newBuilder(PageRange prototype) {
        // Starts from an empty builder and merges prototype into it.
        return newBuilder().mergeFrom(prototype);
    }

    public PageRangeBuilder toBuilder() {
        return newBuilder(this);
    }

    protected PageRangeBuilder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        PageRangeBuilder builder = new PageRangeBuilder(parent);
        return builder;
    }

    static {
        // Runs once at class load, giving one shared empty PageRange with both fields 0 and both
        // bits clear.
        defaultInstance = new PageRange(true);
        defaultInstance.initFields();
    }
}
