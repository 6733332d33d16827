/*
 * Collects MomentInfo fields one setter at a time, each setter setting one presence bit, and
 * copies them into a new MomentInfo in buildPartial. Values can also come from merging another
 * MomentInfo, where only fields whose bit is set in the source are copied and items are appended.
 * They can also come from wire bytes, which are parsed through MomentInfo.PARSER and then merged.
 * The items list starts as a shared empty list and becomes a private ArrayList on its first write.
 * Each change ends with onChanged, and buildPartial ends with onBuilt.
 */
package com.teltetro.moments;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.teltetro.attributes.InstitutionBuilder;
import com.teltetro.attributes.InstitutionBuilderFactory;
import com.teltetro.attributes.LocationAttribute;
import com.teltetro.attributes.LocationBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds {@link MomentInfo}. Presence bits follow the message's own.
 */
public final class MomentInfoBuilder extends GeneratedMessage.Builder<MomentInfoBuilder> implements MomentInfoOrBuilder {

    /**
     * One bit per field in declaration order, with items skipped: version 0x01, name 0x02, author
     * 0x04, description 0x08, timestamp 0x10, media 0x20, location 0x40, summary 0x80. For
     * example, 0x05 means only version and author were set.
     */
    private int bitField0_;

    private int version_ = 0;
    /**
     * Typed Object so that a text merged from a MomentInfo is copied in whatever form that message
     * holds it, and buildPartial passes it on unchanged.
     */
    private Object name_ = "";
    private Object author_ = "";
    private Object description_ = "";
    /**
     * Raw List of Attribute values; ensureItemsIsMutable must run before any add, because the
     * starting empty list rejects writes.
     */
    private List items = Collections.emptyList();
    private long timestamp_ = 0L;
    private LocationAttribute media = LocationAttribute.getDefaultInstance();
    private InstitutionBuilderFactory location = InstitutionBuilderFactory.getDefaultInstance();
    private Object summary_ = "";

    private MomentInfoBuilder() {
    }

    /**
     * The message hands its builder parent here. GeneratedMessage.BuilderParent is protected,
     * so a builder outside the message cannot name it; no builder here is nested in another
     * builder, so the parent is not needed.
     */
    MomentInfoBuilder(Object parent) {
        this();
    }

    static MomentInfoBuilder create() {
        return new MomentInfoBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective field accessors for MomentInfo and
        // this builder on the first call, and later calls reuse that binding.
        return MomentsProto.momentInfoAccessorTable.ensureFieldAccessorsInitialized(MomentInfo.class, MomentInfoBuilder.class);
    }

    @Override
    public MomentInfoBuilder clear() {
        // super.clear drops the unknown fields held by the base builder, and the lines after put
        // each field back to its starting value.
        super.clear();
        version_ = 0;
        name_ = "";
        author_ = "";
        description_ = "";
        items = Collections.emptyList();
        timestamp_ = 0L;
        media = LocationAttribute.getDefaultInstance();
        location = InstitutionBuilderFactory.getDefaultInstance();
        summary_ = "";
        // With every bit cleared, a message built next reports no field as present, even though
        // the values also match the defaults.
        bitField0_ = 0;
        return this;
    }

    @Override
    public MomentInfo getDefaultInstanceForType() {
        return MomentInfo.getDefaultInstance();
    }

    @Override
    public MomentInfo build() {
        // The check belongs to the built message; buildPartial has already run, so onBuilt has
        // been called even when this throws.
        MomentInfo result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public MomentInfo buildPartial() {
        MomentInfo result = new MomentInfo(this);
        // Every field, including the raw presence bits, is copied after construction, so the
        // message reports as set exactly the fields the builder had set.
        result.version_ = version_;
        result.name_ = name_;
        result.author_ = author_;
        result.description_ = description_;
        // A fresh copy, so items added to this builder later never show up in a message already
        // built, and the message's own list cannot be changed.
        result.items = Collections.unmodifiableList(new ArrayList(items));
        result.timestamp_ = timestamp_;
        result.media = media;
        result.location = location;
        result.summary_ = summary_;
        result.bitField0_ = bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public MomentInfoBuilder mergeFrom(Message other) {
        // A MomentInfo takes the field-by-field path below, and any other message goes to the base
        // builder's reflective merge.
        if (other instanceof MomentInfo) {
            return mergeFrom((MomentInfo) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public MomentInfoBuilder mergeFrom(MomentInfo other) {
        // Merging the default instance would change nothing, so this returns at once and skips
        // onChanged.
        if (other == MomentInfo.getDefaultInstance()) {
            return this;
        }
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            bitField0_ |= 0x00000001;
            version_ = other.version_;
        }
        if ((other.bitField0_ & 0x00000002) == 0x00000002) {
            bitField0_ |= 0x00000002;
            name_ = other.name_;
        }
        if ((other.bitField0_ & 0x00000004) == 0x00000004) {
            bitField0_ |= 0x00000004;
            author_ = other.author_;
        }
        if ((other.bitField0_ & 0x00000008) == 0x00000008) {
            bitField0_ |= 0x00000008;
            description_ = other.description_;
        }
        // Items are appended, not replaced: a builder holding 2 items merged with a message
        // holding 3 ends with 5, with the builder's own items first.
        if (!other.items.isEmpty()) {
            ensureItemsIsMutable();
            items.addAll(other.items);
        }
        if ((other.bitField0_ & 0x00000010) == 0x00000010) {
            bitField0_ |= 0x00000010;
            timestamp_ = other.timestamp_;
        }
        if ((other.bitField0_ & 0x00000020) == 0x00000020) {
            bitField0_ |= 0x00000020;
            media = other.media;
        }
        if ((other.bitField0_ & 0x00000040) == 0x00000040) {
            bitField0_ |= 0x00000040;
            location = other.location;
        }
        if ((other.bitField0_ & 0x00000080) == 0x00000080) {
            bitField0_ |= 0x00000080;
            summary_ = other.summary_;
        }
        // The source's unknown fields join this builder's, so they carry into the next build.
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public MomentInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        MomentInfo parsedMessage = null;
        try {
            // parsePartialFrom makes no initialization check, which leaves that check to build.
            parsedMessage = (MomentInfo) MomentInfo.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // A failed parse still carries what was read before the error, and the finally block
            // merges that into this builder before the exception leaves, so those fields stay.
            parsedMessage = (MomentInfo) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    private void ensureItemsIsMutable() {
        // Any list that is not an ArrayList is taken as shared or read-only and copied once; later
        // calls find the ArrayList and do nothing.
        if (!(items instanceof ArrayList)) {
            items = new ArrayList(items);
        }
    }

    public MomentInfoBuilder setVersion(int value) {
        bitField0_ |= 0x00000001;
        version_ = value;
        onChanged();
        return this;
    }

    public MomentInfoBuilder setName(String value) {
        // Null is rejected before the bit is set, so a failed call leaves the builder unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        name_ = value;
        onChanged();
        return this;
    }

    public MomentInfoBuilder setAuthor(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        author_ = value;
        onChanged();
        return this;
    }

    public MomentInfoBuilder setDescription(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        description_ = value;
        onChanged();
        return this;
    }

    public MomentInfoBuilder addItems(Attribute value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Items have no presence bit; only the list's size tells whether any were added.
        ensureItemsIsMutable();
        items.add(value);
        onChanged();
        return this;
    }

    public MomentInfoBuilder setTimestamp(long value) {
        bitField0_ |= 0x00000010;
        timestamp_ = value;
        onChanged();
        return this;
    }

    public MomentInfoBuilder setMedia(LocationAttribute value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        media = value;
        onChanged();
        return this;
    }

    public MomentInfoBuilder setMedia(LocationBuilder builderForValue) {
        // Builds the given builder now and stores that message, so later changes to
        // builderForValue do not reach this builder.
        return setMedia(builderForValue.build());
    }

    public MomentInfoBuilder setLocation(InstitutionBuilderFactory value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        location = value;
        onChanged();
        return this;
    }

    public MomentInfoBuilder setLocation(InstitutionBuilder builderForValue) {
        // Builds the given builder once, here, and keeps only the result, just as the builder form
        // of setMedia does.
        return setLocation(builderForValue.build());
    }

    public MomentInfoBuilder setSummary(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000080;
        summary_ = value;
        onChanged();
        return this;
    }
}
