/*
 * Loads the stream list through one GetStreamsTask, configured with the app id, user id, historic
 * sync policy and a progress reference, and keeps its result for callers of getStreams. Unlike the
 * other masters, run passes the task to addTask straight after registering what prepare() yields.
 * It does not check status or an empty task set, and it always returns true. onTaskComplete
 * captures the result on result 3 or 4, logs the task's errors on Integer.MAX_VALUE, and hands the
 * task to addTask again on result 1.
 */
package com.calroto.sdk.internal.syncrecon.sync.taskmaster;

import com.calroto.common.task.TaskMaster;
import com.calroto.common.task.PausableExecutor;
import com.calroto.common.task.Task;
import com.calroto.common.task.TaskError;
import com.calroto.sdk.LayerClient;
import com.calroto.sdk.internal.syncrecon.sync.SyncMaster;
import com.calroto.sdk.internal.syncrecon.sync.task.GetStreamsTask;
import com.calroto.sdk.internal.utils.Log;
import com.calroto.transport.api.ApiClient;

import java.util.List;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public class GetStreamsTaskMaster extends TaskMaster {
    private static final Log.Tag TAG = Log.tag(GetStreamsTaskMaster.class);

    private List streams;
    private final SyncMaster.Persistence persistence;
    private final ApiClient transport;
    private final String userId;
    private final UUID appId;
    private final AtomicReference progressRef;
    private final LayerClient.Options.HistoricSyncPolicy historicSyncPolicy;

    public GetStreamsTaskMaster(UUID appId,
                                String userId,
                                PausableExecutor base,
                                SyncMaster.Persistence persistence,
                                ApiClient transport,
                                LayerClient.Options.HistoricSyncPolicy historicSyncPolicy,
                                AtomicReference progressRef) {
        super(base);

        this.appId = appId;
        this.userId = userId;
        this.persistence = persistence;
        this.transport = transport;
        this.historicSyncPolicy = historicSyncPolicy;
        this.progressRef = progressRef;
    }

    @Override
    public boolean run() {
        GetStreamsTask task = new GetStreamsTask(appId, userId, transport, persistence, historicSyncPolicy, progressRef);
        addTasks(task.prepare());
        addTask(task);
        return true;
    }

    @Override
    protected void onTaskComplete(Task task, int request, int result) {
        switch (result) {
            case 3:
            case 4:
                // Keeps the first captured list, so a later completion with result 3 or 4 does not
                // overwrite it.
                if (streams == null) {
                    streams = (List) ((GetStreamsTask) task).getResult();
                }
                break;
            case Integer.MAX_VALUE:
                for (TaskError error : (Queue<TaskError>) task.getErrors()) {
                    Log.d(TAG, error.toString());
                }
                break;
            case 1:
                addTask(task);
                break;
        }
    }

    /**
     * Returns null until a completion with result 3 or 4 has been seen.
     */
    public List getStreams() {
        return streams;
    }
}
