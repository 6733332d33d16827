/*
 * Sends pending keyed values to the server, grouped per stream. Values from persistence are
 * bucketed by their stream, and each bucket becomes a PatchStreamMetadataTask that carries the
 * stream's local event index. Values whose stream cannot be loaded produce no task, and neither do
 * streams whose member list lacks memberId. The master finishes with code 3 and returns false when
 * there are no pending values or no task was registered. Otherwise tasks with status 1 go to
 * addTask, and tasks that complete with result 1 are handed to addTask again.
 */
package com.calroto.sdk.internal.syncrecon.sync.taskmaster;

import com.calroto.common.task.TaskMaster;
import com.calroto.common.task.PausableExecutor;
import com.calroto.common.task.Task;
import com.calroto.sdk.internal.messaging.models.RemoteKeyedValueImpl;
import com.calroto.sdk.internal.syncrecon.sync.SyncMaster;
import com.calroto.sdk.internal.syncrecon.sync.task.PatchStreamMetadataTask;
import com.calroto.transport.api.ApiClient;
import com.calroto.transport.api.Stream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PatchStreamMetadataTaskMaster extends TaskMaster {
    private final String memberId;
    private final SyncMaster.Persistence persistence;
    private final ApiClient transport;

    public PatchStreamMetadataTaskMaster(PausableExecutor base, String memberId, SyncMaster.Persistence persistence, ApiClient transport) {
        super(base);
        this.memberId = memberId;
        this.persistence = persistence;
        this.transport = transport;
    }

    @Override
    public boolean run() {
        List<RemoteKeyedValueImpl> values = persistence.getPendingRemoteKeyedValues();
        if (values.isEmpty()) {
            finish(3);
            return false;
        }
        Map<Stream, List<RemoteKeyedValueImpl>> eventMap = new HashMap<>();
        // Caches each loaded Stream by database id, so every value of one stream maps to the same
        // Stream object; this lets eventMap collect them in one list even if Stream equality is by
        // identity.
        Map<Long, Stream> streamIdToStreamMap = new HashMap<>();
        for (RemoteKeyedValueImpl value : values) {
            Long streamId = value.getStreamDatabaseId();
            Stream stream = streamIdToStreamMap.get(streamId);
            if (null == stream) {
                stream = persistence.getStream(streamId);
                if (null == stream) {
                    // A missing stream is not cached, so each later value of that stream repeats
                    // the lookup and is skipped as well.
                    continue;
                }
                streamIdToStreamMap.put(streamId, stream);
            }

            List<RemoteKeyedValueImpl> streamEvents = eventMap.get(stream);
            if (null == streamEvents) {
                streamEvents = new ArrayList<>();
                eventMap.put(stream, streamEvents);
            }
            streamEvents.add(value);
        }
        Set<Map.Entry<Stream, List<RemoteKeyedValueImpl>>> entrySet = eventMap.entrySet();
        for (Map.Entry<Stream, List<RemoteKeyedValueImpl>> entry : entrySet) {
            Stream stream = entry.getKey();
            // Only patch streams the member belongs to
            if (null != stream.getMembers() && stream.getMembers().contains(memberId)) {
                // The local index is the stream's event index minus SyncMaster.EVENT_INDEX_OFFSET,
                // and null is passed when no index is set.
                Long localStreamEventIndex = stream.isSetEventIndex() ? stream.getEventIndex() - SyncMaster.EVENT_INDEX_OFFSET : null;
                PatchStreamMetadataTask task = new PatchStreamMetadataTask(entry.getKey(), entry.getValue(), localStreamEventIndex, this.transport, persistence);
                addTasks(task.prepare());
            }
        }
        if (getTasks().isEmpty()) {
            finish(3);
            return false;
        }
        for (Task task : (Set<Task>) getTasks()) {
            if (task.getStatus() == 1) {
                addTask(task);
            }
        }
        return true;
    }

    @Override
    protected void onTaskComplete(Task task, int request, int result) {
        switch (result) {
            case 1:
                addTask(task);
                break;
        }
    }
}
