package com.calroto.sdk.internal.push;

import android.content.Context;

import com.google.android.gms.iid.InstanceID;
import com.calroto.common.retry.RetryPolicy;
import com.calroto.common.task.RetryingTask;
import com.calroto.sdk.internal.utils.Log;

import java.io.IOException;
import java.util.UUID;

/**
 * Unregistration task. It returns true on success and false if the InstanceID call throws IOException.
 */
final class Gcm$2 extends RetryingTask { final InstanceID instanceID; final Context context;  final UUID appId;         Gcm$2(RetryPolicy retryPolicy, RetryingTask.Executor executor, Void cancelable, InstanceID instanceID, Context context, UUID appId)
        {
            super(retryPolicy, executor, cancelable);
            this.instanceID = instanceID;
            this.context = context;
            this.appId = appId;
        }

            protected Boolean execute(Void params) {
        String oldThreadName = Thread.currentThread().getName();
        try {
            if (Log.isLoggable(2)) {
                Log.v(Gcm.TAG, "Unregistering GCM...");
            }
            // Runs before the store, so if it throws, the saved ID stays in place.
            this.instanceID.deleteInstanceID();
            // An empty ID is read back as "not found", so the next register() requests a new one.
            Gcm.storeRegistrationId(this.context, this.appId, "");
            if (Log.isLoggable(2)) {
                Log.v(Gcm.TAG, "GCM unregistered");
            }
            return true;
        } catch (IOException e) {
            if (Log.isLoggable(6)) {
                Log.e(Gcm.TAG, "Exception when unregistering ", e);
            }
            return false;
        } finally {
            Thread.currentThread().setName(oldThreadName);
        }
    }


        @Override
        protected Object execute(Object object) {
            return execute((Void) object);
        }
    }
