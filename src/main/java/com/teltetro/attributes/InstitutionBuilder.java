/*
 * A protobuf builder for the institution message holds a version, a type, name and label strings,
 * and start and end year, month and day values, each with its own presence bit in bitField0_.
 * Setters and the typed mergeFrom set a value together with its bit and then call onChanged.
 * buildPartial copies every value and the bit word into a new InstitutionBuilderFactory, and build
 * adds the message's initialization check. Stream parsing goes through the message's PARSER and
 * merges what it got, even a partial message, before any parse error leaves.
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
 * Builds {@link InstitutionBuilderFactory}. Presence bits follow the message's own.
 */
public final class InstitutionBuilder extends GeneratedMessage.Builder<InstitutionBuilder> {

    /**
     * Bits by field: 0x1 version, 0x2 type, 0x4 name, 0x8 label, 0x10 to 0x40 start year, month
     * and day, and 0x80 to 0x200 end year, month and day. For example, setName followed by
     * setEndDay leaves 0x204.
     */
    private int bitField0_;

    private int version_ = 0;
    private int type_ = 0;
    /**
     * Typed Object so that mergeFrom and buildPartial can pass the message's own field value
     * across without converting it. The setters only ever store a String.
     */
    private Object name_ = "";
    private Object label_ = "";
    private long startYear_ = 0L;
    private long startMonth_ = 0L;
    private long startDay_ = 0L;
    private long endYear_ = 0L;
    private long endMonth_ = 0L;
    private long endDay_ = 0L;

    private InstitutionBuilder() {
    }

    /**
     * The message hands its builder parent here. GeneratedMessage.BuilderParent is protected,
     * so a builder outside the message cannot name it; no builder here is nested in another
     * builder, so the parent is not needed.
     */
    InstitutionBuilder(Object parent) {
        this();
    }

    static InstitutionBuilder create() {
        return new InstitutionBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return MomentsDescriptorProvider.institutionAccessorTable.ensureFieldAccessorsInitialized(InstitutionBuilderFactory.class, InstitutionBuilder.class);
    }

    @Override
    public InstitutionBuilder clear() {
        // bitField0_ is zeroed along with the values, so a later buildPartial marks no field as
        // present.
        super.clear();
        version_ = 0;
        type_ = 0;
        name_ = "";
        label_ = "";
        startYear_ = 0L;
        startMonth_ = 0L;
        startDay_ = 0L;
        endYear_ = 0L;
        endMonth_ = 0L;
        endDay_ = 0L;
        bitField0_ = 0;
        return this;
    }

    @Override
    public InstitutionBuilderFactory getDefaultInstanceForType() {
        return InstitutionBuilderFactory.getDefaultInstance();
    }

    @Override
    public InstitutionBuilderFactory build() {
        InstitutionBuilderFactory result = buildPartial();
        // This calls the message's isInitialized, not this builder's, which always returns true.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public InstitutionBuilderFactory buildPartial() {
        // Fields are assigned straight onto the message, and the bit word is copied unchanged, so
        // the message's presence matches the builder's.
        InstitutionBuilderFactory result = new InstitutionBuilderFactory(this);
        result.version_ = version_;
        result.type_ = type_;
        result.name_ = name_;
        result.label_ = label_;
        result.startYear_ = startYear_;
        result.startMonth_ = startMonth_;
        result.startDay_ = startDay_;
        result.endYear_ = endYear_;
        result.endMonth_ = endMonth_;
        result.endDay_ = endDay_;
        result.bitField0_ = bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public InstitutionBuilder mergeFrom(Message other) {
        // A message of the same type takes the typed path below. Any other message goes to the
        // base class's generic merge.
        if (other instanceof InstitutionBuilderFactory) {
            return mergeFrom((InstitutionBuilderFactory) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public InstitutionBuilder mergeFrom(InstitutionBuilderFactory other) {
        // The comparison is by identity. Merging the default instance returns early, so unknown
        // fields are not merged and onChanged is not called.
        if (other == InstitutionBuilderFactory.getDefaultInstance()) {
            return this;
        }
        // Only fields whose bit is set in other are copied, and the bits are ORed in, so this
        // builder's other fields and bits stay. For example, other with bits 0x5 copies version
        // and name only.
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            bitField0_ |= 0x00000001;
            version_ = other.version_;
        }
        if ((other.bitField0_ & 0x00000002) == 0x00000002) {
            bitField0_ |= 0x00000002;
            type_ = other.type_;
        }
        if ((other.bitField0_ & 0x00000004) == 0x00000004) {
            bitField0_ |= 0x00000004;
            name_ = other.name_;
        }
        if ((other.bitField0_ & 0x00000008) == 0x00000008) {
            bitField0_ |= 0x00000008;
            label_ = other.label_;
        }
        if ((other.bitField0_ & 0x00000010) == 0x00000010) {
            bitField0_ |= 0x00000010;
            startYear_ = other.startYear_;
        }
        if ((other.bitField0_ & 0x00000020) == 0x00000020) {
            bitField0_ |= 0x00000020;
            startMonth_ = other.startMonth_;
        }
        if ((other.bitField0_ & 0x00000040) == 0x00000040) {
            bitField0_ |= 0x00000040;
            startDay_ = other.startDay_;
        }
        if ((other.bitField0_ & 0x00000080) == 0x00000080) {
            bitField0_ |= 0x00000080;
            endYear_ = other.endYear_;
        }
        if ((other.bitField0_ & 0x00000100) == 0x00000100) {
            bitField0_ |= 0x00000100;
            endMonth_ = other.endMonth_;
        }
        if ((other.bitField0_ & 0x00000200) == 0x00000200) {
            bitField0_ |= 0x00000200;
            endDay_ = other.endDay_;
        }
        // Unknown fields are merged after all known fields.
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // Always true, so build never throws for a missing field.
        return true;
    }

    @Override
    public InstitutionBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        InstitutionBuilderFactory parsedMessage = null;
        try {
            parsedMessage = (InstitutionBuilderFactory) InstitutionBuilderFactory.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The partly parsed message is kept so that the finally block merges it before the
            // exception is rethrown. The builder then holds the fields read before the error.
            parsedMessage = (InstitutionBuilderFactory) e.getUnfinishedMessage();
            throw e;
        } finally {
            // After any other IOException, parsedMessage is still null and nothing is merged.
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public InstitutionBuilder setVersion(int value) {
        // The bit is set even for a default value, so setVersion(0) marks version present, unlike
        // clear.
        bitField0_ |= 0x00000001;
        version_ = value;
        onChanged();
        return this;
    }

    public InstitutionBuilder setType(int value) {
        bitField0_ |= 0x00000002;
        type_ = value;
        onChanged();
        return this;
    }

    public InstitutionBuilder setName(String value) {
        // The null check runs before the bit or the value changes, so a rejected call leaves the
        // builder as it was.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        name_ = value;
        onChanged();
        return this;
    }

    public InstitutionBuilder setLabel(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        label_ = value;
        onChanged();
        return this;
    }

    public InstitutionBuilder setStartYear(long value) {
        // Each long setter stores any value as given, including negatives. Nothing checks the
        // range of a year, month or day.
        bitField0_ |= 0x00000010;
        startYear_ = value;
        onChanged();
        return this;
    }

    public InstitutionBuilder setStartMonth(long value) {
        bitField0_ |= 0x00000020;
        startMonth_ = value;
        onChanged();
        return this;
    }

    public InstitutionBuilder setStartDay(long value) {
        bitField0_ |= 0x00000040;
        startDay_ = value;
        onChanged();
        return this;
    }

    public InstitutionBuilder setEndYear(long value) {
        bitField0_ |= 0x00000080;
        endYear_ = value;
        onChanged();
        return this;
    }

    public InstitutionBuilder setEndMonth(long value) {
        bitField0_ |= 0x00000100;
        endMonth_ = value;
        onChanged();
        return this;
    }

    public InstitutionBuilder setEndDay(long value) {
        bitField0_ |= 0x00000200;
        endDay_ = value;
        onChanged();
        return this;
    }
}
