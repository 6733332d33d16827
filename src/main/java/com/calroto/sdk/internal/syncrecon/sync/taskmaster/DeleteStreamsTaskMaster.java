/*
 * Removes the streams that persistence marks for deletion. A stream with no remote id is dropped
 * from local storage at once, while each other stream becomes a DeleteStreamTask whose prepared
 * tasks are registered with addTasks. If nothing ends up registered, for example when every stream
 * was local-only, the master finishes with code 3 and run returns false. Otherwise tasks with
 * status 1 go to addTask, and tasks that complete with result 1 are handed to addTask again.
 */
package com.calroto.sdk.internal.syncrecon.sync.taskmaster;

import com.calroto.common.task.TaskMaster;
import com.calroto.common.task.PausableExecutor;
import com.calroto.common.task.Task;
import com.calroto.sdk.internal.syncrecon.sync.SyncMaster;
import com.calroto.sdk.internal.syncrecon.sync.task.DeleteStreamTask;
import com.calroto.transport.api.ApiClient;
import com.calroto.transport.api.Stream;

import java.util.List;
import java.util.Set;

public class DeleteStreamsTaskMaster extends TaskMaster {
    private final SyncMaster.Persistence persistence;
    private final ApiClient transport;

    public DeleteStreamsTaskMaster(PausableExecutor base, SyncMaster.Persistence persistence, ApiClient transport) {
        super(base);
        this.persistence = persistence;
        this.transport = transport;
    }

    @Override
    public boolean run() {
        List<Stream> streams = persistence.getStreamsToDelete();
        for (Stream stream : streams) {
            // A stream without a remote id is only deleted locally
            if (null == stream.getStreamId()) {
                persistence.deleteLocalStream(stream.getDatabaseId());
            } else {
                DeleteStreamTask task = new DeleteStreamTask(transport, persistence, stream);
                addTasks(task.prepare());
            }
        }

        if (this.getTasks().isEmpty()) {
            this.finish(3);
            return false;
        }

        // The getTasks() set is cast to Set<Task>, and only entries with status 1 are scheduled.
        for (Task task : (Set<Task>) this.getTasks()) {
            if (task.getStatus() == 1) {
                this.addTask(task);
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
