/*
 * Requests metadata for each stream in streamVersions, a map keyed by Stream with a Long value, by
 * building one GetStreamMetadataTask per entry and registering the tasks that its prepare()
 * returns. It finishes with code 3 and returns false both when the map is empty and when no task
 * is registered after preparing. Otherwise tasks with status 1 go to addTask, and tasks that
 * complete with result 1 are handed to addTask again.
 */
package com.calroto.sdk.internal.syncrecon.sync.taskmaster;

import com.calroto.common.task.TaskMaster;
import com.calroto.common.task.PausableExecutor;
import com.calroto.common.task.Task;
import com.calroto.sdk.internal.syncrecon.sync.SyncMaster;
import com.calroto.sdk.internal.syncrecon.sync.task.GetStreamMetadataTask;
import com.calroto.transport.api.ApiClient;
import com.calroto.transport.api.Stream;

import java.util.Map;
import java.util.Set;

public class GetStreamMetadataTaskMaster extends TaskMaster {
    private final SyncMaster.Persistence persistence;
    private final ApiClient transport;
    private final Map streamVersions;

    public GetStreamMetadataTaskMaster(PausableExecutor base, SyncMaster.Persistence persistence, ApiClient transport, Map streamVersions) {
        super(base);

        this.persistence = persistence;
        this.transport = transport;
        this.streamVersions = streamVersions;
    }

    @Override
    public boolean run() {
        // An empty map returns before any task is built, with the same outcome as the empty-task
        // check further down.
        if (streamVersions.isEmpty()) {
            finish(3);
            return false;
        }
        Set<Map.Entry<Stream, Long>> entrySet = streamVersions.entrySet();
        for (Map.Entry<Stream, Long> entry : entrySet) {
            GetStreamMetadataTask task = new GetStreamMetadataTask(entry.getKey(), entry.getValue(), transport, persistence);
            addTasks(task.prepare());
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
