/*
 * Stand-in for Play services' GooglePlayServicesUtil (Play services can't be had here). It tells
 * the truth about this device: the Play services app is not installed, so callers such as
 * SmartLocation's default provider fall back to Android's LocationManager.
 */
package com.google.android.gms.common;

import android.content.Context;

public final class GooglePlayServicesUtil {
    private GooglePlayServicesUtil() {
    }

    public static int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SERVICE_MISSING;
    }
}
