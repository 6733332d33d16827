/*
 * Stand-in for Play services' AutocompletePrediction (Play services can't be had here): one place
 * found for the typed text, with its full description, its id (for getPlaceById) and its types.
 */
package com.google.android.gms.location.places;

import java.util.List;

public final class AutocompletePrediction {
    private final String description;
    private final String placeId;
    private final List<Integer> placeTypes;

    AutocompletePrediction(String description, String placeId, List<Integer> placeTypes) {
        this.description = description;
        this.placeId = placeId;
        this.placeTypes = placeTypes;
    }

    public String getDescription() {
        return description;
    }

    public String getPlaceId() {
        return placeId;
    }

    public List<Integer> getPlaceTypes() {
        return placeTypes;
    }
}
