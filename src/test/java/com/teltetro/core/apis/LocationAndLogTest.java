/*
 * Checks that location, metrics and log lines reach the core. setUp starts a core and signs in by
 * phone before each test. The first test uploads a position, tries a latitude out of range and
 * runs a location search, then reads what Backend recorded. The second stores a metric and writes
 * a Timber warning, then reads Backend.metrics and Backend.log.
 */
package com.teltetro.core.apis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.teltetro.core.CoreTestSupport;
import com.teltetro.core.TeltetroCore;
import com.teltetro.core.util.Metric;
import com.teltetro.host.Backend;
import com.teltetro.host.NativeCore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import timber.log.Timber;

/** Where the user is goes to the core, and so do the app's metrics and its log. */
@RunWith(RobolectricTestRunner.class)
public class LocationAndLogTest {

    @Before
    public void setUp() {
        CoreTestSupport.start();
        CoreTestSupport.signInByPhone("2025550123");
    }

    @After
    public void tearDown() {
        CoreTestSupport.stop();
    }

    @Test
    public void thePositionIsUploadedOnlyWhenItIsOne() {
        CoreTestSupport.Capture place = new CoreTestSupport.Capture();
        LocationAPI.getInstance().uploadLocation(59.9, 10.7, place);
        CoreTestSupport.await(place);
        // The callback's payload is the address found for the spot, which is null here.
        assertNull("no address is known for the spot", place.payload);
        assertEquals(59.9, Backend.me().latitude, 0);

        // 91 is beyond the ±90 latitude range, so the stored latitude stays at 59.9; no callback
        // is passed, so the test settles explicitly.
        LocationAPI.getInstance().uploadLocationSilently(91, 10.7);
        NativeCore.settle();
        assertEquals("a latitude past the pole is refused", 59.9, Backend.me().latitude, 0);

        LocationAPI.getInstance().searchLocations(59.9, 10.7, "nearby-1", null);
        NativeCore.settle();
        // Each search is recorded as its id followed by "@" and further text.
        assertTrue(Backend.locationSearches.get(0).startsWith("nearby-1@"));
    }

    @Test
    public void metricsAndTheLogReachTheCore() {
        Metric metric = new Metric(Metric.LogLevel.INFO, null, "shared_card");
        metric.addIntegerAttribute("recipients", 2);
        TeltetroCore.getInstance().storeMetric(metric);
        // Read without settling, so storeMetric must hand the metric over during the call.
        Map<String, Object> stored = Backend.metrics.get(0);
        assertEquals("shared_card", stored.get("name"));
        // An integer attribute is stored as "name=value".
        assertEquals("recipients=2", ((java.util.List) stored.get("attributes")).get(0));

        Timber.tag("Home").w("nothing nearby");
        // A log line is recorded as the priority letter, "/", the tag, a space and the message.
        assertTrue(Backend.log.toString(), Backend.log.contains("W/Home nothing nearby"));
    }
}
