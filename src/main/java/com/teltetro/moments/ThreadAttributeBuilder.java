/*
 * Collects a version and two string fields and builds a ThreadAttribute from them. Each setter
 * stores a value and sets that field's presence bit in bitField0_ (0x1 version, 0x2 identifier,
 * 0x4 url), and buildPartial copies both the values and the bits into the message. Every merge,
 * whether from a message or from the wire, copies only the fields whose bit is set in the source,
 * so unset fields leave the values here untouched.
 */
package com.teltetro.moments;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

/**
 * Builds {@link ThreadAttribute}. Presence bits follow the message's own.
 */
public final class ThreadAttributeBuilder extends GeneratedMessage.Builder<ThreadAttributeBuilder> {

    /**
     * Presence bits, one per field. Example: setVersion(3) then setUrl("x") gives 0x5, so merging
     * the built message elsewhere copies version and url but not identifier.
     */
    private int bitField0_;

    private int version_ = 0;
    /**
     * Typed Object: buildPartial hands it to the message as-is and mergeFrom takes it back as-is,
     * while the setter stores only non-null Strings.
     */
    private Object identifier_ = "";
    private Object url_ = "";

    private ThreadAttributeBuilder() {
    }

    /**
     * The message hands its builder parent here. GeneratedMessage.BuilderParent is protected,
     * so a builder outside the message cannot name it; no builder here is nested in another
     * builder, so the parent is not needed.
     */
    ThreadAttributeBuilder(Object parent) {
        this();
    }

    static ThreadAttributeBuilder create() {
        return new ThreadAttributeBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return MomentsProto.messageAccessorTable24.ensureFieldAccessorsInitialized(ThreadAttribute.class, ThreadAttributeBuilder.class);
    }

    @Override
    public ThreadAttributeBuilder clear() {
        // super.clear() drops unknown fields; zeroing bitField0_ as well keeps a cleared builder
        // from reporting its old fields as set.
        super.clear();
        version_ = 0;
        identifier_ = "";
        url_ = "";
        bitField0_ = 0;
        return this;
    }

    @Override
    public ThreadAttribute getDefaultInstanceForType() {
        return ThreadAttribute.getDefaultInstance();
    }

    @Override
    public ThreadAttribute build() {
        ThreadAttribute result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ThreadAttribute buildPartial() {
        ThreadAttribute result = new ThreadAttribute(this);
        result.version_ = version_;
        result.identifier_ = identifier_;
        result.url_ = url_;
        result.bitField0_ = bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public ThreadAttributeBuilder mergeFrom(Message other) {
        if (other instanceof ThreadAttribute) {
            // A ThreadAttribute takes the typed merge below; any other Message goes to the base
            // class's descriptor-driven merge.
            return mergeFrom((ThreadAttribute) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public ThreadAttributeBuilder mergeFrom(ThreadAttribute other) {
        // Identity check: only the shared default instance returns early, before onChanged;
        // another empty instance still runs through and marks the builder changed.
        if (other == ThreadAttribute.getDefaultInstance()) {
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
        if ((other.bitField0_ & 0x00000004) == 0x00000004) {
            bitField0_ |= 0x00000004;
            url_ = other.url_;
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
    public ThreadAttributeBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        ThreadAttribute parsedMessage = null;
        try {
            parsedMessage = (ThreadAttribute) ThreadAttribute.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The fields read before the error are still merged by the finally block, then the
            // exception is rethrown; any other IOException leaves parsedMessage null, so nothing
            // is merged.
            parsedMessage = (ThreadAttribute) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public ThreadAttributeBuilder setVersion(int value) {
        bitField0_ |= 0x00000001;
        version_ = value;
        onChanged();
        return this;
    }

    public ThreadAttributeBuilder setIdentifier(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        identifier_ = value;
        onChanged();
        return this;
    }

    public ThreadAttributeBuilder setUrl(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        url_ = value;
        onChanged();
        return this;
    }
}
