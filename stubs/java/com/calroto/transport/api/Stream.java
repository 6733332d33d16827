/*
 * Stand-in for the messaging SDK's stream (not in the tree): the Thrift struct the server lists a
 * conversation's stream in, plus the local sync state kept with it. Equal streams are equal on the
 * wire fields alone, so a stream works as a map key.
 */
package com.calroto.transport.api;

import com.calroto.transport.thrift.ThriftStruct;
import com.calroto.transport.thrift.sync.PartialSyncHints;
import com.calroto.transport.thrift.sync.StreamType;
import com.calroto.transport.util.UUIDConverter;

import org.apache.thrift.TException;
import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TType;

import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

@SuppressWarnings("unchecked")
public class Stream extends ThriftStruct<Stream> {
    private static final Field[] FIELDS = {
            new Field(1, "stream_id", TType.STRING, TType.STOP, byte[].class),
            new Field(2, "type", TType.I32, TType.STOP, StreamType.class),
            new Field(3, "members", TType.SET, TType.STRING, null),
            new Field(4, "last_seq", TType.I32),
            new Field(5, "partial_sync_hints", TType.STRUCT, TType.STOP, PartialSyncHints.class),
            new Field(6, "event_index", TType.I64)};

    private Long databaseId;
    private String userId;
    private Integer syncStartSeq;
    private Integer localStartSeq;
    private Integer localEndSeq;
    private Integer historyStartSeq;
    private Integer historicSyncCount;
    private Set<String> messageIds;
    private Map metadata;
    private Date deletedAt;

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

    public StreamType getType() {
        return (StreamType) get(2);
    }

    public boolean isSetType() {
        return has(2);
    }

    public Set<String> getMembers() {
        return (Set<String>) get(3);
    }

    public void setMembers(Set<String> members) {
        set(3, members);
    }

    public boolean isSetMembers() {
        return has(3);
    }

    public int getLastSeq() {
        return has(4) ? (Integer) get(4) : 0;
    }

    public PartialSyncHints getPartialSyncHints() {
        return (PartialSyncHints) get(5);
    }

    public boolean isSetPartialSyncHints() {
        return has(5);
    }

    public Long getEventIndex() {
        return (Long) get(6);
    }

    public boolean isSetEventIndex() {
        return has(6);
    }

    /** The last message's seq from the server's hints, else the stream's last seq. */
    public int getLastMessageSeq() {
        PartialSyncHints hints = getPartialSyncHints();
        return hints != null && hints.isSetLastMessageSeq() ? hints.getLastMessageSeq() : getLastSeq();
    }

    /** The stream as it travels, to tell a changed server copy from the stored one. */
    public byte[] getRawData() {
        try {
            return new TSerializer(new TCompactProtocol.Factory()).serialize(this);
        } catch (TException e) {
            return null;
        }
    }

    public Long getDatabaseId() {
        return databaseId;
    }

    public void setDatabaseId(Long databaseId) {
        this.databaseId = databaseId;
    }

    public String getUserId() {
        return userId;
    }

    /** The signed-in user the stream was listed for. */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getSyncStartSeq() {
        return syncStartSeq;
    }

    public void setSyncStartSeq(Integer syncStartSeq) {
        this.syncStartSeq = syncStartSeq;
    }

    public boolean isSetSyncStartSeq() {
        return syncStartSeq != null;
    }

    public Integer getLocalStartSeq() {
        return localStartSeq;
    }

    public void setLocalStartSeq(Integer localStartSeq) {
        this.localStartSeq = localStartSeq;
    }

    public Integer getLocalEndSeq() {
        return localEndSeq;
    }

    public void setLocalEndSeq(Integer localEndSeq) {
        this.localEndSeq = localEndSeq;
    }

    public Integer getHistoryStartSeq() {
        return historyStartSeq;
    }

    public void setHistoryStartSeq(Integer historyStartSeq) {
        this.historyStartSeq = historyStartSeq;
    }

    public Integer getHistoricSyncCount() {
        return historicSyncCount;
    }

    public void setHistoricSyncCount(Integer historicSyncCount) {
        this.historicSyncCount = historicSyncCount;
    }

    public Set<String> getMessageIds() {
        return messageIds;
    }

    public void setMessageIds(Set<String> messageIds) {
        this.messageIds = messageIds;
    }

    public Map getMetadata() {
        return metadata;
    }

    public void setMetadata(Map metadata) {
        this.metadata = metadata;
    }

    public boolean isDeleted() {
        return deletedAt != null;
    }

    public void setDeletedAt(Date deletedAt) {
        this.deletedAt = deletedAt;
    }
}
