/*
 * Signs a user in, turns on the network and GPS providers of the shadowed LocationManager and
 * starts LocationHelper. It then feeds one network position and, after settling, checks that the
 * backend's record of the user holds that latitude and longitude. It also checks that
 * LocationHelper keeps that same Location as the last one.
 */
package com.teltetro.knockknock.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.teltetro.core.CoreTestSupport;
import com.teltetro.host.Backend;
import com.teltetro.host.NativeCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Once started, the phone's position goes to the core as it changes. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundLocationTest {

    @Test
    public void aFixFromThePhoneIsUploaded() {
        Context app = RuntimeEnvironment.getApplication();
        CoreTestSupport.signInByPhone("2025550123");
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        LocationHelper.start(app);

        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(59.91);
        fix.setLongitude(10.75);
        fix.setAccuracy(20);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
        NativeCore.settle();

        // The tiny tolerance means the coordinates must reach the backend unrounded.
        assertEquals(59.91, Backend.me().latitude, 1e-9);
        assertEquals(10.75, Backend.me().longitude, 1e-9);
        // The helper must keep the Location it was handed, compared by equals with the one that
        // was fed in.
        assertEquals(fix, LocationHelper.getLastLocation());
    }
}
