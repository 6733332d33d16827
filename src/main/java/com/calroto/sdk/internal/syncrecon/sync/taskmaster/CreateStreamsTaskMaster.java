/*
 * Turns each stream that persistence lists as awaiting creation into a CreateStreamTask and
 * registers the tasks that its prepare() yields through addTasks. If nothing was registered, the
 * master finishes with code 3 and run returns false. Otherwise run hands the registered tasks with
 * status 1 to addTask and returns true. A task that completes with result 1 is handed to addTask
 * again, and other results cause no action here.
 */
package com.calroto.sdk.internal.syncrecon.sync.taskmaster;

import com.calroto.common.task.TaskMaster;
import com.calroto.common.task.PausableExecutor;
import com.calroto.common.task.Task;
import com.calroto.sdk.internal.syncrecon.sync.SyncMaster;
import com.calroto.sdk.internal.syncrecon.sync.task.CreateStreamTask;
import com.calroto.transport.api.ApiClient;
import com.calroto.transport.api.Stream;

import java.util.List;
import java.util.Set;

public class CreateStreamsTaskMaster extends TaskMaster {
    private final SyncMaster.Persistence persistence;
    private final ApiClient transport;

    public CreateStreamsTaskMaster(PausableExecutor base, SyncMaster.Persistence persistence, ApiClient transport) {
        super(base);
        this.persistence = persistence;
        this.transport = transport;
    }

    @Override
    public boolean run() {
        List<Stream> streams = persistence.getStreamsToCreate();
        for (Stream stream : streams) {
            CreateStreamTask task = new CreateStreamTask(transport, persistence, stream);
            addTasks(task.prepare());
        }

        if (this.getTasks().isEmpty()) {
            this.finish(3);
            return false;
        }

        // Only tasks whose status is 1 are passed to addTask here; the rest stay registered
        // without being scheduled.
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
