/*
 * Sets the user's hometown from place suggestions. Ann is signed in, opens the profile editor and
 * types "Bos" into the places field. She taps the Boston suggestion, and the test checks the
 * latitude stored on the backend, the field's text and the profile view after leaving. The nested
 * Places shadow is installed through @Config, so every geocoder lookup in this class is answered
 * from its two fixed towns.
 */
package com.teltetro.knockknock.views.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;

import com.teltetro.core.CoreTestSupport;
import com.teltetro.core.apis.AccountsAPI;
import com.teltetro.host.Backend;
import com.teltetro.host.NativeCore;
import com.teltetro.knockknock.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The user's hometown, picked from the place suggestions for what she types. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp", shadows = EditLocationTest.Places.class)
public class EditLocationTest {

    @Test
    public void typingSuggestsPlacesAndThePickedOneIsStored() throws Exception {
        CoreTestSupport.signInByPhone("2025550123");
        AccountsAPI.getInstance().completeSignup("Ann", "Lee", "ann@example.com", null, 59.9, 10.7);
        NativeCore.settle();
        Activity activity = Device.launch();
        Device.step(activity, "tap:btn_main_nav_profile");
        Device.step(activity, "tap:btn_profile_edit");
        Device.step(activity, "tap:profile_input_home_town");

        // "Bos" is a prefix of Boston only, so Austin is not suggested.
        Device.step(activity, "type:autocomplete_places=Bos");
        // The first suggestion, tapped in the drop-down.
        Device.step(activity, "tap:text:Boston, MA, United States");

        // 42.36, within 0.001, is Boston's latitude, which shows the picked Address reached the
        // backend.
        assertEquals(42.36, Backend.me().latitude, 0.001);
        // The field shows only the locality, not the full suggestion line.
        assertEquals("Boston", ((android.widget.TextView) Device.find(activity, "profile_input_home_town")).getText().toString());
        Device.step(activity, "tap:edit_back_btn");
        // The profile view, after leaving the editor, shows the town too.
        assertTrue(Device.texts(activity).toString(), Device.texts(activity).contains("Boston"));
    }

    /** The device's geocoder, knowing two towns: found by the start of their name or by position. */
    @Implements(Geocoder.class)
    public static class Places {
        /**
         * A new list on each call, so lookups share no state.
         */
        private static List<Address> towns() {
            List<Address> towns = new ArrayList<>();
            towns.add(town("Boston", "MA", 42.36, -71.06));
            towns.add(town("Austin", "TX", 30.27, -97.74));
            return towns;
        }

        private static Address town(String name, String state, double latitude, double longitude) {
            Address town = new Address(Locale.US);
            town.setLocality(name);
            town.setAdminArea(state);
            town.setCountryName("United States");
            town.setAddressLine(0, name + ", " + state + ", United States");
            town.setLatitude(latitude);
            town.setLongitude(longitude);
            return town;
        }

        /**
         * Reports a geocoder as available, so the app goes on to query it.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        /**
         * Matches a case-insensitive prefix of the locality, capped at max. For example, "bos"
         * with max 5 gives [Boston]. The listener is called before the method returns, even with
         * an empty list.
         */
        @Implementation
        protected void getFromLocationName(String name, int max, Geocoder.GeocodeListener listener) {
            List<Address> found = new ArrayList<>();
            for (Address town : towns()) {
                if (town.getLocality().toLowerCase(Locale.US).startsWith(name.toLowerCase(Locale.US)) && found.size() < max) {
                    found.add(town);
                }
            }
            listener.onGeocode(found);
        }

        /**
         * Reverse lookup that matches a town within 0.1 degree on both axes. For example, (42.40,
         * -71.00) gives Boston, being 0.04 and 0.06 off. Here max is not applied.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            List<Address> found = new ArrayList<>();
            for (Address town : towns()) {
                if (Math.abs(town.getLatitude() - latitude) < 0.1 && Math.abs(town.getLongitude() - longitude) < 0.1) {
                    found.add(town);
                }
            }
            return found;
        }
    }
}
