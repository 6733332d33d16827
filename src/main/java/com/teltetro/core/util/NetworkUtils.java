/*
 * Classifies the device's current connectivity. activeNetworkType reads the active network from
 * ConnectivityManager and returns -1 when none is connected. fromType then maps that number to
 * NONE, WIFI or NONWIFI.
 */
package com.teltetro.core.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    protected static int activeNetworkType(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();

        if(info != null && info.isConnected()){
            return info.getType();
        }

        return -1;
    }

    public static NetworkType fromType(int type) {
        // any negative type means there is no connected network
        if (type < 0) {
            return NetworkType.NONE;
        }
        switch (type) {
            // Ethernet is grouped with Wi-Fi, while a type such as TYPE_MOBILE falls to the
            // default branch and yields NONWIFI.
            case ConnectivityManager.TYPE_ETHERNET:
            case ConnectivityManager.TYPE_WIFI:
                return NetworkType.WIFI;

            default:
                return NetworkType.NONWIFI;
        }
    }

    public static NetworkType currentNetworkType(Context context) {
        return fromType(activeNetworkType(context));
    }
}
