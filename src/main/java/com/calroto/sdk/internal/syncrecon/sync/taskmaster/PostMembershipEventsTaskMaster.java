/*
 * Posts the pending events that record members being added to or removed from a stream, all in one
 * PostEventsTask. Events with no stream id are skipped, and PostNonMembershipEventsTaskMaster
 * takes the other event types. When there is no membership event, no task is built; if the task
 * set is then empty, the master finishes with code 3 and returns false. Otherwise tasks with
 * status 1 go to addTask, and tasks that complete with result 1 are handed to addTask again.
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

public class PostMembershipEventsTaskMaster extends TaskMaster {
    private final SyncMaster.Persistence persistence;
    private final ApiClient transport;

    public PostMembershipEventsTaskMaster(PausableExecutor base, SyncMaster.Persistence persistence, ApiClient transport) {
        super(base);
        this.persistence = persistence;
        this.transport = transport;
    }

    @Override
    public boolean run() {
        List<MessageEvent> events = persistence.getPendingEvents();
        List<MessageEvent> membershipEvents = new ArrayList<>();
        for (MessageEvent event : events) {
            if (null == event.getStreamId()) continue;
            switch (event.getType()) {
                case MEMBER_ADDED:
                case MEMBER_REMOVED:
                    membershipEvents.add(event);
                    break;
            }
        }
        // Clearing the pending list leaves membershipEvents intact, because that is a separate
        // ArrayList holding its own references.
        events.clear();
        if (!membershipEvents.isEmpty()) {
            PostEventsTask task = new PostEventsTask(transport, persistence, membershipEvents);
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
