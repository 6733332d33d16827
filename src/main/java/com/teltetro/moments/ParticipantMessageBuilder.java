/*
 * Collects field values for a participant message and turns them into a ParticipantCodec. Each
 * setter stores a value, raises that field's bit in bitField0_ and calls onChanged. mergeFrom
 * copies only the fields whose bit is set in the source, and the stream overload parses a whole
 * message before merging it. buildPartial hands every field and the bit mask to a new message, so
 * the message receives the same presence bits this builder holds. clear returns the builder to the
 * state of a fresh one.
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

/**
 * Builds {@link ParticipantCodec}. Presence bits follow the message's own.
 */
public final class ParticipantMessageBuilder extends GeneratedMessage.Builder<ParticipantMessageBuilder> implements ParticipantOrBuilder {

    /**
     * One presence bit per field in declaration order, from 0x1 for version_ to 0x8000 for work_,
     * sixteen in all; the initial values below are what each field holds while its bit is clear.
     */
    private int bitField0_;

    private int version_ = 0;
    private long accountId_ = 0L;
    private long serverId_ = 0L;
    /**
     * String fields are typed Object: setters store a String, while mergeFrom copies the source
     * message's value in whatever form it holds, without converting it.
     */
    private Object address_ = "";
    private Object imageUri_ = "";
    private Object firstName_ = "";
    private Object lastName_ = "";
    private int addressType_ = 0;
    private long facebookId_ = 0L;
    private Object facebookIdV2_ = "";
    private Object messagingId_ = "";
    private int role_ = 0;
    /**
     * Sub-message fields start at their types' default instances rather than null, and their
     * setters reject null, so they are never null.
     */
    private LocationAttribute hometown_ = LocationAttribute.getDefaultInstance();
    private InstitutionBuilderFactory education_ = InstitutionBuilderFactory.getDefaultInstance();
    private LocationAttribute currentCity_ = LocationAttribute.getDefaultInstance();
    private InstitutionBuilderFactory work_ = InstitutionBuilderFactory.getDefaultInstance();

    private ParticipantMessageBuilder() {
    }

    /**
     * The message hands its builder parent here. GeneratedMessage.BuilderParent is protected,
     * so a builder outside the message cannot name it; no builder here is nested in another
     * builder, so the parent is not needed.
     */
    ParticipantMessageBuilder(Object parent) {
        this();
    }

    /**
     * Returns a builder with every field at its default and no presence bits.
     */
    static ParticipantMessageBuilder create() {
        return new ParticipantMessageBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Initializes the reflection table for this message and builder pair on first use and
        // returns it; the superclass uses it for reflective field access.
        return MomentsProto.messageAccessorTable20.ensureFieldAccessorsInitialized(ParticipantCodec.class, ParticipantMessageBuilder.class);
    }

    @Override
    public ParticipantMessageBuilder clear() {
        // The superclass resets the unknown fields it keeps; the lines below reset each declared
        // field and then the mask.
        super.clear();
        version_ = 0;
        accountId_ = 0L;
        serverId_ = 0L;
        address_ = "";
        imageUri_ = "";
        firstName_ = "";
        lastName_ = "";
        addressType_ = 0;
        facebookId_ = 0L;
        facebookIdV2_ = "";
        messagingId_ = "";
        role_ = 0;
        hometown_ = LocationAttribute.getDefaultInstance();
        education_ = InstitutionBuilderFactory.getDefaultInstance();
        currentCity_ = LocationAttribute.getDefaultInstance();
        work_ = InstitutionBuilderFactory.getDefaultInstance();
        // Zeroing the mask makes every field count as unset again, so a later buildPartial passes
        // no presence bits on.
        bitField0_ = 0;
        return this;
    }

    @Override
    public ParticipantCodec getDefaultInstanceForType() {
        return ParticipantCodec.getDefaultInstance();
    }

    @Override
    public ParticipantCodec build() {
        // buildPartial does the copying; the check below throws when the built message reports
        // itself uninitialized, and the builder keeps its values either way.
        ParticipantCodec result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ParticipantCodec buildPartial() {
        // The fields are assigned directly after construction, so the message shares the same
        // references the builder holds, including sub-messages and string objects.
        ParticipantCodec result = new ParticipantCodec(this);
        result.version_ = version_;
        result.accountId_ = accountId_;
        result.serverId_ = serverId_;
        result.address_ = address_;
        result.imageUri_ = imageUri_;
        result.firstName_ = firstName_;
        result.lastName_ = lastName_;
        result.addressType_ = addressType_;
        result.facebookId_ = facebookId_;
        result.facebookIdV2_ = facebookIdV2_;
        result.messagingId_ = messagingId_;
        result.role_ = role_;
        result.hometown_ = hometown_;
        result.education_ = education_;
        result.currentCity_ = currentCity_;
        result.work_ = work_;
        // Copying the mask carries presence over, so a field set here to its default value still
        // counts as set in the message.
        result.bitField0_ = bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public ParticipantMessageBuilder mergeFrom(Message other) {
        // A message of this exact type takes the field-by-field path below; any other Message goes
        // to the superclass's reflective merge.
        if (other instanceof ParticipantCodec) {
            return mergeFrom((ParticipantCodec) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public ParticipantMessageBuilder mergeFrom(ParticipantCodec other) {
        // Merging the shared default instance is skipped by identity; any other message with no
        // bits set still runs the checks below and only adds its unknown fields.
        if (other == ParticipantCodec.getDefaultInstance()) {
            return this;
        }
        // Each block copies one field only when its bit is set in other and raises the same bit
        // here; for example other.bitField0_ of 0x00000009 copies version_ and address_, ORs 0x9
        // into this mask and leaves the rest as they were. A merge never clears a bit.
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            bitField0_ |= 0x00000001;
            version_ = other.version_;
        }
        if ((other.bitField0_ & 0x00000002) == 0x00000002) {
            bitField0_ |= 0x00000002;
            accountId_ = other.accountId_;
        }
        if ((other.bitField0_ & 0x00000004) == 0x00000004) {
            bitField0_ |= 0x00000004;
            serverId_ = other.serverId_;
        }
        if ((other.bitField0_ & 0x00000008) == 0x00000008) {
            bitField0_ |= 0x00000008;
            address_ = other.address_;
        }
        if ((other.bitField0_ & 0x00000010) == 0x00000010) {
            bitField0_ |= 0x00000010;
            imageUri_ = other.imageUri_;
        }
        if ((other.bitField0_ & 0x00000020) == 0x00000020) {
            bitField0_ |= 0x00000020;
            firstName_ = other.firstName_;
        }
        if ((other.bitField0_ & 0x00000040) == 0x00000040) {
            bitField0_ |= 0x00000040;
            lastName_ = other.lastName_;
        }
        if ((other.bitField0_ & 0x00000080) == 0x00000080) {
            bitField0_ |= 0x00000080;
            addressType_ = other.addressType_;
        }
        if ((other.bitField0_ & 0x00000100) == 0x00000100) {
            bitField0_ |= 0x00000100;
            facebookId_ = other.facebookId_;
        }
        if ((other.bitField0_ & 0x00000200) == 0x00000200) {
            bitField0_ |= 0x00000200;
            facebookIdV2_ = other.facebookIdV2_;
        }
        if ((other.bitField0_ & 0x00000400) == 0x00000400) {
            bitField0_ |= 0x00000400;
            messagingId_ = other.messagingId_;
        }
        if ((other.bitField0_ & 0x00000800) == 0x00000800) {
            bitField0_ |= 0x00000800;
            role_ = other.role_;
        }
        // Sub-messages are replaced as a whole by the source's value, not merged field by field
        // with the one held here.
        if ((other.bitField0_ & 0x00001000) == 0x00001000) {
            bitField0_ |= 0x00001000;
            hometown_ = other.hometown_;
        }
        if ((other.bitField0_ & 0x00002000) == 0x00002000) {
            bitField0_ |= 0x00002000;
            education_ = other.education_;
        }
        if ((other.bitField0_ & 0x00004000) == 0x00004000) {
            bitField0_ |= 0x00004000;
            currentCity_ = other.currentCity_;
        }
        if ((other.bitField0_ & 0x00008000) == 0x00008000) {
            bitField0_ |= 0x00008000;
            work_ = other.work_;
        }
        // Unknown fields from other are added to this builder's, and onChanged runs once for the
        // whole merge.
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public ParticipantMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // Parsing goes into a new message first and is merged only afterwards; an IOException that
        // is not an InvalidProtocolBufferException leaves parsedMessage null, so nothing is merged
        // before it propagates.
        ParticipantCodec parsedMessage = null;
        try {
            parsedMessage = (ParticipantCodec) ParticipantCodec.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a malformed stream the partly read message is taken from the exception, so the
            // finally block still merges the fields read before the error and then the exception
            // propagates.
            parsedMessage = (ParticipantCodec) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    /**
     * Setters share one pattern: raise the field's bit, store the value, call onChanged and return
     * this for chaining; setting the default value still marks the field present.
     */
    public ParticipantMessageBuilder setVersion(int value) {
        bitField0_ |= 0x00000001;
        version_ = value;
        onChanged();
        return this;
    }

    public ParticipantMessageBuilder setAccountId(long value) {
        bitField0_ |= 0x00000002;
        accountId_ = value;
        onChanged();
        return this;
    }

    public ParticipantMessageBuilder setServerId(long value) {
        bitField0_ |= 0x00000004;
        serverId_ = value;
        onChanged();
        return this;
    }

    public ParticipantMessageBuilder setAddress(String value) {
        // Null is rejected before the bit is raised, so a failed call leaves the builder
        // unchanged; the other reference-typed setters check the same way.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        address_ = value;
        onChanged();
        return this;
    }

    public ParticipantMessageBuilder setImageUri(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        imageUri_ = value;
        onChanged();
        return this;
    }

    public ParticipantMessageBuilder setFirstName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        firstName_ = value;
        onChanged();
        return this;
    }

    public ParticipantMessageBuilder setLastName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        lastName_ = value;
        onChanged();
        return this;
    }

    public ParticipantMessageBuilder setAddressType(int value) {
        bitField0_ |= 0x00000080;
        addressType_ = value;
        onChanged();
        return this;
    }

    public ParticipantMessageBuilder setFacebookId(long value) {
        bitField0_ |= 0x00000100;
        facebookId_ = value;
        onChanged();
        return this;
    }

    public ParticipantMessageBuilder setFacebookIdV2(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000200;
        facebookIdV2_ = value;
        onChanged();
        return this;
    }

    public ParticipantMessageBuilder setMessagingId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000400;
        messagingId_ = value;
        onChanged();
        return this;
    }

    public ParticipantMessageBuilder setRole(int value) {
        bitField0_ |= 0x00000800;
        role_ = value;
        onChanged();
        return this;
    }

    public ParticipantMessageBuilder setHometown(LocationAttribute value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00001000;
        hometown_ = value;
        onChanged();
        return this;
    }

    /**
     * Builds builderForValue at call time and delegates, so the null check and presence bit of the
     * other overload apply.
     */
    public ParticipantMessageBuilder setHometown(LocationBuilder builderForValue) {
        return setHometown(builderForValue.build());
    }

    public ParticipantMessageBuilder setEducation(InstitutionBuilderFactory value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00002000;
        education_ = value;
        onChanged();
        return this;
    }

    /**
     * Same as the hometown overload: builds first, then stores through setEducation.
     */
    public ParticipantMessageBuilder setEducation(InstitutionBuilder builderForValue) {
        return setEducation(builderForValue.build());
    }

    public ParticipantMessageBuilder setCurrentCity(LocationAttribute value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00004000;
        currentCity_ = value;
        onChanged();
        return this;
    }

    /**
     * Builds the location first, then stores it through setCurrentCity.
     */
    public ParticipantMessageBuilder setCurrentCity(LocationBuilder builderForValue) {
        return setCurrentCity(builderForValue.build());
    }

    public ParticipantMessageBuilder setWork(InstitutionBuilderFactory value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00008000;
        work_ = value;
        onChanged();
        return this;
    }

    /**
     * Builds the institution first, then stores it through setWork.
     */
    public ParticipantMessageBuilder setWork(InstitutionBuilder builderForValue) {
        return setWork(builderForValue.build());
    }
}
