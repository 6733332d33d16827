/*
 * Stand-in for the messaging SDK's sync coordinator (not in the tree): what its task masters and
 * tasks share, namely the store they sync against and the results of a pass.
 */
package com.calroto.sdk.internal.syncrecon.sync;

import com.calroto.sdk.internal.messaging.models.RemoteKeyedValueImpl;
import com.calroto.transport.api.MessageEvent;
import com.calroto.transport.api.Stream;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public class SyncMaster {
    /** Stored event indexes are kept this far above the server's. */
    public static final long EVENT_INDEX_OFFSET = 1L;

    public static class Results {
        private final AtomicBoolean moreToSync = new AtomicBoolean();

        public AtomicBoolean getMoreToSync() {
            return moreToSync;
        }
    }

    /** The local store of streams, events and synced key/values. */
    public interface Persistence {
        List<Stream> getStreams();

        Stream getStream(Long databaseId);

        List<Stream> getStreamsToCreate();

        List<Stream> getStreamsToDelete();

        void deleteLocalStream(Long databaseId);

        void saveStream(Stream stream);

        void saveStream(Stream stream, boolean membersChanged);

        void markStreamDeleted(Stream stream, Date deletedAt);

        void markMemberDeleted(Stream stream, String memberId, Date deletedAt);

        int getCompletedCount();

        List<MessageEvent> getPendingEvents();

        void saveEvent(MessageEvent event);

        void saveEvents(Collection<MessageEvent> events);

        void markEventsPosted(List<MessageEvent> events);

        void deleteEvent(Long databaseId);

        Set<Integer> getGapSeqs(Long streamDatabaseId, int firstSeq, int lastSeq);

        void updateHistoricSyncCounts(Map<UUID, Integer> counts);

        void updateHistoryStartSeqs(Map<UUID, Integer> startSeqs);

        List<RemoteKeyedValueImpl> getPendingRemoteKeyedValues();

        List<RemoteKeyedValueImpl> getRemoteKeyedValues(RemoteKeyedValueImpl.ObjectType objectType, Long objectId,
                                                        RemoteKeyedValueImpl.KeyType keyType);

        void saveRemoteKeyedValues(Iterable<RemoteKeyedValueImpl> values);

        void markRemoteKeyedValueDeleted(RemoteKeyedValueImpl.ObjectType objectType, Long objectId, String key,
                                         Date deletedAt);

        void deleteRemoteKeyedValue(Long databaseId);

        void updateStreamMetadataTimestamp(UUID streamId, Long timestamp);
    }
}
