package com.teltetro.moments;

import com.google.c.eb;
import com.google.c.ef;
import com.google.c.eh;
import com.google.c.ej;
import com.google.c.ep;
import com.google.c.fb;
import com.google.c.fm;
import com.google.c.fn;
import com.google.c.fp;
import com.google.c.fy;
import com.google.c.hf;
import com.google.c.hh;
import com.google.c.m;
import com.google.c.o;

import java.io.IOException;

/**
 * Two-field message: pageIndex (field 1, int) and pageSize (field 2, long). Each field has a
 * presence bit.
 */
public final class PageRange extends ef
        implements PageRangeOrBuilder {

    public static fy PARSER = new PageRangeParser();

    private PageRange(eh builder) {
        super(builder);
        this.unknownFields = builder.h();
    }

    private PageRange(boolean noInit) {
        this.unknownFields = hf.e();
    }

    private static final PageRange defaultInstance;

    public static PageRange getDefaultInstance() {
        return defaultInstance;
    }

    public PageRange getDefault() {
        return defaultInstance;
    }

    @Override
    public fm A() {
        return getDefault();
    }

    @Override
    protected fn b(ej parent) {
        return newBuilderForType(parent);
    }

    @Override
    public fn y() {
        return createBuilder();
    }

    @Override
    public fp z() {
        return toBuilder();
    }

    private final hf unknownFields;

    @Override
    public final hf h() {
        return this.unknownFields;
    }

    /**
     * Tags 8 and 16 are fields 1 and 2 with wire type 0, e.g. 16 = (2 << 3) | 0. Any other tag
     * goes to a(...), and a false result stops the loop.
     */
    private PageRange(
            m input,
            eb extensionRegistry)
            throws fb {
        initFields();
        hh unknownFields =
                hf.c();
        try {
            boolean done = false;
            while (!done) {
                // A tag of 0 marks the end of the input.
                int tag = input.a();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!a(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        bitField0_ |= 0x00000001;
                        pageIndex_ = input.g();
                        break;
                    }
                    case 16: {
                        bitField0_ |= 0x00000002;
                        pageSize_ = input.f();
                        break;
                    }
                }
            }
        } catch (fb e) {
            throw e.a(this);
        } catch (IOException e) {
            throw new fb(
                    e.getMessage()).a(this);
        } finally {
            // The finally block runs on every exit, so unknown fields read before a failure are
            // still stored.
            this.unknownFields = unknownFields.b();
            O();
        }
    }

    @Override
    protected ep c_() {
        return MomentsProto.pageRangeAccessorTable.a(PageRange.class, PageRangeBuilder.class);
    }

    @Override
    public fy j() {
        return PARSER;
    }

    //位域
    int bitField0_;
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

    /**
     * An absent field reads as 0 while its has() stays false. Use has() to tell an explicit 0 from
     * an unset field.
     */
    private void initFields() {
        pageIndex_ = 0;
        pageSize_ = 0L;
    }

    private byte memoizedIsInitialized = -1;

    /**
     * No required fields, so this always ends by storing 1 and returning true.
     */
    @Override
    public final boolean a() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(o output)
            throws java.io.IOException {
        // Computes and caches the serialized size.
        b();
        // Conditions must stay in step with b() so the cached size matches the bytes written.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.a(1, pageIndex_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.b(2, pageSize_);
        }
        h().a(output);
    }

    /**
     * -1 marks not yet computed. The size is then kept for the life of the object.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int b() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += o
                    .e(1, pageIndex_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += o
                    .e(2, pageSize_);
        }
        size += h().b();
        memoizedSerializedSize = size;
        return size;
    }

    public static PageRange parseFrom(
            com.google.c.i_2 data)
            throws fb {
        return (PageRange) PARSER.b(data);
    }

    public static PageRangeBuilder newBuilder() {
        return PageRangeBuilder.create();
    }

    public PageRangeBuilder createBuilder() {
        return PageRangeBuilder.create();
    }

    public static PageRangeBuilder newBuilder(PageRange prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public PageRangeBuilder toBuilder() {
        return newBuilder(this);
    }

    protected PageRangeBuilder newBuilderForType(
            ej parent) {
        PageRangeBuilder builder = new PageRangeBuilder(parent);
        return builder;
    }

    static {
        defaultInstance = new PageRange(true);
        defaultInstance.initFields();
    }
}
