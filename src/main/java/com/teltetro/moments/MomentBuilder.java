/*
 * Collects a moment's fields and sets the same presence bits as Moment. The attribute list is held
 * either as a shared read-only list or as the builder's own ArrayList. buildPartial hands its
 * current list to the new Moment after making it read-only, and ensureAttributesIsMutable copies
 * the list before the next change, so a built Moment never sees later additions. mergeFrom
 * replaces the scalar fields the other message has set and appends its attributes. Stream input is
 * parsed with Moment.PARSER and merged, partial data included.
 */
package com.teltetro.moments;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds {@link Moment}. Presence bits follow the message's own.
 */
public final class MomentBuilder extends GeneratedMessage.Builder<MomentBuilder> implements MomentOrBuilder {

    /**
     * Bits 0x1 version, 0x2 identifier, 0x4 localIdentifier, 0x8 type, copied unchanged into the
     * built Moment.
     */
    private int bitField0_;

    private int version_ = 0;
    /**
     * Holds the String from setIdentifier, or whichever form, String or ByteString, the merged
     * message held at the time.
     */
    private Object identifier_ = "";
    /**
     * Starts as the immutable empty list. Only when it is an ArrayList does the builder own it and
     * add to it in place.
     */
    private List attributes_ = Collections.emptyList();
    private int localIdentifier_ = 0;
    private int type_ = 0;

    private MomentBuilder() {
    }

    /**
     * The message hands its builder parent here. GeneratedMessage.BuilderParent is protected,
     * so a builder outside the message cannot name it; no builder here is nested in another
     * builder, so the parent is not needed.
     */
    MomentBuilder(Object parent) {
        this();
    }

    static MomentBuilder create() {
        return new MomentBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return MomentsProto.messageAccessorTable13.ensureFieldAccessorsInitialized(Moment.class, MomentBuilder.class);
    }

    @Override
    public MomentBuilder clear() {
        // Returns to the shared empty list rather than clearing the current one, so a list already
        // handed to a built Moment is left untouched.
        super.clear();
        version_ = 0;
        identifier_ = "";
        attributes_ = Collections.emptyList();
        localIdentifier_ = 0;
        type_ = 0;
        bitField0_ = 0;
        return this;
    }

    @Override
    public Moment getDefaultInstanceForType() {
        return Moment.getDefaultInstance();
    }

    @Override
    public Moment build() {
        Moment result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Moment buildPartial() {
        Moment result = new Moment(this);
        result.version_ = version_;
        result.identifier_ = identifier_;
        // The read-only wrapper is also kept in the builder, so the next addAttributes or merge
        // copies into a new ArrayList. Example: build after adding two entries, then add a third;
        // the built Moment still reports 2.
        if (attributes_ instanceof ArrayList) {
            attributes_ = Collections.unmodifiableList(attributes_);
        }
        result.attributes_ = attributes_;
        result.localIdentifier_ = localIdentifier_;
        result.type_ = type_;
        result.bitField0_ = bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public MomentBuilder mergeFrom(Message other) {
        if (other instanceof Moment) {
            return mergeFrom((Moment) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public MomentBuilder mergeFrom(Moment other) {
        if (other == Moment.getDefaultInstance()) {
            return this;
        }
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            bitField0_ |= 0x00000001;
            version_ = other.version_;
        }
        if ((other.bitField0_ & 0x00000002) == 0x00000002) {
            bitField0_ |= 0x00000002;
            identifier_ = other.identifier_;
        }
        // Attributes are appended, not replaced: merging a Moment with 2 entries into a builder
        // holding 1 gives 3. A Moment with an empty list leaves the builder's list as it is.
        if (!other.attributes_.isEmpty()) {
            ensureAttributesIsMutable();
            attributes_.addAll(other.attributes_);
        }
        if ((other.bitField0_ & 0x00000004) == 0x00000004) {
            bitField0_ |= 0x00000004;
            localIdentifier_ = other.localIdentifier_;
        }
        if ((other.bitField0_ & 0x00000008) == 0x00000008) {
            bitField0_ |= 0x00000008;
            type_ = other.type_;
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
    public MomentBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        Moment parsedMessage = null;
        try {
            parsedMessage = (Moment) Moment.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The fields read before the error are still merged in the finally block; the
            // exception then propagates.
            parsedMessage = (Moment) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    private void ensureAttributesIsMutable() {
        // Anything that is not an ArrayList, meaning the empty default or a read-only wrapper left
        // by buildPartial, is copied into a new ArrayList before it is changed.
        if (!(attributes_ instanceof ArrayList)) {
            attributes_ = new ArrayList(attributes_);
        }
    }

    public MomentBuilder setVersion(int value) {
        bitField0_ |= 0x00000001;
        version_ = value;
        onChanged();
        return this;
    }

    public MomentBuilder setIdentifier(String value) {
        // Null is rejected before the presence bit is set, so a failed call leaves the builder
        // unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        identifier_ = value;
        onChanged();
        return this;
    }

    public MomentBuilder addAttributes(AttributeEntry value) {
        // Null is rejected before the list is touched, so the list holds only real entries for
        // writeTo to serialize.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureAttributesIsMutable();
        attributes_.add(value);
        onChanged();
        return this;
    }

    public MomentBuilder setLocalIdentifier(int value) {
        bitField0_ |= 0x00000004;
        localIdentifier_ = value;
        onChanged();
        return this;
    }

    public MomentBuilder setType(int value) {
        bitField0_ |= 0x00000008;
        type_ = value;
        onChanged();
        return this;
    }
}
