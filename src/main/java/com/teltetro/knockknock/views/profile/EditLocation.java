package com.teltetro.knockknock.views.profile;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public class EditLocation {
    /**
     * Search bounds the presenter passes to the places autocomplete adapter.
     */
    static final LatLngBounds BOUNDS_WORLD = new LatLngBounds(new LatLng(
            -180, 180), new LatLng(-180, 180));
}
