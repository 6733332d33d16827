/*
 * Holds one decoded place: a version code, five texts, and a latitude and longitude as floats,
 * each with a presence bit in bitField0_. LocationParser builds records through the stream
 * constructor, and LocationBuilder fills a record created by the builder constructor.
 * getSerializedSize sums the present fields and caches the total; writeTo calls it first, then
 * writes the same fields in field-number order, followed by unknown fields. Each text field holds
 * a String or a ByteString and switches between them as callers read text or bytes, so both
 * reading and writing may replace the stored object.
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
 * A place: a moment's location, or a person's hometown or current city. A text or place that
 * was not given reads as null.
 */
public final class LocationAttribute extends GeneratedMessage {

    /**
     * Shared parser used by parseFrom, getParserForType and LocationBuilder's stream merge.
     */
    public static Parser PARSER = new LocationParser();

    /**
     * Called from LocationBuilder.buildPartial, which then copies every field and bitField0_
     * straight into the new record.
     */
    LocationAttribute(GeneratedMessage.Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance; its fields stay unset until initFields runs in the
     * static block.
     */
    private LocationAttribute(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final LocationAttribute defaultInstance;

    public static LocationAttribute getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public LocationAttribute getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Loops until readTag yields 0 or an end-group tag is met. A field seen twice keeps its last
     * value, and unknown fields are kept for re-serialization.
     */
    LocationAttribute(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Absent fields then read as 0 or an empty String rather than an unset reference.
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
                        // Stores any unrecognised field in unknownFields; it returns false only on
                        // an end-group tag, which stops the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        // Bit n-1 of bitField0_ marks field number n as present; the text getters
                        // and writeTo depend on it.
                        bitField0_ |= 0x00000001;
                        version_ = input.readInt32();
                        break;
                    }
                    case 18: {
                        bitField0_ |= 0x00000002;
                        // Texts are kept as raw bytes, and the getters decode them to UTF-8 on
                        // first read.
                        label_ = input.readBytes();
                        break;
                    }
                    case 26: {
                        bitField0_ |= 0x00000004;
                        address_ = input.readBytes();
                        break;
                    }
                    case 34: {
                        bitField0_ |= 0x00000008;
                        city_ = input.readBytes();
                        break;
                    }
                    case 42: {
                        bitField0_ |= 0x00000010;
                        region_ = input.readBytes();
                        break;
                    }
                    case 50: {
                        bitField0_ |= 0x00000020;
                        country_ = input.readBytes();
                        break;
                    }
                    // Tag 61 is 7 << 3 | 5, field 7 with the fixed 32-bit wire type, so latitude
                    // takes exactly 4 bytes; 69 is 8 << 3 | 5, for longitude.
                    case 61: {
                        bitField0_ |= 0x00000040;
                        // There is no range check: any float, including NaN or a value beyond ±90,
                        // is stored as read.
                        latitude_ = input.readFloat();
                        break;
                    }
                    case 69: {
                        bitField0_ |= 0x00000080;
                        longitude_ = input.readFloat();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read record so a caller can still inspect or merge what was
            // read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are wrapped, so callers only have to catch
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Placed in finally, so the unfinished record in a thrown exception also holds the
            // unknown fields read before the error.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Connects descriptor-based reflection to this class and LocationBuilder;
        // ensureFieldAccessorsInitialized sets the accessors up on its first call.
        return MomentsDescriptorProvider.locationAccessorTable.ensureFieldAccessorsInitialized(LocationAttribute.class, LocationBuilder.class);
    }

    @Override
    public Parser getParserForType() {
        return PARSER;
    }

    int bitField0_;

    int version_;

    /**
     * Returns 0 both when absent and when sent as 0; only bitField0_ distinguishes the two.
     */
    public int getVersion() {
        return version_;
    }

    Object label_;

    /**
     * Decodes the bytes and caches the String only when they are valid UTF-8, so invalid bytes are
     * decoded again on each call but written back unchanged.
     */
    public String getLabel() {
        if ((bitField0_ & 0x00000002) != 0x00000002) {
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

    /**
     * Encodes a String once and caches the bytes in its place. It ignores the presence bit, which
     * writeTo and getSerializedSize test before calling.
     */
    ByteString getLabelBytes() {
        Object ref = label_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            label_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    Object address_;

    /**
     * Same lazy decode as getLabel, for field 3.
     */
    public String getAddress() {
        if ((bitField0_ & 0x00000004) != 0x00000004) {
            return null;
        }
        Object ref = address_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            address_ = s;
        }
        return s;
    }

    ByteString getAddressBytes() {
        Object ref = address_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            address_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    Object city_;

    /**
     * City, region and country follow the same pattern as label, each tied to its own presence
     * bit.
     */
    public String getCity() {
        if ((bitField0_ & 0x00000008) != 0x00000008) {
            return null;
        }
        Object ref = city_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            city_ = s;
        }
        return s;
    }

    ByteString getCityBytes() {
        Object ref = city_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            city_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    Object region_;

    public String getRegion() {
        if ((bitField0_ & 0x00000010) != 0x00000010) {
            return null;
        }
        Object ref = region_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            region_ = s;
        }
        return s;
    }

    ByteString getRegionBytes() {
        Object ref = region_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            region_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    Object country_;

    public String getCountry() {
        if ((bitField0_ & 0x00000020) != 0x00000020) {
            return null;
        }
        Object ref = country_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            country_ = s;
        }
        return s;
    }

    ByteString getCountryBytes() {
        Object ref = country_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            country_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    float latitude_;

    /**
     * Returns 0 when absent, so a place on the equator looks the same here as one with no
     * latitude.
     */
    public float getLatitude() {
        return latitude_;
    }

    float longitude_;

    public float getLongitude() {
        return longitude_;
    }

    /**
     * Sets the values only; bitField0_ is left unchanged, so a fresh record still reports every
     * field absent.
     */
    private void initFields() {
        version_ = 0;
        label_ = "";
        address_ = "";
        city_ = "";
        region_ = "";
        country_ = "";
        latitude_ = 0F;
        longitude_ = 0F;
    }

    @Override
    public final boolean isInitialized() {
        // All fields are optional, so build never rejects a record.
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache first; through the bytes getters it also swaps String texts for
        // their UTF-8 bytes, which the writes then reuse.
        getSerializedSize();
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            output.writeInt32(1, version_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            output.writeBytes(2, getLabelBytes());
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            output.writeBytes(3, getAddressBytes());
        }
        if ((bitField0_ & 0x00000008) == 0x00000008) {
            output.writeBytes(4, getCityBytes());
        }
        if ((bitField0_ & 0x00000010) == 0x00000010) {
            output.writeBytes(5, getRegionBytes());
        }
        if ((bitField0_ & 0x00000020) == 0x00000020) {
            output.writeBytes(6, getCountryBytes());
        }
        if ((bitField0_ & 0x00000040) == 0x00000040) {
            output.writeFloat(7, latitude_);
        }
        if ((bitField0_ & 0x00000080) == 0x00000080) {
            output.writeFloat(8, longitude_);
        }
        // Unknown fields follow the known ones, so fields this class does not know survive a read
        // and write.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 marks the size as not yet computed. The total is then kept for good, so fields must not
     * change once it is set.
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
            // Version 1 costs 2 bytes, one tag byte and one varint byte; a negative version costs
            // 11.
            size += CodedOutputStream.computeInt32Size(1, version_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            // Each present text costs a tag byte, a length varint and its UTF-8 bytes: a four-byte
            // label costs 1 + 1 + 4 = 6.
            size += CodedOutputStream.computeBytesSize(2, getLabelBytes());
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.computeBytesSize(3, getAddressBytes());
        }
        if ((bitField0_ & 0x00000008) == 0x00000008) {
            size += CodedOutputStream.computeBytesSize(4, getCityBytes());
        }
        if ((bitField0_ & 0x00000010) == 0x00000010) {
            size += CodedOutputStream.computeBytesSize(5, getRegionBytes());
        }
        if ((bitField0_ & 0x00000020) == 0x00000020) {
            size += CodedOutputStream.computeBytesSize(6, getCountryBytes());
        }
        if ((bitField0_ & 0x00000040) == 0x00000040) {
            // Fixed size of 1 tag byte plus 4 float bytes, 5 in all whatever the value.
            size += CodedOutputStream.computeFloatSize(7, latitude_);
        }
        if ((bitField0_ & 0x00000080) == 0x00000080) {
            size += CodedOutputStream.computeFloatSize(8, longitude_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static LocationAttribute parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // The cast is needed because PARSER is a raw Parser; malformed input throws
        // InvalidProtocolBufferException.
        return (LocationAttribute) PARSER.parseFrom(data);
    }

    public static LocationBuilder newBuilder() {
        return LocationBuilder.create();
    }

    public static LocationBuilder newBuilder(LocationAttribute prototype) {
        // Copies only the prototype's present fields and unknown fields into a fresh builder.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public LocationBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public LocationBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected LocationBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // The protobuf runtime passes a parent for nested building; LocationBuilder's constructor
        // does not keep it.
        return new LocationBuilder(parent);
    }

    static {
        // Runs once at class load; until it completes, getDefaultInstance returns null.
        defaultInstance = new LocationAttribute(true);
        defaultInstance.initFields();
    }
}
