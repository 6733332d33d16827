package com.teltetro.core.apis;

/**
 * Result of sharing contact info: the serialized card, with the moment and messaging ids it was
 * resolved against.
 */
public class SharedContactInfo {
    final String momentId;
    final String messagingId;
    private final byte[] data;

    /* package */ SharedContactInfo(String momentId, String messagingId, byte[] data) {
        this.momentId = momentId;
        this.messagingId = messagingId;
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
