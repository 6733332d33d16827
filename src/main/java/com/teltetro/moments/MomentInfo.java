package com.teltetro.moments;

import com.google.c.eb;
import com.google.c.ef;
import com.google.c.eh;
import com.google.c.ej;
import com.google.c.ep;
import com.google.c.fb;
import com.google.c.fm;
import com.google.c.fn;
import com.google.c.fo;
import com.google.c.fp;
import com.google.c.fy;
import com.google.c.hf;
import com.google.c.hh;
import com.google.c.m;
import com.google.c.o;
import com.teltetro.a.InstitutionBuilder;
import com.teltetro.a.InstitutionBuilderFactory;
import com.teltetro.a.LocationAttribute;
import com.teltetro.a.LocationBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message with nine numbered fields. Every field except items (field 5) has a presence bit in
 * bitField0_. Items has no bit and is written once per element.
 */
public final class MomentInfo extends ef
        implements MomentInfoOrBuilder {

    public static fy PARSER = new MomentInfoParser();

    // Use MomentInfo.newBuilder() to construct.
    private MomentInfo(eh builder) {
        super(builder);
        this.unknownFields = builder.h();
    }

    /**
     * Used only for the default instance. The static block fills the fields through initFields,
     * not this constructor.
     */
    private MomentInfo(boolean noInit) {
        this.unknownFields = hf.e();
    }

    private static final MomentInfo defaultInstance;

    public static MomentInfo getDefaultInstance() {
        return defaultInstance;
    }

    public MomentInfo getDefault() {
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
     * Reads tags until tag 0, or until a(...) returns false for a tag with no case. Each tag is
     * the field number shifted left by 3, plus a wire type. For example, 42 = (5 << 3) | 2 for
     * items and 48 = (6 << 3) | 0 for timestamp.
     */
    private MomentInfo(m input, eb extensionRegistry
    ) throws fb {
        initFields();
        // Bit 0x10 here only records that items already has its own ArrayList. It is unrelated to
        // the timestamp bit 0x10 in bitField0_.
        int mutable_bitField0_ = 0;
        hh unknownFields = hf.c();
        try {
            boolean done = false;
            while (!done) {
                // A tag of 0 marks the end of the input.
                int tag = input.a();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tags with no case are passed to a(...) along with unknownFields. A false
                    // result ends the loop.
                    default: {
                        if (!a(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        bitField0_ |= 0x00000001;
                        version_ = input.g();
                        break;
                    }
                    case 18: {
                        bitField0_ |= 0x00000002;
                        name_ = input.m();
                        break;
                    }
                    case 26: {
                        bitField0_ |= 0x00000004;
                        author_ = input.m();
                        break;
                    }
                    case 34: {
                        bitField0_ |= 0x00000008;
                        description_ = input.m();
                        break;
                    }
                    case 42: {
                        // The shared empty list from initFields is replaced on the first element,
                        // so later entries append to one new list.
                        if ((mutable_bitField0_ & 0x00000010) != 0x00000010) {
                            items = new ArrayList<Attribute>();
                            mutable_bitField0_ |= 0x00000010;
                        }
                        items.add(input.a(Attribute.PARSER, extensionRegistry));
                        break;
                    }
                    case 48: {
                        bitField0_ |= 0x00000010;
                        timestamp_ = input.f();
                        break;
                    }
                    case 58: {
                        LocationBuilder subBuilder = null;
                        // A repeated field 7 is merged into the value read earlier instead of
                        // replacing it.
                        if (((bitField0_ & 0x00000020) == 0x00000020)) {
                            subBuilder = media.newBuilder();
                        }
                        media = (LocationAttribute) input.a(LocationAttribute.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(media);
                            media = subBuilder.build();
                        }
                        bitField0_ |= 0x00000020;
                        break;
                    }
                    case 66: {
                        InstitutionBuilder subBuilder = null;
                        // Field 8 follows the same merge rule as field 7.
                        if (((bitField0_ & 0x00000040) == 0x00000040)) {
                            subBuilder = location.newBuilder();
                        }
                        location = (InstitutionBuilderFactory) input.a(InstitutionBuilderFactory.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(location);
                            location = subBuilder.build();
                        }
                        bitField0_ |= 0x00000040;
                        break;
                    }
                    case 74: {
                        bitField0_ |= 0x00000080;
                        summary_ = input.m();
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
            // The finally block runs on success and on failure. Even a partly read message ends
            // with an unmodifiable items list and the unknown fields gathered so far.
            if ((mutable_bitField0_ & 0x00000010) == 0x00000010) {
                items =
                        Collections.unmodifiableList(items);
            }
            this.unknownFields = unknownFields.b();
            O();
        }
    }

    @Override
    protected ep c_() {
        return MomentsProto.momentInfoAccessorTable.a(MomentInfo.class, MomentInfoBuilder.class);
    }

    @Override
    public fy j() {
        return PARSER;
    }

    int bitField0_;
    int version_;

    public boolean hasVersion() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getVersion() {
        return version_;
    }

    /**
     * Holds either a String or an i_2. The two getters below switch it between those forms.
     */
    Object name_;

    public boolean hasName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.c.i_2 bs =
                    (com.google.c.i_2) ref;
            String s = bs.f();
            // The decoded String replaces the bytes only when bs.g() is true. Otherwise the bytes
            // stay, and every call decodes again.
            if (bs.g()) {
                name_ = s;
            }
            return s;
        }
    }

    public com.google.c.i_2
    getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
            // The bytes are stored back into name_, so later getName calls decode from them.
            com.google.c.i_2 b =
                    com.google.c.i_2.a((String) ref);
            name_ = b;
            return b;
        } else {
            return (com.google.c.i_2) ref;
        }
    }

    /**
     * author_, description_ and summary_ follow the same String/i_2 rules as name_.
     */
    Object author_;

    public boolean hasAuthor() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public String getAuthor() {
        Object ref = author_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.c.i_2 bs =
                    (com.google.c.i_2) ref;
            String s = bs.f();
            if (bs.g()) {
                author_ = s;
            }
            return s;
        }
    }

    public com.google.c.i_2
    getAuthorBytes() {
        Object ref = author_;
        if (ref instanceof String) {
            com.google.c.i_2 b =
                    com.google.c.i_2.a((String) ref);
            author_ = b;
            return b;
        } else {
            return (com.google.c.i_2) ref;
        }
    }

    Object description_;

    public boolean hasDescription() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public String getDescription() {
        Object ref = description_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.c.i_2 bs =
                    (com.google.c.i_2) ref;
            String s = bs.f();
            if (bs.g()) {
                description_ = s;
            }
            return s;
        }
    }

    public com.google.c.i_2
    getDescriptionBytes() {
        Object ref = description_;
        if (ref instanceof String) {
            com.google.c.i_2 b =
                    com.google.c.i_2.a((String) ref);
            description_ = b;
            return b;
        } else {
            return (com.google.c.i_2) ref;
        }
    }

    /**
     * Raw list of Attribute. It starts as the empty list, and after parsing it is unmodifiable.
     */
    List items;

    long timestamp_;

    public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public long getTimestamp() {
        return timestamp_;
    }

    LocationAttribute media;

    public boolean hasMedia() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    public LocationAttribute getMedia() {
        return media;
    }

    InstitutionBuilderFactory location;

    public boolean hasLocation() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    public InstitutionBuilderFactory getLocation() {
        return location;
    }

    Object summary_;

    public boolean hasSummary() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    public String getSummary() {
        Object ref = summary_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.c.i_2 bs =
                    (com.google.c.i_2) ref;
            String s = bs.f();
            if (bs.g()) {
                summary_ = s;
            }
            return s;
        }
    }

    public com.google.c.i_2
    getSummaryBytes() {
        Object ref = summary_;
        if (ref instanceof String) {
            com.google.c.i_2 b =
                    com.google.c.i_2.a((String) ref);
            summary_ = b;
            return b;
        } else {
            return (com.google.c.i_2) ref;
        }
    }

    /**
     * Defaults for fields that were never read: zeros, empty strings, and the default instances of
     * the two message types. On parsed and default instances, getMedia and getLocation therefore
     * return an object, not null, when fields 7 and 8 are absent.
     */
    private void initFields() {
        version_ = 0;
        name_ = "";
        author_ = "";
        description_ = "";
        items = Collections.emptyList();
        timestamp_ = 0L;
        media = LocationAttribute.getDefaultInstance();
        location = InstitutionBuilderFactory.getDefaultInstance();
        summary_ = "";
    }

    /**
     * -1 means not yet checked. Nothing here sets 0, so a() always ends by storing 1 and returning
     * true.
     */
    private byte memoizedIsInitialized = -1;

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
        // Fields are written in field-number order, with unknown fields last. Each condition must
        // match its twin in b(), or the cached size disagrees with the bytes written.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.a(1, version_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            // The getXBytes calls convert the stored String to bytes, so writing changes the
            // stored form of the string fields.
            output.a(2, getNameBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.a(3, getAuthorBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.a(4, getDescriptionBytes());
        }
        for (int i = 0; i < items.size(); i++) {
            output.b(5, (fo) items.get(i));
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.b(6, timestamp_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.b(7, media);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.b(8, location);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            output.a(9, getSummaryBytes());
        }
        h().a(output);
    }

    /**
     * -1 means not computed. The cache is never cleared here, so fields must not change after the
     * first b() call.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int b() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += o
                    .e(1, version_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += o
                    .c(2, getNameBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += o
                    .c(3, getAuthorBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += o
                    .c(4, getDescriptionBytes());
        }
        // Each element is sized separately, matching one write per element in a(o).
        for (int i = 0; i < items.size(); i++) {
            size += o
                    .e(5, (fo) items.get(i));
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += o
                    .e(6, timestamp_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += o
                    .e(7, media);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += o
                    .e(8, location);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            size += o
                    .c(9, getSummaryBytes());
        }
        size += h().b();
        memoizedSerializedSize = size;
        return size;
    }

    public static MomentInfo parseFrom(
            com.google.c.i_2 data)
            throws fb {
        return (MomentInfo) PARSER.b(data);
    }


    public static MomentInfoBuilder newBuilder() {
        return MomentInfoBuilder.create();
    }

    public MomentInfoBuilder createBuilder() {
        return MomentInfoBuilder.create();
    }

    /**
     * Starts from a fresh builder and merges the prototype's fields into it.
     */
    public static MomentInfoBuilder newBuilder(MomentInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public MomentInfoBuilder toBuilder() {
        return newBuilder(this);
    }

    protected MomentInfoBuilder newBuilderForType(
            ej parent) {
        MomentInfoBuilder builder = new MomentInfoBuilder(parent);
        return builder;
    }

    static {
        // Built with the no-init constructor and then given defaults. PARSER is already assigned
        // at this point because static initializers run in textual order.
        defaultInstance = new MomentInfo(true);
        defaultInstance.initFields();
    }
}
