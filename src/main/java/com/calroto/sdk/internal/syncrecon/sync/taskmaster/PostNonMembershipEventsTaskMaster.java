/*
 * Posts all pending events other than member additions and removals in one PostEventsTask, leaving
 * membership changes to PostMembershipEventsTaskMaster. Both masters skip events that have no
 * stream id. When there is no such event, no task is built; if the task set is then empty, the
 * master finishes with code 3 and returns false. Otherwise tasks with status 1 go to addTask, and
 * tasks that complete with result 1 are handed to addTask again.
 */
package com.calroto.sdk.internal.syncrecon.sync.taskmaster;

import com.calroto.common.task.TaskMaster;
import com.calroto.common.task.PausableExecutor;
import com.calroto.common.task.Task;
import com.calroto.sdk.internal.syncrecon.sync.SyncMaster;
import com.calroto.sdk.internal.syncrecon.sync.task.PostEventsTask;
import com.calroto.transport.api.ApiClient;
import com.calroto.transport.api.MessageEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class PostNonMembershipEventsTaskMaster extends TaskMaster {
    private final SyncMaster.Persistence persistence;
    private final ApiClient transport;

    public PostNonMembershipEventsTaskMaster(PausableExecutor base, SyncMaster.Persistence persistence, ApiClient transport) {
        super(base);
        this.persistence = persistence;
        this.transport = transport;
    }

    @Override
    public boolean run() {
        List<MessageEvent> events = persistence.getPendingEvents();
        // Sized to the pending count, which is the most events that can pass the filter.
        List<MessageEvent> nonMembershipEvents = new ArrayList<>(events.size());
        for (MessageEvent event : events) {
            if (null == event.getStreamId()) continue;

            switch (event.getType()) {
                case MEMBER_ADDED:
                case MEMBER_REMOVED:
                    break;
                // Every event type other than the two membership types is collected here.
                default:
                    nonMembershipEvents.add(event);
                    break;
            }
        }
        events.clear();
        if (!nonMembershipEvents.isEmpty()) {
            PostEventsTask task = new PostEventsTask(transport, persistence, nonMembershipEvents);
            addTasks(task.prepare());
        }
        if (this.getTasks().isEmpty()) {
            this.finish(3);
            return false;
        }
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
