/*
 * Stand-in for Play services' AutocompleteFilter (Play services can't be had here). The app passes
 * no filter, so nothing builds one and predictions are never narrowed by it.
 */
package com.google.android.gms.location.places;

public final class AutocompleteFilter {
    private AutocompleteFilter() {
    }
}
