/*
 * Calls ApiClient.beginPush as a CallbackTask and turns any exception it throws into a
 * LayerException of type UNKNOWN that keeps the original as its cause. The task has no result
 * value, so execute returns null on success.
 */
package com.calroto.sdk.internal.tasks;

import com.calroto.common.task.CallbackTask;
import com.calroto.sdk.exceptions.LayerException;
import com.calroto.transport.api.ApiClient;

public class BeginPushTask extends CallbackTask<BeginPushTask.Args, Void> {
    public BeginPushTask(CallbackTask.Callback callback, Args args) {
        super(callback, args);
    }

    @Override
    protected Void execute(Args args) {
        try {
            args.apiClient.beginPush();
        } catch (Exception e) {
            throw new LayerException(LayerException.Type.UNKNOWN, "Could not begin push", e);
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
