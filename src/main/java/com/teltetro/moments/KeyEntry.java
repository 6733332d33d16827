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
 * Three-field message: index (field 1), count (field 2) and key (field 3, length-delimited, tag 26
 * = (3 << 3) | 2).
 */
public final class KeyEntry extends ef
        implements KeyEntryOrBuilder {

    public static fy PARSER = new KeyEntryParser();

    private KeyEntry(eh builder) {
        super(builder);
        this.unknownFields = builder.h();
    }

    private KeyEntry(boolean noInit) {
        this.unknownFields = hf.e();
    }

    private static final KeyEntry defaultInstance;

    public static KeyEntry getDefaultInstance() {
        return defaultInstance;
    }

    public KeyEntry getDefault() {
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
     * Tags with no case go to a(...) with unknownFields. A false result ends parsing early, just
     * like tag 0.
     */
    private KeyEntry(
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
                        index_ = input.g();
                        break;
                    }
                    case 16: {
                        bitField0_ |= 0x00000002;
                        count_ = input.g();
                        break;
                    }
                    case 26: {
                        bitField0_ |= 0x00000004;
                        key_ = input.m();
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
            this.unknownFields = unknownFields.b();
            O();
        }
    }

    @Override
    protected ep c_() {
        return MomentsProto.keyEntryAccessorTable.a(KeyEntry.class, KeyEntryBuilder.class);
    }

    @Override
    public fy j() {
        return PARSER;
    }

    int bitField0_;
    int index_;

    public boolean hasIndex() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getIndex() {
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
     * Starts as a String and becomes an i_2 the first time getKeyBytes runs. There is no String
     * getter, so key is only ever read as bytes.
     */
    Object key_;

    public boolean hasKey() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public com.google.c.i_2
    getKeyBytes() {
        Object ref = key_;
        if (ref instanceof String) {
            com.google.c.i_2 b =
                    com.google.c.i_2.a((String) ref);
            key_ = b;
            return b;
        } else {
            return (com.google.c.i_2) ref;
        }
    }

    private void initFields() {
        index_ = 0;
        count_ = 0;
        key_ = "";
    }

    private byte memoizedIsInitialized = -1;

    /**
     * Nothing sets the cached flag to 0, so this always returns true.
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
        // a(o) and b() both call getKeyBytes, so serializing switches key_ to its byte form. Keep
        // both methods' conditions identical.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.a(1, index_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.a(2, count_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.a(3, getKeyBytes());
        }
        h().a(output);
    }

    /**
     * -1 marks not yet computed. It is never reset, so fields must not change after the first b()
     * call.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int b() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += o
                    .e(1, index_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += o
                    .e(2, count_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += o
                    .c(3, getKeyBytes());
        }
        size += h().b();
        memoizedSerializedSize = size;
        return size;
    }

    public static KeyEntryBuilder newBuilder() {
        return KeyEntryBuilder.create();
    }

    public KeyEntryBuilder createBuilder() {
        return KeyEntryBuilder.create();
    }

    /**
     * Starts from a fresh builder and merges the prototype's fields into it.
     */
    public static KeyEntryBuilder newBuilder(KeyEntry prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public KeyEntryBuilder toBuilder() {
        return newBuilder(this);
    }

    protected KeyEntryBuilder newBuilderForType(
            ej parent) {
        KeyEntryBuilder builder = new KeyEntryBuilder(parent);
        return builder;
    }

    static {
        defaultInstance = new KeyEntry(true);
        defaultInstance.initFields();
    }
}
