/*
 * Stand-in for Play services' Place (Play services can't be had here): a place found by id, with
 * its position, and the place type codes that predictions carry.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    public static final int TYPE_ADMINISTRATIVE_AREA_LEVEL_1 = 1001;
    public static final int TYPE_ADMINISTRATIVE_AREA_LEVEL_2 = 1002;
    public static final int TYPE_COUNTRY = 1005;
    public static final int TYPE_GEOCODE = 1007;
    public static final int TYPE_LOCALITY = 1009;
    public static final int TYPE_POLITICAL = 1012;
    public static final int TYPE_ROUTE = 1020;
    public static final int TYPE_STREET_ADDRESS = 1021;
    public static final int TYPE_SUBLOCALITY = 1022;

    private final LatLng latLng;

    Place(LatLng latLng) {
        this.latLng = latLng;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
