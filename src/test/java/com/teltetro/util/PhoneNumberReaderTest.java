/*
 * Gives Robolectric's shadow TelephonyManager a line-1 number and expects
 * PhoneNumberReader.getPhoneNumber to return that E.164 string unchanged.
 */
package com.teltetro.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhoneNumberReaderTest {

    @Test
    public void readsTheDevicesOwnNumber() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("+12025550123");
        assertEquals("+12025550123", PhoneNumberReader.getPhoneNumber(app));
    }
}
