/*
 * Collects place fields for a LocationAttribute, one setter at a time or by merging another record
 * or a parsed stream. Each setter or merge sets the field's bit in bitField0_ along with its
 * value. buildPartial hands both, unchanged, to a new record created through the message's builder
 * constructor. Later changes to the builder do not reach records already built, because the copied
 * values are immutable Strings, ByteStrings or primitives.
 */
package com.teltetro.attributes;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.teltetro.protocol.MomentsDescriptorProvider;

import java.io.IOException;

/**
 * Builds {@link LocationAttribute}. Presence bits follow the message's own.
 */
public final class LocationBuilder extends GeneratedMessage.Builder<LocationBuilder> {

    /**
     * Presence mask with the same bit layout as LocationAttribute.bitField0_; it is copied whole
     * into each built record.
     */
    private int bitField0_;

    private int version_ = 0;
    /**
     * Texts start as empty Strings and stay absent until a setter or merge sets their bit.
     */
    private Object label_ = "";
    private Object address_ = "";
    private Object city_ = "";
    private Object region_ = "";
    private Object country_ = "";
    private float latitude_ = 0F;
    private float longitude_ = 0F;

    private LocationBuilder() {
    }

    /**
     * The message hands its builder parent here. GeneratedMessage.BuilderParent is protected,
     * so a builder outside the message cannot name it; no builder here is nested in another
     * builder, so the parent is not needed.
     */
    LocationBuilder(Object parent) {
        this();
    }

    static LocationBuilder create() {
        return new LocationBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return MomentsDescriptorProvider.locationAccessorTable.ensureFieldAccessorsInitialized(LocationAttribute.class, LocationBuilder.class);
    }

    @Override
    public LocationBuilder clear() {
        // super.clear drops the unknown fields, and zeroing bitField0_ makes every field absent
        // again.
        super.clear();
        version_ = 0;
        label_ = "";
        address_ = "";
        city_ = "";
        region_ = "";
        country_ = "";
        latitude_ = 0F;
        longitude_ = 0F;
        bitField0_ = 0;
        return this;
    }

    @Override
    public LocationAttribute getDefaultInstanceForType() {
        return LocationAttribute.getDefaultInstance();
    }

    @Override
    public LocationAttribute build() {
        // isInitialized is always true for this type, so build never throws here.
        LocationAttribute result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public LocationAttribute buildPartial() {
        // The builder constructor takes the unknown fields; the field values and the mask are
        // copied by reference afterwards.
        LocationAttribute result = new LocationAttribute(this);
        result.version_ = version_;
        result.label_ = label_;
        result.address_ = address_;
        result.city_ = city_;
        result.region_ = region_;
        result.country_ = country_;
        result.latitude_ = latitude_;
        result.longitude_ = longitude_;
        result.bitField0_ = bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public LocationBuilder mergeFrom(Message other) {
        // Records of the same type take the typed merge below; any other message falls back to the
        // base class's reflection-based merge.
        if (other instanceof LocationAttribute) {
            return mergeFrom((LocationAttribute) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public LocationBuilder mergeFrom(LocationAttribute other) {
        // The default instance has no present fields and no unknown fields, so merging it changes
        // nothing.
        if (other == LocationAttribute.getDefaultInstance()) {
            return this;
        }
        // Only fields present in other overwrite this builder; absent ones leave earlier values
        // and bits alone. For example, merging a record with only city set onto a builder holding
        // city and country replaces the city and keeps the country.
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            bitField0_ |= 0x00000001;
            version_ = other.version_;
        }
        if ((other.bitField0_ & 0x00000002) == 0x00000002) {
            bitField0_ |= 0x00000002;
            label_ = other.label_;
        }
        if ((other.bitField0_ & 0x00000004) == 0x00000004) {
            bitField0_ |= 0x00000004;
            address_ = other.address_;
        }
        if ((other.bitField0_ & 0x00000008) == 0x00000008) {
            bitField0_ |= 0x00000008;
            city_ = other.city_;
        }
        if ((other.bitField0_ & 0x00000010) == 0x00000010) {
            bitField0_ |= 0x00000010;
            region_ = other.region_;
        }
        if ((other.bitField0_ & 0x00000020) == 0x00000020) {
            bitField0_ |= 0x00000020;
            country_ = other.country_;
        }
        if ((other.bitField0_ & 0x00000040) == 0x00000040) {
            bitField0_ |= 0x00000040;
            latitude_ = other.latitude_;
        }
        if ((other.bitField0_ & 0x00000080) == 0x00000080) {
            bitField0_ |= 0x00000080;
            longitude_ = other.longitude_;
        }
        // Unknown fields are merged too, so they survive a round trip through a builder.
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public LocationBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // If parsing fails, the partly read record is still merged in finally before the exception
        // propagates, so the builder holds whatever was read.
        LocationAttribute parsedMessage = null;
        try {
            parsedMessage = (LocationAttribute) LocationAttribute.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (LocationAttribute) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public LocationBuilder setVersion(int value) {
        bitField0_ |= 0x00000001;
        version_ = value;
        onChanged();
        return this;
    }

    public LocationBuilder setLabel(String value) {
        // Null is refused; a field is left absent by not calling the setter, or by calling clear.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        label_ = value;
        onChanged();
        return this;
    }

    public LocationBuilder setAddress(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        address_ = value;
        onChanged();
        return this;
    }

    public LocationBuilder setCity(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        city_ = value;
        onChanged();
        return this;
    }

    public LocationBuilder setRegion(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        region_ = value;
        onChanged();
        return this;
    }

    public LocationBuilder setCountry(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        country_ = value;
        onChanged();
        return this;
    }

    public LocationBuilder setLatitude(float value) {
        // Any float is accepted, with no range check.
        bitField0_ |= 0x00000040;
        latitude_ = value;
        onChanged();
        return this;
    }

    public LocationBuilder setLongitude(float value) {
        bitField0_ |= 0x00000080;
        longitude_ = value;
        onChanged();
        return this;
    }
}
