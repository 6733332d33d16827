/*
 * Returns whatever TelephonyManager.getLine1Number gives, which can be null when the number is
 * unavailable.
 */
package com.teltetro.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public abstract class PhoneNumberReader {
    public static String getPhoneNumber(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getLine1Number();
    }
}
