/*
 * Fetches events for a sync pass through a single GetEventsTask. The task gets the transport,
 * persistence, the shared results object and an Arg that bundles the event limit, sync type,
 * first-iteration flag and progress reference. run registers what prepare() yields, then finishes
 * with code 3 and returns false if that is nothing. Otherwise run hands the tasks with status 1 to
 * addTask. A task that completes with result 1 is handed to addTask again.
 */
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

public class GetEventsTaskMaster extends TaskMaster {
    private final SyncMaster.Persistence persistence;
    private final ApiClient transport;
    /**
     * Boxed from the int constructor argument, so it is never null.
     */
    private final Integer maxEvents;
    private final SyncRecon.Type syncType;
    private final boolean syncFirstIteration;
    /**
     * Passed through untouched to GetEventsTask.Arg; this class never reads it.
     */
    private final AtomicReference progressRef;
    /**
     * Shared results object handed to the task; this class only forwards it.
     */
    private final SyncMaster.Results results;

    public GetEventsTaskMaster(PausableExecutor base,
                               SyncMaster.Persistence persistence,
                               ApiClient transport,
                               int maxEvents,
                               SyncRecon.Type syncType,
                               boolean syncFirstIteration,
                               AtomicReference progressRef,
                               SyncMaster.Results results) {
        super(base);

        this.persistence = persistence;
        this.transport = transport;
        this.maxEvents = maxEvents;
        this.syncType = syncType;
        this.syncFirstIteration = syncFirstIteration;
        this.progressRef = progressRef;
        this.results = results;
    }

    @Override
    public boolean run() {
        GetEventsTask task = new GetEventsTask(transport, persistence, results, new GetEventsTask.Arg(maxEvents, syncType, syncFirstIteration, progressRef));
        addTasks(task.prepare());

        if (this.getTasks().isEmpty()) {
            this.finish(3);
            return false;
        }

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
