package com.calroto.sdk.internal.syncrecon.sync.taskmaster;

import com.calroto.common.task.TaskMaster;
import com.calroto.common.task.PausableExecutor;
import com.calroto.common.task.Task;
import com.calroto.sdk.internal.syncrecon.SyncRecon;
import com.calroto.sdk.internal.syncrecon.sync.SyncMaster;
import com.calroto.sdk.internal.syncrecon.sync.task.GetEventsTask;
import com.calroto.transport.api.ApiClient;

import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Fetches events through a single GetEventsTask built from the constructor arguments.
 */
public class GetEventsTaskMaster extends TaskMaster {
    private final SyncMaster.Persistence persistence;
    private final ApiClient transport;
    /**
     * This is boxed from the int parameter, so it is never null.
     */
    private final Integer startIndex;
    private final SyncRecon.Type syncType;
    private final boolean fullSync;
    /**
     * The same instance is handed to the task, so anything the task stores in it is visible to
     * whoever built this master.
     */
    private final AtomicReference cursorRef;
    private final SyncMaster.Results results;

    public GetEventsTaskMaster(PausableExecutor base,
                               SyncMaster.Persistence persistence,
                               ApiClient transport,
                               int startIndex,
                               SyncRecon.Type syncType,
                               boolean fullSync,
                               AtomicReference cursorRef,
                               SyncMaster.Results results) {
        super(base);

        this.persistence = persistence;
        this.transport = transport;
        this.startIndex = startIndex;
        this.syncType = syncType;
        this.fullSync = fullSync;
        this.cursorRef = cursorRef;
        this.results = results;
    }

    @Override
    public boolean run() {
        GetEventsTask task = new GetEventsTask(transport, persistence, results, new GetEventsTask.Arg(startIndex, syncType, fullSync, cursorRef));
        addTasks(task.prepare());

        // If the task prepared nothing, this finishes with 3 and returns false.
        if (this.getTasks().isEmpty()) {
            this.finish(3);
            return false;
        }

        // Only tasks whose status is 1 are queued.
        for (Task task2 : (Set<Task>) this.getTasks()) {
            if (task2.getStatus() == 1) {
                this.addTask(task2);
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
