/*
 * Holds an immutable moment: a version, a string identifier, a list of AttributeEntry messages, a
 * local identifier and an int type, with presence bits for every field except the list. The stream
 * constructor reads tags until the input ends and parses each field-3 record with
 * AttributeEntry.PARSER, appending it to the list. MomentBuilder.buildPartial fills the same
 * fields directly. The identifier is stored as either a String or a ByteString; it is converted on
 * demand in whichever direction a caller needs, and the result is cached.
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A moment: its identifiers, its type and its attribute entries (field 3), each a typed part
 * whose data is another message of this file.
 */
public final class Moment extends GeneratedMessage implements MomentOrBuilder {

    /**
     * Shared parser used by both parseFrom overloads and by getParserForType; MomentBuilder also
     * reads streams through it.
     */
    public static Parser PARSER = new MomentParser();

    Moment(GeneratedMessage.Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private Moment(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final Moment defaultInstance;

    public static Moment getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Moment getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    Moment(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        // Records whether attributes_ was replaced by a fresh ArrayList during this parse. Its 0x4
        // bit is separate from the 0x4 local-identifier bit in bitField0_.
        int mutable_bitField0_ = 0;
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
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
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
                        // The identifier is stored as raw bytes; getIdentifier decodes it to a
                        // String on first use.
                        identifier_ = input.readBytes();
                        break;
                    }
                    case 26: {
                        // The first field-3 tag swaps the shared empty default for an ArrayList,
                        // and later tags append, so entries keep wire order. Example: three
                        // field-3 records give getAttributesCount() of 3.
                        if ((mutable_bitField0_ & 0x00000004) != 0x00000004) {
                            attributes_ = new ArrayList();
                            mutable_bitField0_ |= 0x00000004;
                        }
                        attributes_.add(input.readMessage(AttributeEntry.PARSER, extensionRegistry));
                        break;
                    }
                    case 56: {
                        bitField0_ |= 0x00000004;
                        localIdentifier_ = input.readInt32();
                        break;
                    }
                    case 64: {
                        bitField0_ |= 0x00000008;
                        type_ = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Only a list created during this parse is wrapped read-only; otherwise the empty
            // default stays. This also runs on error, so an unfinished message carries a read-only
            // list.
            if ((mutable_bitField0_ & 0x00000004) == 0x00000004) {
                attributes_ = Collections.unmodifiableList(attributes_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return MomentsProto.messageAccessorTable13.ensureFieldAccessorsInitialized(Moment.class, MomentBuilder.class);
    }

    @Override
    public Parser getParserForType() {
        return PARSER;
    }

    /**
     * Bits: 0x1 version, 0x2 identifier, 0x4 localIdentifier, 0x8 type. The attribute list has no
     * bit; each of its entries is written.
     */
    int bitField0_;

    int version_;

    public int getVersion() {
        return version_;
    }

    /**
     * Holds either a String or a ByteString; the two accessors below convert between them and
     * cache the result.
     */
    Object identifier_;

    public String getIdentifier() {
        Object ref = identifier_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        // Invalid UTF-8 decodes with replacement characters. In that case the bytes stay cached,
        // so the original bytes are what gets written back, and each call decodes them again.
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            identifier_ = s;
        }
        return s;
    }

    ByteString getIdentifierBytes() {
        Object ref = identifier_;
        if (ref instanceof String) {
            // Encodes the String once and caches the bytes, so writeTo and getSerializedSize reuse
            // the same ByteString.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            identifier_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    List attributes_;

    public int getAttributesCount() {
        // initFields, the parse path and buildPartial all leave a list here, so this never sees
        // null.
        return attributes_.size();
    }

    public AttributeEntry getAttributes(int index) {
        return (AttributeEntry) attributes_.get(index);
    }

    int localIdentifier_;

    public int getLocalIdentifier() {
        return localIdentifier_;
    }

    int type_;

    public int getType() {
        return type_;
    }

    private void initFields() {
        version_ = 0;
        identifier_ = "";
        attributes_ = Collections.emptyList();
        localIdentifier_ = 0;
        type_ = 0;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Computing the size first also has each attribute entry compute and cache its own size
        // before writeMessage needs it for the length prefix.
        getSerializedSize();
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            output.writeInt32(1, version_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            output.writeBytes(2, getIdentifierBytes());
        }
        for (int i = 0; i < attributes_.size(); i++) {
            // Entries are written in list order, each as a separate field-3 record.
            output.writeMessage(3, (Message) attributes_.get(i));
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            output.writeInt32(7, localIdentifier_);
        }
        if ((bitField0_ & 0x00000008) == 0x00000008) {
            output.writeInt32(8, type_);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 marks the size as not yet computed; after the first call the stored sum is returned.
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
            size += CodedOutputStream.computeBytesSize(2, getIdentifierBytes());
        }
        for (int i = 0; i < attributes_.size(); i++) {
            // Each entry adds a tag byte, a varint length and the entry's own size; an entry of 5
            // bytes adds 1 + 1 + 5 = 7.
            size += CodedOutputStream.computeMessageSize(3, (Message) attributes_.get(i));
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.computeInt32Size(7, localIdentifier_);
        }
        if ((bitField0_ & 0x00000008) == 0x00000008) {
            size += CodedOutputStream.computeInt32Size(8, type_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static Moment parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Moment) PARSER.parseFrom(data);
    }

    public static Moment parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Moment) PARSER.parseFrom(data);
    }

    public static MomentBuilder newBuilder() {
        return MomentBuilder.create();
    }

    /**
     * Copies the prototype's set fields and appends its attribute entries to the new builder's
     * empty list.
     */
    public static MomentBuilder newBuilder(Moment prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public MomentBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public MomentBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected MomentBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new MomentBuilder(parent);
    }

    static {
        // The default instance has default values, no bits and an empty list, so it serializes to
        // zero bytes; builders compare against it by identity.
        defaultInstance = new Moment(true);
        defaultInstance.initFields();
    }
}
