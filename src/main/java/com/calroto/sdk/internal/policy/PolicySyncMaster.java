/*
 * Drives one sync round. Each pending block or unblock becomes a PostPolicyTask, and only when
 * both pending lists are empty is a GetPoliciesTask added to fetch the server list. Completed
 * fetches go to PolicyManager.updatePolicies and completed posts to notifyPolicyPosted, while null
 * results are skipped.
 */
package com.calroto.sdk.internal.policy;

import com.calroto.common.task.TaskMaster;
import com.calroto.common.task.PausableExecutor;
import com.calroto.common.task.Task;
import com.calroto.sdk.internal.persistence.SyncPersistence;
import com.calroto.transport.api.ApiClient;

import java.util.Iterator;
import java.util.List;

public class PolicySyncMaster extends TaskMaster {
    private final ApiClient client;
    private final SyncPersistence persistence;
    private final PolicyManager policyManager;

    public PolicySyncMaster(PausableExecutor ap, ApiClient client, SyncPersistence persistence, PolicyManager policyManager) {
        super(ap);
        this.client = client;
        this.persistence = persistence;
        this.policyManager = policyManager;
    }

    @Override
    public boolean run() {
        // Each pending list is read once at the start of the round, and its entries must be
        // Strings.
        List toBlocks = persistence.getPendingBlocks();
        List toUnblocks = persistence.getPendingUnblocks();
        PostPolicyTask pt;
        if(!toBlocks.isEmpty()) {
            Iterator it = toBlocks.iterator();

            while(it.hasNext()) {
                String userId = (String)it.next();
                PostRequest blockRequest = new PostRequest();
                blockRequest.userId = userId;
                // true autoboxes to Boolean.TRUE, which PostPolicyTask checks for non-null.
                blockRequest.block = true;
                pt = new PostPolicyTask(this.client, this.persistence, blockRequest);
                this.addTasks(pt.prepare());
            }
        }

        if(!toUnblocks.isEmpty()) {
            Iterator it = toUnblocks.iterator();

            while(it.hasNext()) {
                String userId = (String)it.next();
                PostRequest unblockRequest = new PostRequest();
                unblockRequest.userId = userId;
                unblockRequest.block = false;
                pt = new PostPolicyTask(this.client, this.persistence, unblockRequest);
                this.addTasks(pt.prepare());
            }
        }
        // Example: one pending block yields one post and no fetch, so a fetch waits for a later
        // run in which both lists are empty.
        if(toBlocks.isEmpty() && toUnblocks.isEmpty()) {
            GetPoliciesTask gt = new GetPoliciesTask(this.client, null);
            this.addTasks(gt.prepare());
        }

        boolean started;
        if(this.getTasks().isEmpty()) {
            // If prepare added no tasks, the master finishes with status 3 and returns false.
            this.finish(3);
            started = false;
        } else {
            Iterator taskIterator = this.getTasks().iterator();

            while(taskIterator.hasNext()) {
                Task task = (Task)taskIterator.next();
                // Only tasks in state 1 start here; others are driven through onTaskComplete.
                if(task.getStatus() == 1) {
                    this.addTask(task);
                }
            }

            started = true;
        }
        return started;
    }

    @Override
    protected void onTaskComplete(Task task, int result, int status) {
        // A task that reports status 1 is added again. Status 3 dispatches the result by task
        // type, and any other status is ignored.
        if(status == 1) {
            this.addTask(task);
        } else if(task instanceof GetPoliciesTask && status == 3) {
            GetPoliciesTask gt = (GetPoliciesTask)task;
            List blocks = (List)gt.getResult();
            // A fetch whose client was null returns null, and that skips the update.
            if(blocks != null) {
                this.policyManager.updatePolicies(blocks);
            }
        } else if(task instanceof PostPolicyTask && status == 3) {
            PostPolicyTask pt = (PostPolicyTask)task;
            PostRequest request = (PostRequest)pt.getResult();
            // A failed post returns null, so listeners are told only about changes that were
            // confirmed.
            if(request != null) {
                this.policyManager.notifyPolicyPosted(request);
            }
        }

    }
}
