/*
 * Collects major and minor numbers and builds a Version from them. Each setter stores its number
 * and sets a presence bit in bitField0_ (0x1 major, 0x2 minor), and buildPartial copies the
 * numbers and the bits into the message. Merges copy only the fields whose bit is set in the
 * source, so merging a Version that has only minor set changes minor and keeps major.
 */
package com.teltetro.moments;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

/**
 * Builds {@link Version}. Presence bits follow the message's own.
 */
public final class VersionBuilder extends GeneratedMessage.Builder<VersionBuilder> implements VersionOrBuilder {

    /**
     * Presence bits. Example: setMajor(2) gives 0x1, and adding setMinor(0) gives 0x3, so the zero
     * minor counts as set.
     */
    private int bitField0_;

    private int major = 0;
    private int minor = 0;

    private VersionBuilder() {
    }

    /**
     * The message hands its builder parent here. GeneratedMessage.BuilderParent is protected,
     * so a builder outside the message cannot name it; no builder here is nested in another
     * builder, so the parent is not needed.
     */
    VersionBuilder(Object parent) {
        this();
    }

    static VersionBuilder create() {
        return new VersionBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the shared accessor table to the message and builder classes, which the base class
        // needs for reflective access and for merges from other Message types.
        return MomentsProto.messageAccessorTable0.ensureFieldAccessorsInitialized(Version.class, VersionBuilder.class);
    }

    @Override
    public VersionBuilder clear() {
        super.clear();
        major = 0;
        minor = 0;
        // The bits are zeroed along with the numbers, so a cleared builder does not mark default
        // numbers as set.
        bitField0_ = 0;
        return this;
    }

    @Override
    public Version getDefaultInstanceForType() {
        return Version.getDefaultInstance();
    }

    @Override
    public Version build() {
        Version result = buildPartial();
        // build differs from buildPartial only in this check, which throws an
        // UninitializedMessageException when the message reports itself incomplete.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Version buildPartial() {
        Version result = new Version(this);
        result.major = major;
        result.minor = minor;
        result.bitField0_ = bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public VersionBuilder mergeFrom(Message other) {
        if (other instanceof Version) {
            return mergeFrom((Version) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public VersionBuilder mergeFrom(Version other) {
        // The identity check skips only the shared default instance, leaving the builder unchanged
        // and onChanged uncalled.
        if (other == Version.getDefaultInstance()) {
            return this;
        }
        if ((other.bitField0_ & 0x00000001) == 0x00000001) {
            bitField0_ |= 0x00000001;
            major = other.major;
        }
        if ((other.bitField0_ & 0x00000002) == 0x00000002) {
            bitField0_ |= 0x00000002;
            minor = other.minor;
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
    public VersionBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        Version parsedMessage = null;
        try {
            parsedMessage = (Version) Version.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was parsed before the error is still merged in the finally block, then the
            // exception is rethrown; other IOExceptions leave parsedMessage null and merge
            // nothing.
            parsedMessage = (Version) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public VersionBuilder setMajor(int value) {
        bitField0_ |= 0x00000001;
        major = value;
        onChanged();
        return this;
    }

    public VersionBuilder setMinor(int value) {
        bitField0_ |= 0x00000002;
        minor = value;
        onChanged();
        return this;
    }
}
