/*
 * Fetches the server's blocked-user map in the background and turns each key into a BLOCK policy
 * for that user ID. PolicySyncMaster reads the returned list when the task completes and passes it
 * to PolicyManager.updatePolicies. Failures are recorded on the task with addError rather than
 * thrown to the caller.
 */
package com.calroto.sdk.internal.policy;

import com.calroto.common.task.BackgroundTask;
import com.calroto.common.task.TaskError;
import com.calroto.sdk.internal.utils.Log;
import com.calroto.sdk.policy.Policy.PolicyType;
import com.calroto.transport.api.ApiClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GetPoliciesTask extends BackgroundTask<Void, List> {
    private final ApiClient client;
    private static final Log.Tag tag = Log.tag(GetPoliciesTask.class);

    public GetPoliciesTask(ApiClient client, Void input) {
        super(input);
        this.client = client;
    }

    @Override
    protected List doInBackground(Void input) {
        // This stays null only when client is null, and then the method returns null, which
        // PolicySyncMaster's null check skips, so no update runs.
        ArrayList policies = null;
        if (this.client != null) {
            try {
                Map blockedUsers = this.client.getBlockedUsers();
                // A null map skips the loop and reaches the empty list below, so updatePolicies
                // treats it like a server saying nobody is blocked.
                if (blockedUsers != null) {
                    Set userIds = blockedUsers.keySet();
                    // The list is sized to the number of keys, one policy per user ID.
                    policies = new ArrayList(userIds.size());
                    Iterator iterator = userIds.iterator();

                    while (iterator.hasNext()) {
                        String userId = (String) iterator.next();
                        if (Log.isLoggable(android.util.Log.VERBOSE)) {
                            Log.v(tag, "Server says to block: " + userId);
                        }

                        // Only the map's keys are used; the values are ignored.
                        PolicyImpl policy = new PolicyImpl(PolicyType.BLOCK, userId);
                        policies.add(policy);
                    }
                    return policies;
                }
            } catch (Exception e) {
                // The error is recorded with addError, then control falls through and an empty
                // list is returned. Callers see the same result as an empty server list.
                this.addError(new TaskError(this, input, e.getMessage(), e));
            }

            policies = new ArrayList();
        }

        return policies;
    }
}
