package com.teltetro.core;

import android.app.Application;

import com.teltetro.core.apis.AccountsAPI;
import com.teltetro.host.Backend;
import com.teltetro.host.NativeCore;

import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Starts the core as the app does, over the native core's stand-in, and signs a user in. */
public final class CoreTestSupport {

    private CoreTestSupport() {
    }

    public static TeltetroCore start() {
        Application app = RuntimeEnvironment.getApplication();
        File storage = new File(app.getFilesDir(), "core");
        TeltetroCore.createCore(app, ServerEnvironment.DEV, PermissionMode.KNOCK_KNOCK, 38, "test",
                storage.getAbsolutePath(), new File(app.getCacheDir(), "core").getAbsolutePath(), "15", "robolectric");
        NativeCore.settle();
        return TeltetroCore.getInstance();
    }

    /** Signs up by phone, as the sign-up screens do: request the code, then confirm it. */
    public static void signInByPhone(String phone) {
        AccountsAPI.getInstance().requestCode(phone, null);
        NativeCore.settle();
        AccountsAPI.getInstance().authenticateTeltetro(phone, Backend.codeFor(phone));
        NativeCore.settle();
    }

    public static void stop() {
        if (TeltetroCore.getInstance() != null) {
            TeltetroCore.shutdownCore();
        }
    }
}
