/*
 * Stand-in for Crashlytics (a crash-reporting service; Fabric's repository is not served here):
 * the kit Fabric.with starts; its core keeps what is logged in memory and reaches no server.
 */
package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    public final CrashlyticsCore core = new CrashlyticsCore();

    public static Crashlytics getInstance() {
        return Fabric.getKit(Crashlytics.class);
    }
}
