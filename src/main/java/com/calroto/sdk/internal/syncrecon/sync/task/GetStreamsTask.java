/*
 * Downloads the app's stream list and reconciles locally stored streams with it. Stored streams
 * whose id is absent from the server list are marked deleted with the current time. A server
 * stream without a member list goes through mergeStream. One with members is stamped with the user
 * id and is then either collected as new or compared with its stored copy in updateStream. New
 * streams get a starting sequence from the historic sync policy before being saved, and the new
 * streams with members also seed the shared progress total when it is unset. Errors are recorded
 * as task errors with a null result; otherwise the server list, modified in place, is returned.
 */
package com.calroto.sdk.internal.syncrecon.sync.task;

import com.calroto.common.task.BackgroundTask;
import com.calroto.common.task.TaskError;
import com.calroto.sdk.LayerClient;
import com.calroto.sdk.exceptions.LayerException;
import com.calroto.sdk.internal.syncrecon.SyncReconProgress;
import com.calroto.sdk.internal.syncrecon.sync.SyncMaster.Persistence;
import com.calroto.transport.api.ApiClient;
import com.calroto.transport.api.Stream;
import com.calroto.transport.thrift.sync.PartialSyncHints;
import com.calroto.transport.thrift.sync.StreamType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public class GetStreamsTask extends BackgroundTask<Void, List<Stream>> {

    private final ApiClient transport;
    private final Persistence persistence;
    private final UUID appId;
    private final String userId;
    /**
     * Decides the starting sequence of streams that have no stored copy.
     */
    private final LayerClient.Options.HistoricSyncPolicy historicSyncPolicy;
    /**
     * Progress shared with other code; this task writes its total only while the total is unset.
     */
    private final AtomicReference<SyncReconProgress> progressRef;

    public GetStreamsTask(UUID appId, String userId, ApiClient transport, Persistence persistence, LayerClient.Options.HistoricSyncPolicy historicSyncPolicy, AtomicReference<SyncReconProgress> progressRef) {
        super(null);
        this.appId = appId;
        this.userId = userId;
        this.transport = transport;
        this.persistence = persistence;
        this.historicSyncPolicy = historicSyncPolicy;
        this.progressRef = progressRef;
    }

    @Override
    protected List<Stream> doInBackground(Void arg) {
        List<Stream> serverStreams;

        try {
            // Sync down
            serverStreams = transport.getStreams(appId);

        } catch (Exception e) {
            addError(new TaskError<>(this, arg, e.getMessage(), e));
            return null;
        }

        try {
            // Compute diff
            List<Stream> storedStreams = persistence.getStreams();
            // Both maps are keyed by stream id, so when ids repeat the last stream in each list
            // wins.
            Map<UUID, Stream> storedStreamMap = new HashMap<>();
            for (Stream stored : storedStreams) {
                storedStreamMap.put(stored.getStreamId(), stored);
            }
            Map<UUID, Stream> serverStreamMap = new HashMap<>();
            for (Stream server : serverStreams) {
                serverStreamMap.put(server.getStreamId(), server);
            }

            // Delete removed streams
            for (Stream stored : storedStreams) {
                // Deletions are decided purely by id before any insert or merge, and depend only
                // on the stored list.
                if (!serverStreamMap.containsKey(stored.getStreamId())) {
                    markStreamDeleted(stored);
                }
            }

            // Insert new streams & Merge with local
            List<Stream> newStreams = new ArrayList<>();
            for (Stream server : serverStreams) {
                Stream stored = storedStreamMap.get(server.getStreamId());
                // An unset or null member list sends the stream through mergeStream, which also
                // clears its message ids. Only streams with a member list get the user id and can
                // be counted as new.
                if (!server.isSetMembers() || (server.getMembers() == null)) {
                    mergeStream(stored, server);
                } else {
                    server.setUserId(userId);
                    if (stored == null) {
                        newStreams.add(server);
                    } else {
                        updateStream(stored, server);
                    }
                }
            }

            // Apply the historic sync policy to new streams and count the messages to sync
            int total = 0;
            for (Stream stream : newStreams) {
                applyHistoricPolicy(stream);
                // Each new stream adds the gap between its last sequence and its start. For
                // example, lastSeq 120 with syncStartSeq 100 adds 20. New member-less streams
                // handled by mergeStream are not counted.
                total += stream.getLastSeq() - stream.getSyncStartSeq();
            }

            if (!progressRef.get().isTotalSet()) {
                int completed = persistence.getCompletedCount();
                // Already completed messages are subtracted. For example, a total of 50 with 10
                // completed sets 40, which can go negative if completed exceeds total.
                progressRef.get().setTotal(total - completed);
            }
        } catch (LayerException e) {
            addError(new TaskError<>(this, arg, e.getMessage(), e));
            return null;
        }

        // Returns the server objects themselves, carrying the user ids, database ids and start
        // sequences set above.
        return serverStreams;
    }

    /**
     * Resets the server copy's message ids to an empty set. It then either applies the policy and
     * saves the stream, when there is no stored copy, or compares the two copies.
     */
    private void mergeStream(Stream local, Stream server) {
        server.setMessageIds(new HashSet<String>());
        if (local == null) {
            applyHistoricPolicy(server);
        } else {
            updateStream(local, server);
        }
    }

    /**
     * Sets the starting sequence and always saves the stream. Announcement streams start at 0.
     * FROM_EARLIEST_UNREAD_MESSAGE tries firstUnreadSeq, then lastMessageSeq, then lastSeq when
     * the unread count is 0, and otherwise 0. For example, hints holding only unreadCount 0 with
     * lastSeq 90 start at 90. FROM_LAST_MESSAGE skips the firstUnreadSeq step, and ALL_MESSAGES
     * always uses 0.
     */
    private void applyHistoricPolicy(Stream server) {
        if (server.isSetType() && server.getType() == StreamType.ANNOUNCEMENT) {
            // Announcement streams always sync from the start
            server.setSyncStartSeq(0);
        } else {
            PartialSyncHints hints;
            switch (historicSyncPolicy) {
                case FROM_EARLIEST_UNREAD_MESSAGE:
                    hints = (server.isSetPartialSyncHints()) ? server.getPartialSyncHints() : null;
                    if (hints != null && hints.isSetFirstUnreadSeq()) {
                        server.setSyncStartSeq(hints.getFirstUnreadSeq());
                    } else if (hints != null && hints.isSetLastMessageSeq()) {
                        server.setSyncStartSeq(hints.getLastMessageSeq());
                    } else if (hints != null && hints.isSetUnreadCount() && hints.getUnreadCount() == 0) {
                        server.setSyncStartSeq(server.getLastSeq());
                    } else {
                        server.setSyncStartSeq(0);
                    }
                    break;

                case FROM_LAST_MESSAGE:
                    hints = (server.isSetPartialSyncHints()) ? server.getPartialSyncHints() : null;
                    if (hints != null && hints.isSetLastMessageSeq()) {
                        server.setSyncStartSeq(hints.getLastMessageSeq());
                    } else if (hints != null && hints.isSetUnreadCount() && hints.getUnreadCount() == 0) {
                        server.setSyncStartSeq(server.getLastSeq());
                    } else {
                        server.setSyncStartSeq(0);
                    }
                    break;

                case ALL_MESSAGES:
                    server.setSyncStartSeq(0);
                    break;

                default:
                    // Reached only by a policy value not handled above, which aborts the task with
                    // an unchecked exception rather than a task error.
                    throw new IllegalStateException("Unknown mHistoricSyncPolicy " + historicSyncPolicy.toString());
            }
        }
        if (!server.isDeleted()) {
            // Deleted streams are saved through the two-argument overload with true; live streams
            // use the one-argument form.
            persistence.saveStream(server);
        } else {
            persistence.saveStream(server, true);
        }
    }

    /**
     * Copies local state onto the incoming stream and saves it when it differs from the stored copy.
     *
     * @param local  stored stream
     * @param server incoming stream
     */
    private void updateStream(Stream local, Stream server) {
        // Every later check ORs into this flag, so once any difference is found the stream is
        // saved.
        boolean needToSave = false;
        // The stored database id, and the stored start sequence when set, override the server
        // copy. This lets an existing stream keep its local starting point.
        server.setDatabaseId(local.getDatabaseId());
        if (local.isSetSyncStartSeq()) {
            server.setSyncStartSeq(local.getSyncStartSeq());
        }
        // A save is triggered by a higher last sequence, different non-null raw data, a member the
        // stored copy lacks, a removed member, a change in the deleted flag, or differing or
        // missing hints.
        needToSave = server.getLastSeq() > local.getLastSeq() || needToSave;
        needToSave = (server.getRawData() != null &&
                !Arrays.equals(server.getRawData(), local.getRawData())) || needToSave;
        if (server.getMembers() != null) {
            for (String user : server.getMembers()) {
                needToSave = !local.getMembers().contains(user) || needToSave;
            }
        }
        Date now = new Date();
        // Members missing from a server copy that lists members are marked deleted, all with the
        // same timestamp.
        for (String user : local.getMembers()) {
            if (server.getMembers() != null && !server.getMembers().contains(user)) {
                persistence.markMemberDeleted(local, user, now);
                needToSave = true;
            }
        }
        needToSave = (server.isDeleted() != local.isDeleted()) || needToSave;

        PartialSyncHints serverHints = (server.isSetPartialSyncHints() ? server.getPartialSyncHints() : null);
        PartialSyncHints localHints = (local.isSetPartialSyncHints() ? local.getPartialSyncHints() : null);
        if (serverHints == null || localHints == null) {
            // A missing hints object on either side always forces a save, even when both are
            // missing.
            needToSave = true;
        } else {
            needToSave = (serverHints.compareTo(localHints) != 0) || needToSave;
        }

        if (needToSave) {
            if (!server.isDeleted()) {
                // Saving is skipped entirely when nothing differs, although members removed above
                // have already been marked deleted.
                persistence.saveStream(server);
            } else {
                persistence.saveStream(server, true);
            }
        }
    }

    private void markStreamDeleted(Stream local) {
        // Uses the current time as the deletion date of the stored stream.
        persistence.markStreamDeleted(local, new Date());
    }
}
