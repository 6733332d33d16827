/*
 * Sends a single block or unblock for one user to the server, then confirms it in persistence. On
 * success it returns the same request for PostPolicyTask's completion handler to pass on, and
 * after any recorded failure it returns null.
 */
package com.calroto.sdk.internal.policy;

import com.calroto.common.task.BackgroundTask;
import com.calroto.common.task.TaskError;
import com.calroto.sdk.exceptions.LayerException;
import com.calroto.sdk.internal.persistence.SyncPersistence;
import com.calroto.sdk.internal.utils.Log;
import com.calroto.transport.api.ApiClient;
import com.calroto.transport.api.SyncException;

import org.json.JSONException;

public class PostPolicyTask extends BackgroundTask<PostRequest, PostRequest> {
    private final ApiClient client;

    private static final Log.Tag tag = Log.tag(PostPolicyTask.class);
    private final SyncPersistence persistence;

    public PostPolicyTask(ApiClient client, SyncPersistence persistence, PostRequest request) {
        super(request);
        this.client = client;
        this.persistence = persistence;
    }

    @Override
    protected PostRequest doInBackground(PostRequest request) throws JSONException {
        // The request must carry both fields. A null request throws NullPointerException here
        // before this check can run.
        if (request.userId == null || request.block == null) {
            throw new IllegalArgumentException("Expected 2 arguments but got " + request.toString());
        }

        String userId = request.userId;
        Boolean block = request.block;
        if (userId == null || block == null) {
            throw new IllegalArgumentException("Expected valid policy but got " + userId);
        }

        try {
            // Unboxing cannot meet null here because of the checks above.
            if (block) {

                if (Log.isLoggable(android.util.Log.VERBOSE))
                    Log.v(tag, "Telling the server to block: " + userId);
                this.client.blockUser(userId);
            } else {
                if (Log.isLoggable(android.util.Log.VERBOSE))
                    Log.v(tag, "Telling the server to unblock: " + userId);
                this.client.unblockUser(userId);
            }

        } catch (SyncException syncException) {
            // Every listed error type records the error and returns null before the confirm step, so
            // nothing is confirmed and no listener is told.
            switch (syncException.getErrorType()) {
                case RETRYABLE_RECERTIFIABLE:
                case RETRYABLE_CHALLENGE:
                case RETRYABLE_UNKNOWN:
                    this.addError(new TaskError(this, userId, syncException.getMessage(), syncException));
                    return null;

                // An error type that is not listed falls out of the switch, and control reaches
                // the confirm step as if the server call had succeeded.
                case UNRECOVERABLE:
                    this.addError(new TaskError(this, userId, syncException.getMessage(), syncException));
                    return null;
            }
        }

        // Confirmation runs only after the server call returns. If it fails, the error is recorded
        // and null is returned even though the server has already changed.
        try {
            if (block) {
                persistence.confirmBlock(userId);
            } else {
                persistence.confirmUnblock(userId);
            }
        } catch (LayerException e) {
            this.addError(new TaskError(this, userId, e.getMessage(), e));
            return null;
        }

        return request;
    }
}
