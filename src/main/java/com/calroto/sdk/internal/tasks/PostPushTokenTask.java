/*
 * Registers a push token with the ApiClient and then tells the client's push token listener, if
 * one is set, that the token was set. A false return from setPushToken and any SyncException both
 * become a LayerException of type UNKNOWN. JSONException is declared and left to propagate.
 */
package com.calroto.sdk.internal.tasks;

import com.calroto.common.task.CallbackTask;
import com.calroto.sdk.exceptions.LayerException;
import com.calroto.sdk.internal.LayerClientImpl;
import com.calroto.transport.api.ApiClient;
import com.calroto.transport.api.SyncException;

import org.json.JSONException;

public class PostPushTokenTask extends CallbackTask<PostPushTokenTask.Args, Void> {
    public PostPushTokenTask(CallbackTask.Callback callback, Args args) {
        super(callback, args);
    }

    @Override
    protected Void execute(Args args) throws JSONException {
        try {

            if (!args.apiClient.setPushToken(args.token)) {
                throw new LayerException(LayerException.Type.UNKNOWN, "Could not set GCM token");
            }

            // The listener is only called after setPushToken returned true, so it never hears of a
            // token that setPushToken reported as not set.
            if (args.layerClient.getPushTokenListener() != null) {
                args.layerClient.getPushTokenListener().onPushTokenSet(args.layerClient, args.token);
            }

        } catch (SyncException e) {
            throw new LayerException(LayerException.Type.UNKNOWN, "Could not set GCM token", e);
        }
        return null;
    }

    public static class Args {
        final LayerClientImpl layerClient;
        final ApiClient apiClient;
        final String token;

        public Args(LayerClientImpl layerClient, ApiClient apiClient, String token) {
            this.layerClient = layerClient;
            this.apiClient = apiClient;
            this.token = token;
        }
    }
}
