/*
 * Turns a latitude and longitude into a coarse place using Android's Geocoder with the default
 * locale, not a native call. The first matching address supplies city, state, country and postal
 * code, which are wrapped in a Location with the original coordinates. No match, or an I/O
 * failure, yields null rather than an error.
 */
package com.teltetro.core.apis;

import android.location.Address;
import android.location.Geocoder;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroCore;
import com.teltetro.core.TeltetroHandle;
import com.teltetro.core.entities.Location;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

class ReverseGeocodeTask extends HandleTask {

    final LocationAPI locationApi;
    final TeltetroCore core;
    final double latitude;
    final double longitude;

    ReverseGeocodeTask(LocationAPI locationApi, ErrorCallback errorCallback, TeltetroCore core, double latitude, double longitude) {
        super(errorCallback);
        this.locationApi = locationApi;
        this.core = core;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return reverseGeocode(handle);
    }

    public Location reverseGeocode(TeltetroHandle handle) {
        // The core object is handed to Geocoder as its Android Context.
        Geocoder geocoder = new Geocoder(core, Locale.getDefault());

        Location location = null;
        // An IOException, such as from a missing network or geocoder service, is swallowed and
        // leaves location null.
        try {
            // Only one result is requested, because only the first address is read.
            List<Address> addresses = geocoder.
                    getFromLocation(latitude, longitude, 1);

            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);
                String city = address.getLocality();
                String state = address.getAdminArea();
                String country = address.getCountryName();
                String zip = address.getPostalCode();
                // Any of these address parts may be null and is passed on as is; the other text
                // fields of Location are left null.
                location = new Location(null, null, city, state, country,
                        zip, null, latitude, longitude);
            }
        } catch (IOException ignored) {
        }
        return location;
    }
}
