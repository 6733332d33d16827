/*
 * Stand-in for the messaging SDK's stream event (not in the tree): the Thrift struct a stream's
 * numbered events travel in, plus the local database id and content parts.
 */
package com.calroto.transport.api;

import com.calroto.transport.thrift.ThriftStruct;
import com.calroto.transport.thrift.sync.EventType;
import com.calroto.transport.util.UUIDConverter;

import org.apache.thrift.protocol.TType;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MessageEvent extends ThriftStruct<MessageEvent> {
    private static final Field[] FIELDS = {
            new Field(1, "stream_id", TType.STRING, TType.STOP, byte[].class),
            new Field(2, "seq", TType.I32),
            new Field(3, "position", TType.I32),
            new Field(4, "timestamp", TType.I64),
            new Field(5, "server_id", TType.STRING),
            new Field(6, "type", TType.I32, TType.STOP, EventType.class),
            new Field(7, "transient_values", TType.MAP, TType.STRING, ByteBuffer.class)};

    private Long databaseId;
    private List contentParts;

    @Override
    protected Field[] fields() {
        return FIELDS;
    }

    public UUID getStreamId() {
        return has(1) ? UUIDConverter.toUUID((byte[]) get(1)) : null;
    }

    public void setStreamId(UUID streamId) {
        set(1, streamId == null ? null : UUIDConverter.toBytes(streamId));
    }

    public int getSeq() {
        return has(2) ? (Integer) get(2) : 0;
    }

    public void setSeq(int seq) {
        set(2, seq);
    }

    public boolean isSetSeq() {
        return has(2);
    }

    public int getPosition() {
        return has(3) ? (Integer) get(3) : 0;
    }

    public void setPosition(int position) {
        set(3, position);
    }

    public boolean isSetPosition() {
        return has(3);
    }

    public long getTimestamp() {
        return has(4) ? (Long) get(4) : 0L;
    }

    public void setTimestamp(long timestamp) {
        set(4, timestamp);
    }

    public boolean isSetTimestamp() {
        return has(4);
    }

    public String getServerId() {
        return (String) get(5);
    }

    public void setServerId(String serverId) {
        set(5, serverId);
    }

    public boolean isSetServerId() {
        return has(5);
    }

    public EventType getType() {
        return (EventType) get(6);
    }

    public void setType(EventType type) {
        set(6, type);
    }

    /** Transient events are posted but never stored. */
    public boolean isTransient() {
        return getType() == EventType.TRANSIENT;
    }

    public void setTransientValues(Map<String, ByteBuffer> values) {
        set(7, values);
    }

    public Long getDatabaseId() {
        return databaseId;
    }

    public void setDatabaseId(Long databaseId) {
        this.databaseId = databaseId;
    }

    public void setContentParts(List contentParts) {
        this.contentParts = contentParts;
    }
}
