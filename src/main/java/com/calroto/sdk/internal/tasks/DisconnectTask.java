package com.calroto.sdk.internal.tasks;

import com.calroto.common.task.CallbackTask;
import com.calroto.sdk.exceptions.LayerException;
import com.calroto.transport.api.ApiClient;

import java.util.concurrent.TimeUnit;

/**
 * Disconnects, then blocks the task thread until the ApiClient has nothing pending or the thread
 * is interrupted.
 */
public class DisconnectTask extends CallbackTask<DisconnectTask.Args, Void> {
    public DisconnectTask(CallbackTask.Callback callback, Args args) {
        super(callback, args);
    }

    @Override
    protected Void execute(Args args) {
        args.apiClient.disconnect();
        // A null count at this point means no waiting at all.
        if (args.apiClient.getPendingCount() != null) {
            try {
                // Wait until nothing is pending any more.
                while (args.apiClient.getPendingCount() > 0) {
                    try {
                        TimeUnit.MILLISECONDS.sleep(10);
                    } catch (InterruptedException e) {
                        // Interrupted; stop waiting and keep the flag set.
                        Thread.currentThread().interrupt();
                        return null;
                    }
                }
            } catch (NullPointerException e) {
                throw new LayerException(LayerException.Type.UNKNOWN, e);
            }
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
