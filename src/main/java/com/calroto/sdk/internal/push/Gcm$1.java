package com.calroto.sdk.internal.push;

import android.content.Context;

import com.google.android.gms.iid.InstanceID;
import com.calroto.common.retry.RetryPolicy;
import com.calroto.common.task.RetryingTask;
import com.calroto.sdk.internal.LayerClientImpl;
import com.calroto.sdk.internal.utils.Log;

import java.io.IOException;
import java.util.UUID;

/**
 * Registration task. It resolves an ID, saves it, then hands it to
 * layerClient.postGcmRegistrationId when the policy or a change requires it.
 */
final class Gcm$1 extends RetryingTask { final String registrationId; final InstanceID instanceID; final String senderId; final Context context;  final UUID appId; final Gcm$REG_ID_POST_POLICY regIdPostPolicy; final LayerClientImpl layerClient;        Gcm$1(RetryPolicy retryPolicy, RetryingTask.Executor executor, Void cancelable, String registrationId, InstanceID instanceID, String senderId, Context context, UUID appId, Gcm$REG_ID_POST_POLICY regIdPostPolicy, LayerClientImpl layerClient)
        {
            super(retryPolicy, executor, cancelable);
            this.registrationId = registrationId;
            this.instanceID = instanceID;
            this.senderId = senderId;
            this.context = context;
            this.appId = appId;
            this.regIdPostPolicy = regIdPostPolicy;
            this.layerClient = layerClient;
        }

            protected Void execute(Void params) {
        String oldThreadName = Thread.currentThread().getName();
        try {
            if (Log.isLoggable(2)) {
                Log.v(Gcm.TAG, "Registering GCM...");
            }
            String regId;
            // A null ID means none was stored or supplied, so one is requested from the InstanceID
            // object with the sender ID.
            if (this.registrationId == null) {
                regId = this.instanceID.getToken(this.senderId, "GCM");
            } else {
                regId = this.registrationId;
            }
            // Saved before posting, so a rerun with the same ID and version under IF_CHANGED skips
            // the post.
            boolean didChange = Gcm.storeRegistrationId(this.context, this.appId, regId);
            if (didChange || this.regIdPostPolicy == Gcm$REG_ID_POST_POLICY.ALWAYS) {
                this.layerClient.postGcmRegistrationId(regId);
            }
            if (Log.isLoggable(2)) {
                Log.v(Gcm.TAG, "GCM registered");
            }
        } catch (IOException e) {
            // The failure is only logged, and the task still completes with null.
            if (Log.isLoggable(6)) {
                Log.e(Gcm.TAG, "IO Exception; does this devices or simulator need Google Play Services?", e);
            }
            return null;
        } finally {
            // Restores the thread's name on every exit, including exceptions.
            Thread.currentThread().setName(oldThreadName);
        }
        return null;
    }


        /**
         * Bridge for the untyped base method. Void's only value is null, and any other argument
         * fails the cast.
         */
        @Override
        protected Object execute(Object object) {
            return execute((Void) object);
        }
    }
