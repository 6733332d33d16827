/*
 * Fetches configuration through a ConfigClient and reconciles it with the current configuration.
 * When the fetched config differs, the merge of both is stored, the optional ConfigAlerter
 * receives onConfigChanged, and the LayerClientImpl is told through onConfigUpdated. Every
 * non-null fetch then reports onConfigReceived with the raw fetched config. An IOException is
 * reported to the alerter and wrapped in a LayerException, while a JSONException propagates
 * unwrapped.
 */
package com.calroto.sdk.internal.tasks;

import com.calroto.common.task.CallbackTask;
import com.calroto.sdk.exceptions.LayerException;
import com.calroto.sdk.internal.LayerClientImpl;
import com.calroto.sdk.internal.alerters.ConfigAlerter;
import com.calroto.sdk.internal.utils.Log;
import com.calroto.transport.config.ConfigClient;
import com.calroto.transport.config.Configuration;

import java.io.IOException;

import org.json.JSONException;

public class FetchConfigTask extends CallbackTask<FetchConfigTask.Args, Void> {
    private static final Log.Tag TAG = Log.tag(FetchConfigTask.class);


    public FetchConfigTask(CallbackTask.Callback callback, Args args) {
        super(callback, args);
    }

    @Override
    protected Void execute(Args args) throws JSONException {
        try {

            Configuration remoteConfig;
            Configuration cachedConfig;
            Configuration webConfig;

            remoteConfig = args.configClient.fetchConfig();
            // A null fetch is treated as nothing to apply: it only produces a verbose log, with no
            // alerter calls and no store.
            if (remoteConfig == null) {
                if (Log.isLoggable(android.util.Log.VERBOSE)) {
                    Log.v(TAG, "No config to fetch.");
                }
            } else {
                webConfig = args.configClient.getCurrentConfig();

                // Only merge and store when the fetched config differs from the current one.
                if (args.configClient.isChanged(webConfig, remoteConfig)) {
                    // The merged result, not the raw fetch, is what gets stored and announced as
                    // changed; storing comes first, so the new config is persisted before any
                    // listener runs.
                    cachedConfig = args.configClient.merge(webConfig, remoteConfig);
                    args.configClient.store(cachedConfig);
                    if (args.alerter != null) args.alerter.onConfigChanged(cachedConfig);

                    args.client.onConfigUpdated();
                }

                if (args.alerter != null) args.alerter.onConfigReceived(remoteConfig);
            }

        } catch (IOException e) {
            if (args.alerter != null) args.alerter.onConfigError(e);
            throw new LayerException(LayerException.Type.UNKNOWN, "Could not fetch config", e);
        }

        return null;
    }


    public static class Args {
        final ConfigClient configClient;
        final ConfigAlerter alerter;
        final LayerClientImpl client;

        public Args(ConfigClient configClient, ConfigAlerter alerter, LayerClientImpl client) {
            this.configClient = configClient;
            this.alerter = alerter;
            this.client = client;
        }
    }
}
