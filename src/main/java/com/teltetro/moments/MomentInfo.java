/*
 * Models a protobuf message with version (int32, field 1), four strings (name, author,
 * description, summary at fields 2, 3, 4, 9), a repeated message list items (field 5), timestamp
 * (int64, field 6), media (field 7) and location (field 8). The stream constructor fills fields
 * tag by tag, records presence of singular fields in bitField0_, merges repeated nested messages
 * into the value already held and freezes items at the end. String fields hold a String or a
 * ByteString and switch form as their getters run. writeTo and getSerializedSize walk the fields
 * in the same order, and the size is cached once computed.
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
import com.teltetro.attributes.InstitutionBuilder;
import com.teltetro.attributes.InstitutionBuilderFactory;
import com.teltetro.attributes.LocationAttribute;
import com.teltetro.attributes.LocationBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MomentInfo extends GeneratedMessage
        implements MomentInfoOrBuilder {

    /**
     * Decodes MomentInfo bytes; parseFrom(ByteString) and getParserForType both use this object.
     */
    public static Parser PARSER = new MomentInfoParser();

    // Use MomentInfo.newBuilder() to construct.
    MomentInfo(GeneratedMessage.Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only by the static block; it assigns no field values, so initFields() must run right
     * after it.
     */
    private MomentInfo(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final MomentInfo defaultInstance;

    public static MomentInfo getDefaultInstance() {
        return defaultInstance;
    }

    public MomentInfo getDefault() {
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
     * Reads tags until tag 0, or until parseUnknownField(...) returns false for a tag with no case.
     * Each tag is the field number shifted left by 3, plus a wire type. For example,
     * 42 = (5 << 3) | 2 for items and 48 = (6 << 3) | 0 for timestamp.
     */
    MomentInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        // Defaults first, so absent fields read as 0, empty strings, an empty list and the nested
        // default instances.
        initFields();
        // Local bit 0x10 records only whether items has been replaced by a fresh ArrayList during
        // this parse; it is separate from bitField0_, where 0x10 is the timestamp presence bit.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag of 0 marks the end of the input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tags with no case are passed to parseUnknownField(...) along with
                    // unknownFields. A false result ends the loop.
                    default: {
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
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
                        // Tag 18 = (2 << 3) | 2. The bytes stay undecoded here; getName() decodes
                        // them later.
                        name_ = input.readBytes();
                        break;
                    }
                    case 26: {
                        bitField0_ |= 0x00000004;
                        author_ = input.readBytes();
                        break;
                    }
                    case 34: {
                        bitField0_ |= 0x00000008;
                        description_ = input.readBytes();
                        break;
                    }
                    case 42: {
                        // The first field-5 tag swaps the empty list from initFields(), which
                        // cannot be added to, for a new ArrayList; later tags append to it in wire
                        // order.
                        if ((mutable_bitField0_ & 0x00000010) != 0x00000010) {
                            items = new ArrayList<Attribute>();
                            mutable_bitField0_ |= 0x00000010;
                        }
                        items.add(input.readMessage(Attribute.PARSER, extensionRegistry));
                        break;
                    }
                    case 48: {
                        bitField0_ |= 0x00000010;
                        timestamp_ = input.readInt64();
                        break;
                    }
                    case 58: {
                        LocationBuilder subBuilder = null;
                        // When field 7 was already read, its current value becomes a builder
                        // before the next occurrence is read, and the new message is merged into
                        // it, so repeated occurrences combine rather than the last one replacing
                        // the others.
                        if (((bitField0_ & 0x00000020) == 0x00000020)) {
                            subBuilder = media.toBuilder();
                        }
                        media = (LocationAttribute) input.readMessage(LocationAttribute.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(media);
                            media = subBuilder.build();
                        }
                        bitField0_ |= 0x00000020;
                        break;
                    }
                    case 66: {
                        InstitutionBuilder subBuilder = null;
                        // Same merge as field 7: a second field-8 message is merged into the first
                        // instead of replacing it.
                        if (((bitField0_ & 0x00000040) == 0x00000040)) {
                            subBuilder = location.toBuilder();
                        }
                        location = (InstitutionBuilderFactory) input.readMessage(InstitutionBuilderFactory.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(location);
                            location = subBuilder.build();
                        }
                        bitField0_ |= 0x00000040;
                        break;
                    }
                    case 74: {
                        bitField0_ |= 0x00000080;
                        summary_ = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even an unfinished message exposes items
            // read-only. The list is wrapped only if this parse created it; otherwise it is still
            // the empty list from initFields().
            if ((mutable_bitField0_ & 0x00000010) == 0x00000010) {
                items =
                        Collections.unmodifiableList(items);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflection accessors in MomentsProto to this class and MomentInfoBuilder for
        // reflective field access.
        return MomentsProto.momentInfoAccessorTable.ensureFieldAccessorsInitialized(MomentInfo.class, MomentInfoBuilder.class);
    }

    @Override
    public Parser getParserForType() {
        return PARSER;
    }

    int bitField0_;
    /**
     * Presence bits: 0x1 version, 0x2 name, 0x4 author, 0x8 description, 0x10 timestamp, 0x20
     * media, 0x40 location, 0x80 summary. items has no bit; writeTo emits one record per element.
     */
    int version_;

    public boolean hasVersion() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getVersion() {
        return version_;
    }

    /**
     * Holds either a String or a ByteString. The two getters below switch it between those forms.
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
            ByteString bs =
                    (ByteString) ref;
            // toStringUtf8 replaces malformed sequences with U+FFFD, so bad bytes still yield a
            // string, just one that does not encode back to the same bytes.
            String s = bs.toStringUtf8();
            // The decoded String replaces the bytes only when bs.isValidUtf8() is true. Otherwise
            // the bytes stay, and every call decodes again.
            if (bs.isValidUtf8()) {
                name_ = s;
            }
            return s;
        }
    }

    public ByteString
    getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            // Keeps the encoded bytes in name_, so a later getName() decodes them again;
            // alternating the two getters keeps flipping the stored form.
            name_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * author_, description_ and summary_ follow the same String/ByteString rules as name_.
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
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                author_ = s;
            }
            return s;
        }
    }

    public ByteString
    getAuthorBytes() {
        Object ref = author_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            author_ = b;
            return b;
        } else {
            return (ByteString) ref;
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
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                description_ = s;
            }
            return s;
        }
    }

    public ByteString
    getDescriptionBytes() {
        Object ref = description_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            description_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Built by the parsing constructor as an unmodifiable list of messages from Attribute.PARSER;
     * writeTo and getSerializedSize cast each element to MessageLite.
     */
    List items;

    long timestamp_;

    public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public long getTimestamp() {
        return timestamp_;
    }

    /**
     * For a parsed or default message this is the LocationAttribute default instance, not null,
     * while hasMedia() is false.
     */
    LocationAttribute media;

    public boolean hasMedia() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    public LocationAttribute getMedia() {
        return media;
    }

    /**
     * Like media, starts as the default instance of its type until field 8 is read.
     */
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
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                summary_ = s;
            }
            return s;
        }
    }

    public ByteString
    getSummaryBytes() {
        Object ref = summary_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            summary_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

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
     * -1 means not yet checked. Nothing here sets 0, so isInitialized() always ends by storing 1
     * and returning true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Computes and caches the serialized size.
        getSerializedSize();
        // Fields are written in field-number order, with unknown fields last. Each condition must
        // match its twin in getSerializedSize(), or the cached size disagrees with the bytes
        // written.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, version_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getNameBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getAuthorBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeBytes(4, getDescriptionBytes());
        }
        // No presence check: an empty list writes nothing, and each element becomes its own
        // length-prefixed field-5 record.
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(5, (MessageLite) items.get(i));
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeInt64(6, timestamp_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            // The nested message is written as tag, length from its own getSerializedSize(), then
            // its bytes.
            output.writeMessage(7, media);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.writeMessage(8, location);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            output.writeBytes(9, getSummaryBytes());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not computed. The cache is never cleared here, so fields must not change after the
     * first getSerializedSize() call.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // A real size is never negative, so the -1 sentinel cannot be mistaken for a cached value.
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeInt32Size(1, version_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeBytesSize(2, getNameBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeBytesSize(3, getAuthorBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeBytesSize(4, getDescriptionBytes());
        }
        // Each element is sized separately, matching one write per element in writeTo(output).
        for (int i = 0; i < items.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(5, (MessageLite) items.get(i));
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            // Worked size: timestamp 300 needs 1 tag byte and a 2-byte varint, so 3 bytes.
            size += CodedOutputStream
                    .computeInt64Size(6, timestamp_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            // A nested message of 4 bytes costs 1 tag byte + 1 length byte + 4 = 6.
            size += CodedOutputStream
                    .computeMessageSize(7, media);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream
                    .computeMessageSize(8, location);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            size += CodedOutputStream
                    .computeBytesSize(9, getSummaryBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static MomentInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Delegates to PARSER; the cast is needed because PARSER is declared as a raw Parser.
        return (MomentInfo) PARSER.parseFrom(data);
    }


    public static MomentInfoBuilder newBuilder() {
        return MomentInfoBuilder.create();
    }

    public MomentInfoBuilder createBuilder() {
        return MomentInfoBuilder.create();
    }

    public static MomentInfoBuilder newBuilder(MomentInfo prototype) {
        // Starts from an empty builder and merges prototype into it.
        return newBuilder().mergeFrom(prototype);
    }

    public MomentInfoBuilder toBuilder() {
        return newBuilder(this);
    }

    protected MomentInfoBuilder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        MomentInfoBuilder builder = new MomentInfoBuilder(parent);
        return builder;
    }

    static {
        // Runs once at class load; the resulting default has bitField0_ 0, empty strings, an empty
        // items list and default nested messages.
        defaultInstance = new MomentInfo(true);
        defaultInstance.initFields();
    }
}
