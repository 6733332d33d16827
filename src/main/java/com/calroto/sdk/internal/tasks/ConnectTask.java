/*
 * Runs ApiClient.connect under a RetryingTask with the same SyncException triage as
 * authentication. Typeless, recertifiable, unknown and unrecognised error types are logged at
 * verbose level and rethrown to the retry machinery. Unrecoverable errors are recorded with
 * setError and setRetryable(false) before a normal return, and challenge results also return
 * normally. Other exceptions from connect are logged and rethrown unchanged.
 */
package com.calroto.sdk.internal.tasks;

import com.calroto.common.retry.RetryPolicy;
import com.calroto.common.task.RetryingTask;
import com.calroto.common.task.TaskError;
import com.calroto.sdk.internal.utils.Log;
import com.calroto.transport.api.ApiClient;
import com.calroto.transport.api.SyncErrorType;
import com.calroto.transport.api.SyncException;

import java.io.IOException;

import org.json.JSONException;

public class ConnectTask extends RetryingTask<ConnectTask.Args, Void> {

    private static final Log.Tag TAG = Log.tag(ConnectTask.class);

    public ConnectTask(RetryPolicy applicationProvider, RetryingTask.Callback callback, Args args) {
        super(applicationProvider, callback, args);
    }

    @Override
    protected Void execute(Args args) throws SyncException, IOException, JSONException {
        try {
            args.apiClient.connect();
        } catch (SyncException e) {
            SyncErrorType syncErrorType = e.getErrorType();
            if (syncErrorType == null) {
                // Each log call is guarded so that the message string is only built when verbose
                // logging is on.
                if (Log.isLoggable(android.util.Log.VERBOSE)) {
                    Log.v(TAG, "Failed to connect: " + e.getMessage());
                }
                throw e;
            }

            switch (syncErrorType) {
                case UNRECOVERABLE:
                    setError(new TaskError<>(this, args, "Could not connect", e));
                    setRetryable(false);
                    break;

                case RETRYABLE_RECERTIFIABLE:
                case RETRYABLE_UNKNOWN:
                    if (Log.isLoggable(android.util.Log.VERBOSE)) {
                        Log.v(TAG, "Failed to connect: " + e.getMessage());
                    }
                    throw e;

                case RETRYABLE_CHALLENGE:
                    // Nothing to do for a challenge.
                    break;

                default:
                    if (Log.isLoggable(android.util.Log.VERBOSE)) {
                        Log.v(TAG, "Failed to connect: " + e.getMessage());
                    }
                    throw e;
            }
        } catch (Exception e) {
            if (Log.isLoggable(android.util.Log.VERBOSE)) {
                Log.v(TAG, "Failed to connect: " + e.getMessage());
            }
            throw e;
        }
        return null;
    }

    public static class Args {
        final ApiClient apiClient;

        public Args(ApiClient apiClient) {
            this.apiClient = apiClient;
        }
    }
}
