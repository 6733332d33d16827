/*
 * Calls ApiClient.deauthenticate as a CallbackTask and discards any exception it throws. As a
 * result, execute always returns null, and a failed deauthentication never surfaces from execute.
 */
package com.calroto.sdk.internal.tasks;

import com.calroto.common.task.CallbackTask;
import com.calroto.transport.api.ApiClient;

public class DeauthTask extends CallbackTask<DeauthTask.Args, Void> {
    public DeauthTask(CallbackTask.Callback callback, Args args) {
        super(callback, args);
    }

    @Override
    protected Void execute(Args args) {
        try {
            args.apiClient.deauthenticate();
        } catch (Exception e) {
            // Ignore errors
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
