package com.teltetro.core;

import android.app.Application;

import com.teltetro.core.apis.AccountsAPI;
import com.teltetro.core.apis.TeltetroAPI;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.host.Backend;
import com.teltetro.host.CoreShadows;
import com.teltetro.host.NativeCore;

import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Starts the core as the app does, over the native core's stand-in, and signs a user in. */
public final class CoreTestSupport {

    private CoreTestSupport() {
    }

    public static TeltetroCore start() {
        // The app's own start has made a core already; these tests start theirs in its place.
        if (TeltetroCore.getInstance() != null) {
            TeltetroCore.shutdownCore();
        }
        Application app = RuntimeEnvironment.getApplication();
        File storage = new File(app.getFilesDir(), "core");
        TeltetroCore.createCore(app, ServerEnvironment.DEV, PermissionMode.KNOCK_KNOCK, 38, "test",
                storage.getAbsolutePath(), new File(app.getCacheDir(), "core").getAbsolutePath(), "15", "robolectric");
        NativeCore.settle();
        return TeltetroCore.getInstance();
    }

    /** Signs up by phone, as the sign-up screens do: request the code, then confirm it. */
    public static boolean signInByPhone(String phone) {
        NativeCore.settle();
        AccountsAPI.getInstance().requestCode(phone, null);
        NativeCore.settle();
        AuthListener listener = new AuthListener();
        AccountsAPI.getInstance().authenticateTeltetro(phone, Backend.codeFor(phone));
        AccountsAPI.getInstance().linkAccount(com.teltetro.core.apis.LoginProvider.TELTETRO, listener);
        NativeCore.settle();
        // Then the chat sign-in the app makes next, which gives the API the user's ids.
        AccountsAPI.getInstance().authenticateLayer("nonce", null);
        NativeCore.settle();
        return Boolean.TRUE.equals(listener.success);
    }

    /** Another phone's user from now on: signed in, and the API takes the user's account as its own. */
    public static void onThePhoneOf(String phone) {
        signInByPhone(phone);
        Capture me = new Capture();
        TeltetroAPI.getInstance().fetchCurrentUser(me);
        TeltetroAPI.getInstance().copyFrom((KKTeltetro) await(me));
    }

    /** Waits for what a call posted, and returns the result its callback was given. */
    @SuppressWarnings("unchecked")
    public static <T> T await(Capture capture) {
        NativeCore.settle();
        if (!capture.called) {
            throw new AssertionError("the callback was not called");
        }
        return (T) capture.payload;
    }

    /** A callback that keeps what it is given. */
    public static class Capture extends ErrorCallback<Object> {
        public boolean called;
        public Exception error;
        public Object payload;

        @Override
        public void onError(Exception error, Object payload) {
            this.called = true;
            this.error = error;
            this.payload = payload;
        }
    }

    /** Records the outcome of a sign-in, as the sign-in screens listen for it. */
    public static class AuthListener implements com.teltetro.core.apis.ProviderAuthListener {
        public Boolean success;

        @Override
        public void onAuthStateChanged(com.teltetro.core.apis.LoginProvider provider, boolean success) {
            this.success = success;
        }
    }

    /** Stops the core and clears the stand-in's state: the next test starts on a new device. */
    public static void stop() {
        if (TeltetroCore.getInstance() != null) {
            TeltetroCore.shutdownCore();
        }
        CoreShadows.ShadowTeltetroCore.reset();
    }
}
