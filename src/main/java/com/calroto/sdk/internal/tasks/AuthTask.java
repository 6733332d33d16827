/*
 * Runs ApiClient.authenticate under a RetryingTask and sorts SyncException failures by error type,
 * so that only the recoverable ones leave execute as thrown exceptions. Unrecoverable failures are
 * recorded with setError and setRetryable(false), and the method then returns normally. Challenge
 * results also return normally, and exceptions other than SyncException are wrapped in a
 * LayerException.
 */
package com.calroto.sdk.internal.tasks;

import com.calroto.common.retry.RetryPolicy;
import com.calroto.common.task.RetryingTask;
import com.calroto.common.task.TaskError;
import com.calroto.sdk.exceptions.LayerException;
import com.calroto.transport.api.ApiClient;
import com.calroto.transport.api.SyncErrorType;
import com.calroto.transport.api.SyncException;

public class AuthTask extends RetryingTask<AuthTask.Args, Void> {

    public AuthTask(RetryPolicy applicationProvider, RetryingTask.Callback callback, Args args) {
        super(applicationProvider, callback, args);
    }

    @Override
    protected Void execute(Args args) throws SyncException {
        try {
            args.apiClient.authenticate();
        } catch (SyncException e) {
            SyncErrorType syncErrorType = e.getErrorType();
            // A SyncException without a type cannot be classified, so it is rethrown unchanged.
            if (syncErrorType == null) {
                throw e;
            }

            switch (syncErrorType) {
                case UNRECOVERABLE:
                    setError(new TaskError<>(this, args, "Could not authenticate", e));
                    setRetryable(false);
                    break;

                case RETRYABLE_RECERTIFIABLE:
                case RETRYABLE_UNKNOWN:
                    // Recoverable by re-certifying or retrying, so rethrow.
                    throw e;

                case RETRYABLE_CHALLENGE:
                    // Nothing to do for a challenge.
                    break;
                default:
                    throw e;
            }
        } catch (Exception e) {
            throw new LayerException(LayerException.Type.UNKNOWN, "Could not authenticate", e);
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
