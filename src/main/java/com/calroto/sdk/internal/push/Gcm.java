/*
 * Registers and unregisters the app for GCM push through InstanceID, and keeps the registration ID
 * for each app ID in SharedPreferences together with the app version code. Both register entry
 * points build a RegisterTask with a 60000 timeout retry policy and hand it to the caller's
 * executor. Any earlier registration held in the shared static reference is cancelled first. The
 * task saves the ID and posts it to the client when it changed or the policy is ALWAYS.
 * Unregistering deletes the instance ID and saves an empty ID.
 */
package com.calroto.sdk.internal.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.iid.InstanceID;
import com.calroto.common.retry.DefaultRetryPolicy;
import com.calroto.common.task.RetryingTask;
import com.calroto.sdk.internal.LayerClientImpl;
import com.calroto.sdk.internal.utils.Log;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import com.calroto.common.retry.RetryPolicy;
import java.io.IOException;

public class Gcm {

    /**
     * Package-visible so the nested tasks can log under the same tag.
     */
    static final Log.Tag TAG = Log.tag(Gcm.class);

    /**
     * Shared by every call in the process, whatever the client or app ID; it holds the latest
     * RegisterTask so the next registration can cancel it.
     */
    private static final AtomicReference pendingRegistration = new AtomicReference(null);

    public static void register(Executor executor, Context context, LayerClientImpl client, UUID appId, String senderId, REG_ID_POST_POLICY regIdPostPolicy) {
        // The stored ID is null when none is saved or the app version changed. The task then
        // requests a new one from the InstanceID object using senderId.
        startRegistration(executor, context, senderId, client, InstanceID.getInstance(context), appId, getStoredRegistrationId(context, appId), regIdPostPolicy);
    }

    /**
     * Skips the stored lookup, so the given ID is used as is and InstanceID is asked for a token
     * only when it is null.
     */
    public static void registerWithRegistrationId(Executor executor, Context context, LayerClientImpl client, UUID appId, String senderId, String registrationId, REG_ID_POST_POLICY regIdPostPolicy) {
        startRegistration(executor, context, senderId, client, InstanceID.getInstance(context), appId, registrationId, regIdPostPolicy);
    }

    /**
     * Unregistration is not kept in pendingRegistration, so it does not cancel a pending
     * registration and is not cancelled by one.
     */
    public static void unregister(Executor executor, Context context, UUID appId) {
        startUnregistration(executor, context, InstanceID.getInstance(context), appId);
    }

    /**
     * Returns the saved ID only when it is non-empty and was saved under the current version code.
     * For example, an ID saved at version 3 while the app is now at 4 gives null. The empty string
     * that UnregisterTask writes also counts as not found.
     */
    private static String getStoredRegistrationId(Context context, UUID appId) {
        String storedRegId = null;
        SharedPreferences prefs = getPreferences(context, appId);
        storedRegId = prefs.getString("registration_id", "");
        if (storedRegId.isEmpty()) {
            if (Log.isLoggable(android.util.Log.VERBOSE)) {
                Log.v(TAG, "GCM registration not found.");
            }
            storedRegId = null;
        } else {
            // A missing version key reads as Integer.MIN_VALUE, so it matches only if the current
            // version code is that same value.
            int storedVersion = prefs.getInt("appVersion", Integer.MIN_VALUE);
            int currentVersion = getAppVersion(context);
            if (storedVersion != currentVersion) {
                if (Log.isLoggable(android.util.Log.VERBOSE)) {
                    Log.v(TAG, "App version changed.");
                }
                storedRegId = null;
            }
        }
        return storedRegId;
    }

    private static SharedPreferences getPreferences(Context context, UUID appId) {
        // There is one preferences file per app ID, named "gcm." plus the UUID, so different app
        // IDs never overwrite each other.
        return context.getSharedPreferences("gcm." + appId, Context.MODE_PRIVATE);
    }

    /**
     * NameNotFoundException becomes an unchecked RuntimeException, which passes up through
     * register and storeRegistrationId instead of being handled.
     */
    private static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            throw new RuntimeException("Could not get package name: " + nameNotFoundException);
        }
    }

    private static void startRegistration(Executor executor, final Context context, final String senderId, final LayerClientImpl layerClient, final InstanceID instanceID, final UUID appId, final String currentRegistrationId, final REG_ID_POST_POLICY regIdPostPolicy) {
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy.Builder().setTimeout(60000).build();
        // No RetryingTask executor or cancelable is given, so the task gets only the retry policy
        // and its own fields.
        RetryingTask registerTask = new RegisterTask(retryPolicy, null, null, currentRegistrationId, instanceID, senderId, context, appId, regIdPostPolicy, layerClient);
        // Cancel a registration that is still pending before starting a new one
        RetryingTask previous = (RetryingTask) pendingRegistration.get();
        if (previous != null) previous.cancel(true);
        // Recorded before execute so a later call can cancel this task even while it is still
        // queued on the executor.
        pendingRegistration.set(registerTask);
        executor.execute(registerTask);
    }

    private static void startUnregistration(Executor executor, final Context context, final InstanceID instanceID, final UUID appId) {
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy.Builder().setTimeout(60000).build();
        executor.execute(new UnregisterTask(retryPolicy, null, null, instanceID, context, appId));
    }

    /**
     * Writes the ID and current version code only when either differs from what is saved, and
     * returns true in that case. For example, with "abc" saved at version 5, storing "abc" at
     * version 5 writes nothing and returns false, while at version 6 it writes and returns true.
     * commit writes synchronously, so the prefs are updated before the caller goes on.
     */
    static boolean storeRegistrationId(Context context, UUID appId, String regId) {
        SharedPreferences prefs = getPreferences(context, appId);
        int currentVersion = getAppVersion(context);
        String storedId = prefs.getString("registration_id", null);
        int storedVersion = prefs.getInt("appVersion", Integer.MIN_VALUE);
        if (storedId == null || !storedId.equals(regId) || storedVersion == Integer.MIN_VALUE || storedVersion != currentVersion) {
            if (Log.isLoggable(android.util.Log.VERBOSE)) {
                Log.v(TAG, "Saving GCM registration ID for app version " + currentVersion);
            }
            prefs.edit()
                    .putString("registration_id", regId)
                    .putInt("appVersion", currentVersion)
                    .commit();
            return true;
        }
        if (Log.isLoggable(android.util.Log.VERBOSE)) {
            Log.v(TAG, "GCM registration has not changed for app version " + currentVersion);
        }
        return false;
    }

    /**
     * Decides when RegisterTask posts the ID: ALWAYS after every successful store, IF_CHANGED only
     * when storeRegistrationId returns true.
     */
    public enum REG_ID_POST_POLICY {
        ALWAYS,
        IF_CHANGED;

        }

    static final class RegisterTask extends RetryingTask { final String registrationId; final InstanceID instanceID; final String senderId; final Context context;  final UUID appId; final REG_ID_POST_POLICY regIdPostPolicy; final LayerClientImpl layerClient;        RegisterTask(RetryPolicy retryPolicy, RetryingTask.Executor executor, Void cancelable, String registrationId, InstanceID instanceID, String senderId, Context context, UUID appId, REG_ID_POST_POLICY regIdPostPolicy, LayerClientImpl layerClient)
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

                /**
                 * Always returns null on success; an IOException from getToken ends the attempt
                 * before anything is stored or posted.
                 */
                protected Void execute(Void params) throws IOException {
            String oldThreadName = Thread.currentThread().getName();
            try {
                if (Log.isLoggable(android.util.Log.VERBOSE)) {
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
                // Runs before posting, so didChange compares against the value saved by the
                // previous registration.
                boolean didChange = Gcm.storeRegistrationId(this.context, this.appId, regId);
                if (didChange || this.regIdPostPolicy == REG_ID_POST_POLICY.ALWAYS) {
                    this.layerClient.postGcmRegistrationId(regId);
                }
                if (Log.isLoggable(android.util.Log.VERBOSE)) {
                    Log.v(Gcm.TAG, "GCM registered");
                }
            } catch (IOException e) {
                // The failure is logged and thrown on, so the task runs again while its retry
                // policy allows.
                if (Log.isLoggable(android.util.Log.ERROR)) {
                    Log.e(Gcm.TAG, "IO Exception; does this devices or simulator need Google Play Services?", e);
                }
                throw e;
            } finally {
                // Restores the thread's name on success and on failure, since the executor's
                // thread outlives the task.
                Thread.currentThread().setName(oldThreadName);
            }
            return null;
        }


            /**
             * Generic entry point from RetryingTask. It casts the argument to Void, so any
             * non-null argument would throw ClassCastException.
             */
            @Override
            protected Object execute(Object object) throws IOException {
                return execute((Void) object);
            }
        }

    /**
     * Unregistration task. It returns true on success and false if the InstanceID call throws IOException.
     */
    static final class UnregisterTask extends RetryingTask { final InstanceID instanceID; final Context context;  final UUID appId;         UnregisterTask(RetryPolicy retryPolicy, RetryingTask.Executor executor, Void cancelable, InstanceID instanceID, Context context, UUID appId)
            {
                super(retryPolicy, executor, cancelable);
                this.instanceID = instanceID;
                this.context = context;
                this.appId = appId;
            }

                /**
                 * Catches IOException and returns false, so unlike RegisterTask nothing is thrown
                 * from here.
                 */
                protected Boolean execute(Void params) {
            String oldThreadName = Thread.currentThread().getName();
            try {
                if (Log.isLoggable(android.util.Log.VERBOSE)) {
                    Log.v(Gcm.TAG, "Unregistering GCM...");
                }
                this.instanceID.deleteInstanceID();
                // Saving an empty ID makes getStoredRegistrationId report none, so the next
                // register asks InstanceID for a fresh token. The returned change flag is ignored
                // here.
                Gcm.storeRegistrationId(this.context, this.appId, "");
                if (Log.isLoggable(android.util.Log.VERBOSE)) {
                    Log.v(Gcm.TAG, "GCM unregistered");
                }
                return true;
            } catch (IOException e) {
                if (Log.isLoggable(android.util.Log.ERROR)) {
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
}
