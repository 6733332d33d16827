/*
 * Entry point for account and sign-up requests, reached through TeltetroCore. Each public request
 * builds a HandleTask around this object and a callback, then posts it with postOperation on the
 * main handle, so the work runs asynchronously. Facebook and phone authentication are guarded per
 * LoginProvider, and completeSignup by its own in-progress flag, so repeat calls while one is
 * pending are dropped. An identity-keyed listener set receives boolean outcomes through
 * notifyListeners.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroCore;
import com.teltetro.core.TeltetroHandle;
import com.teltetro.core.accounts.College;
import com.teltetro.core.accounts.UserSignUpData;

import java.util.ArrayList;
import java.util.IdentityHashMap;

public class AccountsAPI {

    private static int timeoutMillis = 3000;

    /**
     * Set when completeSignup posts its request. While it stays true, further completeSignup calls
     * do nothing.
     */
    boolean signUpInProgress = false;
    /**
     * Created on the first add and reset to null when the last listener leaves. Each key and its
     * value are the same listener.
     */
    private IdentityHashMap listeners = null;
    /**
     * Passed to the sign-up request in place of a caller-supplied callback.
     */
    private final ErrorCallback listenerAdapter = new AccountsCallback(this);

    public static AccountsAPI getInstance() {
        return TeltetroCore.getInstance().getAccountsApi();
    }

    /**
     * Uses identity rather than equals. The same instance added twice is stored once, while two
     * distinct instances that are equal both stay registered. A null listener is ignored.
     */
    public void addListener(BooleanListener listener) {
        if (listener != null) {
            if (listeners == null) {
                listeners = new IdentityHashMap();
            }
            listeners.put(listener, listener);
        }
    }

    public void removeListener(BooleanListener listener) {
        if (listener != null && listeners != null) {
            listeners.remove(listener);
            if (listeners.isEmpty()) {
                listeners = null;
            }
        }
    }

    void notifyListeners(boolean isSuccess) {
        if (listeners != null) {
            // Takes a snapshot of the keys so listeners can add or remove themselves during the
            // callback without disturbing the loop.
            ArrayList<BooleanListener> tempList =
                    new ArrayList<BooleanListener>(listeners.keySet());
            for (BooleanListener l : tempList) {
                l.onValueChanged(isSuccess);
            }
        }
    }

    /**
     * Only registers the listener with the provider; no request is posted.
     */
    public void linkAccount(LoginProvider provider, ProviderAuthListener listener) {
        provider.addListener(listener);
    }

    public void unlinkAccount(LoginProvider provider, ProviderAuthListener listener) {
        provider.removeListener(listener);
    }

    public void authenticateFacebook(String token) {
        final TeltetroHandle handle = TeltetroCore.getMainHandle();
        // If the provider already reports an authentication in progress, the call is dropped and
        // no callback fires. Otherwise the provider is marked as authenticating before the task is
        // posted.
        if (!LoginProvider.FACEBOOK.isAuthenticating()) {
            LoginProvider.FACEBOOK.beginAuthenticating();
            final HandleTask task =
                    new AuthenticateFacebookRequest(
                            this,
                            LoginProvider.FACEBOOK.getCallback(),
                            token);
            TeltetroCore.getInstance().postOperation(handle, task);
        }
    }

    public void authenticateLayer(String nonce, ErrorCallback callback) {
        final TeltetroHandle handle = TeltetroCore.getMainHandle();

        // No in-progress guard here: each call posts its own request with the caller's callback.
        final HandleTask task = new AuthenticateLayerRequest(
                this,
                callback, nonce,
                TeltetroAPI.getInstance(),
                TeltetroCore.getInstance());
        TeltetroCore.getInstance().postOperation(handle, task);
    }

    public void fetchSignUpData(ErrorCallback callback) {
        final TeltetroHandle handle = TeltetroCore.getMainHandle();
        final HandleTask task =
                new FetchSignUpDataRequest(this, callback);
        TeltetroCore.getInstance().postOperation(handle, task);
    }

    public void completeSignup(
            String name,
            String email,
            String phone,
            College college,
            double latitude,
            double longitude) {

        final TeltetroHandle handle = TeltetroCore.getMainHandle();
        final TeltetroAPI teltetroApi = TeltetroAPI.getInstance();

        // Name, email, phone, college and coordinates go to the task as given. A second call
        // during an active sign-up is ignored along with its arguments.
        if (!signUpInProgress) {
            signUpInProgress = true;
            final HandleTask task = new CompleteSignupRequest(
                    this,
                    listenerAdapter,
                    name,
                    email,
                    phone,
                    college,
                    latitude,
                    longitude,
                    teltetroApi);
            TeltetroCore.getInstance().postOperation(handle, task);
        }
    }

    public void authenticateTeltetro(String phoneNumber, String verificationCode) {
        final TeltetroHandle handle = TeltetroCore.getMainHandle();
        // Same per-provider guard as authenticateFacebook, here for TELTETRO.
        if (!LoginProvider.TELTETRO.isAuthenticating()) {
            LoginProvider.TELTETRO.beginAuthenticating();
            final HandleTask task = new ConfirmPhoneTask(
                    this, LoginProvider.TELTETRO.getCallback(), phoneNumber, verificationCode);
            TeltetroCore.getInstance().postOperation(handle, task);
        }
    }

    public void refreshCredentials(ErrorCallback errorCallback) {
        final TeltetroHandle handle = TeltetroCore.getMainHandle();

        // Like authenticateLayer, repeated calls are not deduplicated.
        final HandleTask task = new LayerTokenRequest(
                this, errorCallback);
        TeltetroCore.getInstance().postOperation(handle, task);
    }

    public void requestCode(String phoneNumber, ErrorCallback callback) {
        final TeltetroHandle handle = TeltetroCore.getMainHandle();

        final HandleTask task =
                new RequestCodeRequest(this, callback, phoneNumber);
        TeltetroCore.getInstance().postOperation(handle, task);
    }

    static native String nativeAuthenticateLayer(long lazyThiz, String nonce);

    final native boolean nativeConfirmPhone(
            long lazyThiz,
            String nonce,
            String verificationCode);

    static native String nativeGetLayerToken(long nativeOperationGetLayerTokenPeer);

    static native boolean nativeAuthenticateFacebook(long lazyThiz, String facebookToken);

    static native boolean nativeRequestCode(
            long lazyThiz,
            String layerToken);

    static native UserSignUpData nativeFetchSignUpData(long lazyThiz);

    static native boolean nativeCompleteSignupForKnock(
            long lazyThiz,
            String name,
            String email,
            String phoneNumber,
            long networkId,
            String cityName,
            double latitude,
            double longitude);

}
