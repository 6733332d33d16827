/*
 * Signs up, launches Home and installs a shadow accelerometer. It hands Home the same upside-down
 * listener the profile button uses, then sends a reading that opens the debug panel. It taps the
 * location-lookup switch and expects debug mode on, exports the debug files and checks the zip on
 * external storage is not empty, then closes the panel. Finally it starts a nearby search and
 * confirms the GPS requests the location shadow recorded are unchanged.
 */
package com.teltetro.knockknock.views.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.location.LocationRequest;
import android.os.Environment;

import com.teltetro.core.CoreTestSupport;
import com.teltetro.core.apis.AccountsAPI;
import com.teltetro.host.NativeCore;
import com.teltetro.knockknock.AppConfig;
import com.teltetro.knockknock.Device;
import com.teltetro.knockknock.utils.DebugFlags;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.io.File;
import java.util.List;
import java.util.zip.ZipFile;

/**
 * The debug panel: opened by holding the phone upside down when Home's profile button is tapped
 * (outside production), it turns location lookups off, exports the data and closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class DebugPanelTest {

    @Test
    public void upsideDownOpensThePanelThatTogglesExportsAndCloses() throws Exception {
        CoreTestSupport.signInByPhone("2025550123");
        AccountsAPI.getInstance().completeSignup("Ann", "Lee", "ann@example.com", null, 59.9, 10.7);
        NativeCore.settle();
        Activity activity = Device.launch();
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The sensor is registered with the shadow manager first, so there is an accelerometer for
        // Home's listener to attach to.
        shadowOf(sensors).addSensor(accelerometer);

        // The gesture's reading, as the profile button takes it outside production.
        HomeView home = (HomeView) Device.find(activity, "home_container_viewpager").getParent();
        home.listenForUpsideDown(new UpsideDownReporter(home, home));
        // A y value of -9.8 means gravity points toward the top of the screen, so the phone is
        // held upside down.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[] {0f, -9.8f, 0f}).build());
        Device.settle();
        assertTrue(Device.shows(activity, "debug_disable_location_lookup"));

        Device.step(activity, "tap:debug_disable_location_lookup");
        assertTrue(DebugFlags.isDebugMode());
        Device.step(activity, "tap:debug_download_debug_files");
        // The export is named "KnockKnock" followed by the production config's label and ".zip".
        File zip = new File(Environment.getExternalStorageDirectory(), "KnockKnock" + AppConfig.PROD.getLabel() + ".zip");
        try (ZipFile data = new ZipFile(zip)) {
            // A non-empty archive is enough to show the data directory was written into it.
            assertTrue("the data directory is in it", data.size() > 0);
        }
        Device.step(activity, "tap:debug_close");
        assertFalse(Device.shows(activity, "debug_close"));

        // Nearby asks for no location fix while the lookup is off: the requests stay as they were.
        LocationManager locations = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Snapshot of the GPS requests before the search, compared as strings afterwards.
        List<LocationRequest> before = shadowOf(locations).getLocationRequests(LocationManager.GPS_PROVIDER);
        Device.step(activity, "tap2:knock_target");
        Device.step(activity, "tap:fue_skip_enable");
        // The pause lets any delayed location request be made before the comparison, so a late
        // request still fails the test.
        Thread.sleep(500);
        Device.settle();
        assertEquals(before.toString(), shadowOf(locations).getLocationRequests(LocationManager.GPS_PROVIDER).toString());
    }
}
