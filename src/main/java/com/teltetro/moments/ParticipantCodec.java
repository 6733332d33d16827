/*
 * Immutable participant message with sixteen optional fields, each tracked by one bit of
 * bitField0_, from 0x0001 for field 1 up to 0x8000 for field 16. The parsing constructor reads
 * tagged fields until the input ends, keeps text as raw bytes, and merges any nested message that
 * appears twice. writeTo and getSerializedSize then emit only the fields whose bit is set, in
 * field-number order. Text getters decode lazily and cache the result, and the Bytes getters cache
 * the encoded form, so one field can switch between String and ByteString. Builders come from
 * ParticipantMessageBuilder, and a default instance with no bits set stands for the empty
 * participant.
 */
package com.teltetro.moments;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.teltetro.attributes.InstitutionBuilder;
import com.teltetro.attributes.InstitutionBuilderFactory;
import com.teltetro.attributes.LocationAttribute;
import com.teltetro.attributes.LocationBuilder;

import java.io.IOException;
import java.io.InputStream;

/**
 * A participant of a moment, as it travels between devices and in a moment's PARTICIPANT
 * parts: its keys (account id, or an address of a given type), names, ids and profile
 * attributes. A text or attribute that was not given reads as null.
 */
public final class ParticipantCodec extends GeneratedMessage implements ParticipantOrBuilder {

    /**
     * Shared by the static parseFrom methods and by getParserForType.
     */
    public static Parser PARSER = new ParticipantParser();

    /**
     * Only the unknown fields are taken from the builder here; this constructor sets no field
     * values.
     */
    ParticipantCodec(GeneratedMessage.Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only by the static block, and initFields sets the fields afterwards.
     */
    private ParticipantCodec(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final ParticipantCodec defaultInstance;

    public static ParticipantCodec getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public ParticipantCodec getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    ParticipantCodec(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults are set before reading, so a field absent from the input keeps 0, the empty
        // text or the nested default instance, and its bit stays clear.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag is the field number shifted left three bits plus the wire type, which
                // is 0 for varints and 2 for length-delimited data. So 24 is field 3 as a varint,
                // 34 is field 4 as bytes (4 << 3 | 2), and 130 is field 16 as a message (16 << 3 |
                // 2), which takes two bytes on the wire.
                int tag = input.readTag();
                switch (tag) {
                    // readTag gives 0 at the end of the input.
                    case 0:
                        done = true;
                        break;
                    // Reached only when no label matches, wherever it sits. Unrecognised fields go
                    // into unknownFields and are written back by writeTo, and parseUnknownField
                    // returns false for an end-group tag, which stops the loop.
                    default: {
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // For number and text fields a repeated occurrence overwrites the earlier one,
                    // so the last value read wins.
                    case 8: {
                        bitField0_ |= 0x00000001;
                        version_ = input.readInt32();
                        break;
                    }
                    case 16: {
                        bitField0_ |= 0x00000002;
                        // readInt64 accepts any varint up to 64 bits, and a negative id arrives as
                        // a 10-byte varint.
                        accountId_ = input.readInt64();
                        break;
                    }
                    case 24: {
                        bitField0_ |= 0x00000004;
                        serverId_ = input.readInt64();
                        break;
                    }
                    case 34: {
                        bitField0_ |= 0x00000008;
                        // Stored as raw bytes; getAddress decodes them on its first call.
                        address_ = input.readBytes();
                        break;
                    }
                    case 42: {
                        bitField0_ |= 0x00000010;
                        imageUri_ = input.readBytes();
                        break;
                    }
                    case 50: {
                        bitField0_ |= 0x00000020;
                        firstName_ = input.readBytes();
                        break;
                    }
                    case 58: {
                        bitField0_ |= 0x00000040;
                        lastName_ = input.readBytes();
                        break;
                    }
                    case 64: {
                        bitField0_ |= 0x00000080;
                        addressType_ = input.readInt32();
                        break;
                    }
                    case 72: {
                        bitField0_ |= 0x00000100;
                        facebookId_ = input.readInt64();
                        break;
                    }
                    case 82: {
                        bitField0_ |= 0x00000200;
                        facebookIdV2_ = input.readBytes();
                        break;
                    }
                    case 90: {
                        bitField0_ |= 0x00000400;
                        messagingId_ = input.readBytes();
                        break;
                    }
                    case 96: {
                        bitField0_ |= 0x00000800;
                        role_ = input.readInt32();
                        break;
                    }
                    case 106: {
                        // If field 13 has already appeared, the new value is merged into the old
                        // one rather than replacing it: the old message becomes a builder, the new
                        // one is merged in, and the result is stored. The bit is set only after
                        // reading, so the first occurrence takes the plain path.
                        LocationBuilder subBuilder = null;
                        if ((bitField0_ & 0x00001000) == 0x00001000) {
                            subBuilder = hometown_.toBuilder();
                        }
                        // readMessage reads the length prefix and parses exactly that many bytes
                        // with the given parser.
                        hometown_ = (LocationAttribute) input.readMessage(LocationAttribute.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(hometown_);
                            hometown_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00001000;
                        break;
                    }
                    case 114: {
                        // Same merge rule as field 13, applied to education.
                        InstitutionBuilder subBuilder = null;
                        if ((bitField0_ & 0x00002000) == 0x00002000) {
                            subBuilder = education_.toBuilder();
                        }
                        education_ = (InstitutionBuilderFactory) input.readMessage(InstitutionBuilderFactory.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(education_);
                            education_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00002000;
                        break;
                    }
                    case 122: {
                        // Same merge rule as field 13, applied to currentCity.
                        LocationBuilder subBuilder = null;
                        if ((bitField0_ & 0x00004000) == 0x00004000) {
                            subBuilder = currentCity_.toBuilder();
                        }
                        currentCity_ = (LocationAttribute) input.readMessage(LocationAttribute.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(currentCity_);
                            currentCity_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00004000;
                        break;
                    }
                    case 130: {
                        // Same merge rule as field 13, applied to work.
                        InstitutionBuilder subBuilder = null;
                        if ((bitField0_ & 0x00008000) == 0x00008000) {
                            subBuilder = work_.toBuilder();
                        }
                        work_ = (InstitutionBuilderFactory) input.readMessage(InstitutionBuilderFactory.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(work_);
                            work_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00008000;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly built participant travels on the exception, so a caller can keep the
            // fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other read error becomes an InvalidProtocolBufferException carrying the same
            // partial message, so callers deal with one checked type.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs whether parsing ended normally or not, so the unknown fields read so far are
            // kept even when parsing fails.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Reflective access pairs this class with ParticipantMessageBuilder, and the table is set
        // up on the first call.
        return MomentsProto.messageAccessorTable20.ensureFieldAccessorsInitialized(ParticipantCodec.class, ParticipantMessageBuilder.class);
    }

    @Override
    public Parser getParserForType() {
        return PARSER;
    }

    int bitField0_;

    int version_;

    /**
     * Returns 0 when version was never set. The number getters ignore the presence bits, so an
     * absent value and a zero read the same.
     */
    public int getVersion() {
        return version_;
    }

    long accountId_;

    public long getAccountId() {
        return accountId_;
    }

    long serverId_;

    public long getServerId() {
        return serverId_;
    }

    Object address_;

    /**
     * An absent address gives null, not the empty default. Present bytes are decoded as UTF-8, and
     * the String replaces them only if they are valid, so invalid bytes are written back
     * unchanged.
     */
    public String getAddress() {
        if ((bitField0_ & 0x00000008) != 0x00000008) {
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

    /**
     * No presence check is made, so an absent address yields the empty ByteString that comes from
     * the default. A stored String is encoded once and the result is kept, so later size and write
     * calls reuse it.
     */
    ByteString getAddressBytes() {
        Object ref = address_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            address_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    Object imageUri_;

    /**
     * Same null-when-absent and decode-and-cache rule as getAddress.
     */
    public String getImageUri() {
        if ((bitField0_ & 0x00000010) != 0x00000010) {
            return null;
        }
        Object ref = imageUri_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            imageUri_ = s;
        }
        return s;
    }

    ByteString getImageUriBytes() {
        Object ref = imageUri_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            imageUri_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    Object firstName_;

    /**
     * Same null-when-absent and decode-and-cache rule as getAddress.
     */
    public String getFirstName() {
        if ((bitField0_ & 0x00000020) != 0x00000020) {
            return null;
        }
        Object ref = firstName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            firstName_ = s;
        }
        return s;
    }

    ByteString getFirstNameBytes() {
        Object ref = firstName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            firstName_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    Object lastName_;

    public String getLastName() {
        if ((bitField0_ & 0x00000040) != 0x00000040) {
            return null;
        }
        Object ref = lastName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            lastName_ = s;
        }
        return s;
    }

    ByteString getLastNameBytes() {
        Object ref = lastName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            lastName_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    int addressType_;

    /**
     * 0 when absent; the stored value is returned as is, without being checked against any set of
     * types.
     */
    public int getAddressType() {
        return addressType_;
    }

    long facebookId_;

    public long getFacebookId() {
        return facebookId_;
    }

    Object facebookIdV2_;

    /**
     * Text read from field 10, separate from the 64-bit number facebookId in field 9. The two have
     * their own bits and can both be set.
     */
    public String getFacebookIdV2() {
        if ((bitField0_ & 0x00000200) != 0x00000200) {
            return null;
        }
        Object ref = facebookIdV2_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            facebookIdV2_ = s;
        }
        return s;
    }

    ByteString getFacebookIdV2Bytes() {
        Object ref = facebookIdV2_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            facebookIdV2_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    Object messagingId_;

    public String getMessagingId() {
        if ((bitField0_ & 0x00000400) != 0x00000400) {
            return null;
        }
        Object ref = messagingId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            messagingId_ = s;
        }
        return s;
    }

    ByteString getMessagingIdBytes() {
        Object ref = messagingId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            messagingId_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    int role_;

    public int getRole() {
        return role_;
    }

    LocationAttribute hometown_;

    /**
     * Null when field 13 is absent, even though the field itself holds the default instance, so
     * callers must check for null before using the result.
     */
    public LocationAttribute getHometown() {
        if ((bitField0_ & 0x00001000) != 0x00001000) {
            return null;
        }
        return hometown_;
    }

    InstitutionBuilderFactory education_;

    /**
     * Null when field 14 is absent, by the same rule as getHometown.
     */
    public InstitutionBuilderFactory getEducation() {
        if ((bitField0_ & 0x00002000) != 0x00002000) {
            return null;
        }
        return education_;
    }

    LocationAttribute currentCity_;

    public LocationAttribute getCurrentCity() {
        if ((bitField0_ & 0x00004000) != 0x00004000) {
            return null;
        }
        return currentCity_;
    }

    InstitutionBuilderFactory work_;

    public InstitutionBuilderFactory getWork() {
        if ((bitField0_ & 0x00008000) != 0x00008000) {
            return null;
        }
        return work_;
    }

    /**
     * Called by the parsing constructor and by the static block. It sets values only and leaves
     * bitField0_ as it is.
     */
    private void initFields() {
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
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so the initialization check after parsing and building never
        // fails.
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills this message's size cache first; each nested writeMessage call then uses that
        // nested message's own size for its length prefix.
        getSerializedSize();
        // A field is written only when its bit is set, whatever its value, so a default value that
        // was set on purpose still goes out: version 0 with its bit set costs 2 bytes.
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            output.writeInt32(1, version_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            output.writeInt64(2, accountId_);
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            output.writeInt64(3, serverId_);
        }
        if ((bitField0_ & 0x00000008) == 0x00000008) {
            // Writes through the Bytes getter, which leaves the field holding the ByteString
            // afterwards.
            output.writeBytes(4, getAddressBytes());
        }
        if ((bitField0_ & 0x00000010) == 0x00000010) {
            output.writeBytes(5, getImageUriBytes());
        }
        if ((bitField0_ & 0x00000020) == 0x00000020) {
            output.writeBytes(6, getFirstNameBytes());
        }
        if ((bitField0_ & 0x00000040) == 0x00000040) {
            output.writeBytes(7, getLastNameBytes());
        }
        if ((bitField0_ & 0x00000080) == 0x00000080) {
            output.writeInt32(8, addressType_);
        }
        if ((bitField0_ & 0x00000100) == 0x00000100) {
            output.writeInt64(9, facebookId_);
        }
        if ((bitField0_ & 0x00000200) == 0x00000200) {
            output.writeBytes(10, getFacebookIdV2Bytes());
        }
        if ((bitField0_ & 0x00000400) == 0x00000400) {
            output.writeBytes(11, getMessagingIdBytes());
        }
        if ((bitField0_ & 0x00000800) == 0x00000800) {
            output.writeInt32(12, role_);
        }
        if ((bitField0_ & 0x00001000) == 0x00001000) {
            output.writeMessage(13, hometown_);
        }
        if ((bitField0_ & 0x00002000) == 0x00002000) {
            output.writeMessage(14, education_);
        }
        if ((bitField0_ & 0x00004000) == 0x00004000) {
            output.writeMessage(15, currentCity_);
        }
        if ((bitField0_ & 0x00008000) == 0x00008000) {
            output.writeMessage(16, work_);
        }
        // Unknown fields kept from parsing go out last, after all known fields.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed. Once set the cache is never recomputed, so the fields must not
     * change after the size is first asked for.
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
            size += CodedOutputStream.computeInt32Size(1, version_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            // Example: accountId 1 costs 2 bytes (tag plus a one-byte varint), while accountId -1
            // costs 11, since a negative int64 goes out as a 10-byte varint.
            size += CodedOutputStream.computeInt64Size(2, accountId_);
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.computeInt64Size(3, serverId_);
        }
        if ((bitField0_ & 0x00000008) == 0x00000008) {
            // A length-delimited field costs its tag, a varint length and the bytes themselves, so
            // address "a@b" gives 1 + 1 + 3 = 5 bytes.
            size += CodedOutputStream.computeBytesSize(4, getAddressBytes());
        }
        if ((bitField0_ & 0x00000010) == 0x00000010) {
            size += CodedOutputStream.computeBytesSize(5, getImageUriBytes());
        }
        if ((bitField0_ & 0x00000020) == 0x00000020) {
            size += CodedOutputStream.computeBytesSize(6, getFirstNameBytes());
        }
        if ((bitField0_ & 0x00000040) == 0x00000040) {
            size += CodedOutputStream.computeBytesSize(7, getLastNameBytes());
        }
        if ((bitField0_ & 0x00000080) == 0x00000080) {
            size += CodedOutputStream.computeInt32Size(8, addressType_);
        }
        if ((bitField0_ & 0x00000100) == 0x00000100) {
            size += CodedOutputStream.computeInt64Size(9, facebookId_);
        }
        if ((bitField0_ & 0x00000200) == 0x00000200) {
            size += CodedOutputStream.computeBytesSize(10, getFacebookIdV2Bytes());
        }
        if ((bitField0_ & 0x00000400) == 0x00000400) {
            size += CodedOutputStream.computeBytesSize(11, getMessagingIdBytes());
        }
        if ((bitField0_ & 0x00000800) == 0x00000800) {
            size += CodedOutputStream.computeInt32Size(12, role_);
        }
        if ((bitField0_ & 0x00001000) == 0x00001000) {
            size += CodedOutputStream.computeMessageSize(13, hometown_);
        }
        if ((bitField0_ & 0x00002000) == 0x00002000) {
            size += CodedOutputStream.computeMessageSize(14, education_);
        }
        if ((bitField0_ & 0x00004000) == 0x00004000) {
            size += CodedOutputStream.computeMessageSize(15, currentCity_);
        }
        if ((bitField0_ & 0x00008000) == 0x00008000) {
            // Field 16's tag needs two bytes, because 16 << 3 | 2 = 130 is above 127.
            size += CodedOutputStream.computeMessageSize(16, work_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static ParticipantCodec parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // parseFrom runs parsePartialFrom and then an initialization check, which cannot fail here
        // because isInitialized always returns true.
        return (ParticipantCodec) PARSER.parseFrom(data);
    }

    public static ParticipantCodec parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ParticipantCodec) PARSER.parseFrom(data);
    }

    /**
     * Reads the stream to its end and treats all of it as one participant.
     */
    public static ParticipantCodec parseFrom(InputStream input) throws IOException {
        return (ParticipantCodec) PARSER.parseFrom(input);
    }

    /**
     * A short line for the log: the keys that identify the participant.
     */
    public String describe() {
        // String concatenation turns absent text into the word null, and accountId_ prints 0 when
        // absent. A participant with account 42 and only the first name "Ann" gives "participant
        // 42 null Ann null".
        return "participant " + accountId_ + " " + getMessagingId() + " " + getFirstName() + " " + getLastName();
    }

    public static ParticipantMessageBuilder newBuilder() {
        return ParticipantMessageBuilder.create();
    }

    public static ParticipantMessageBuilder newBuilder(ParticipantCodec prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public ParticipantMessageBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public ParticipantMessageBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected ParticipantMessageBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new ParticipantMessageBuilder(parent);
    }

    static {
        // bitField0_ stays zero, so on the default instance every text and nested getter returns
        // null and every number getter returns 0.
        defaultInstance = new ParticipantCodec(true);
        defaultInstance.initFields();
    }
}
