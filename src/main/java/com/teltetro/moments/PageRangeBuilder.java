/*
 * Collects a page index and a page size, marks each with a presence bit as it is set, and copies
 * them, along with the bits, into a new PageRange in buildPartial. It can also merge an existing
 * PageRange, taking only the fields marked present, or parse wire bytes through PageRange.PARSER
 * and merge the result.
 */
package com.teltetro.moments;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

/**
 * Builds {@link PageRange}. Presence bits follow the message's own.
 */
public final class PageRangeBuilder extends GeneratedMessage.Builder<PageRangeBuilder> implements PageRangeOrBuilder {

    /**
     * Bit 0x01 marks the page index and 0x02 the page size, so 0x03 means both were set.
     */
    private int bitField0_;

    private int pageIndex_ = 0;
    private long pageSize_ = 0L;

    private PageRangeBuilder() {
    }

    /**
     * The message hands its builder parent here. GeneratedMessage.BuilderParent is protected,
     * so a builder outside the message cannot name it; no builder here is nested in another
     * builder, so the parent is not needed.
     */
    PageRangeBuilder(Object parent) {
        this();
    }

    static PageRangeBuilder create() {
        return new PageRangeBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds reflective field access for PageRange and this builder on first use.
        return MomentsProto.pageRangeAccessorTable.ensureFieldAccessorsInitialized(PageRange.class, PageRangeBuilder.class);
    }

    @Override
    public PageRangeBuilder clear() {
        super.clear();
        pageIndex_ = 0;
        pageSize_ = 0L;
        // Clearing the bits marks both fields absent, even though zero is also their starting
        // value.
        bitField0_ = 0;
        return this;
    }

    @Override
    public PageRange getDefaultInstanceForType() {
        return PageRange.getDefaultInstance();
    }

    @Override
    public PageRange build() {
        PageRange result = buildPartial();
        // The check is the built PageRange's own, and buildPartial has already run by this point.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public PageRange buildPartial() {
        PageRange result = new PageRange(this);
        result.pageIndex_ = pageIndex_;
        result.pageSize_ = pageSize_;
        result.bitField0_ = bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public PageRangeBuilder mergeFrom(Message other) {
        if (other instanceof PageRange) {
            return mergeFrom((PageRange) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public PageRangeBuilder mergeFrom(PageRange other) {
        // The default instance is skipped at once, since it has nothing to copy.
        if (other == PageRange.getDefaultInstance()) {
            return this;
        }
        // A present field overwrites this builder's value even when it is zero: a source with
        // pageSize 0 and its bit set replaces a pageSize of 50.
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            bitField0_ |= 0x00000001;
            pageIndex_ = other.pageIndex_;
        }
        if ((other.bitField0_ & 0x00000002) == 0x00000002) {
            bitField0_ |= 0x00000002;
            pageSize_ = other.pageSize_;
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
    public PageRangeBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        PageRange parsedMessage = null;
        try {
            parsedMessage = (PageRange) PageRange.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the error is merged in through the finally block, and then
            // the exception goes on to the caller.
            parsedMessage = (PageRange) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    /**
     * No range check is made, so negative values are stored as given.
     */
    public PageRangeBuilder setPageIndex(int value) {
        bitField0_ |= 0x00000001;
        pageIndex_ = value;
        onChanged();
        return this;
    }

    public PageRangeBuilder setPageSize(long value) {
        bitField0_ |= 0x00000002;
        pageSize_ = value;
        onChanged();
        return this;
    }
}
