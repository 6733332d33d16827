/*
 * Stand-in for the messaging SDK's UUID helper (not in the tree): a UUID as its 16 big-endian
 * bytes on the wire, and back.
 */
package com.calroto.transport.util;

import java.nio.ByteBuffer;
import java.util.UUID;

public final class UUIDConverter {
    private UUIDConverter() {
    }

    public static byte[] toBytes(UUID uuid) {
        return ByteBuffer.allocate(16).putLong(uuid.getMostSignificantBits())
                .putLong(uuid.getLeastSignificantBits()).array();
    }

    public static UUID toUUID(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        return new UUID(buffer.getLong(), buffer.getLong());
    }
}
