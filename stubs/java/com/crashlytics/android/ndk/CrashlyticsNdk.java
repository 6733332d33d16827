/*
 * Stand-in for Crashlytics' NDK kit (a crash-reporting service; Fabric's repository is not served
 * here). It would report native crashes; the app's native core runs here only as a Java stand-in,
 * so there is nothing native for it to watch.
 */
package com.crashlytics.android.ndk;

import io.fabric.sdk.android.Kit;

public class CrashlyticsNdk extends Kit {
}
