/*
 * Stand-in for Play services' Places entry point (Play services can't be had here): the token a
 * GoogleApiClient is built with and the geo data service, which answers through Android's Geocoder.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Api;

public final class Places {
    public static final Api GEO_DATA_API = new Api();
    public static final GeoDataApi GeoDataApi = new GeoDataApi();

    private Places() {
    }
}
