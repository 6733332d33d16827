/*
 * Stand-in for Play services' Places geo data service (Play services can't be had here). It
 * answers from the input through Android's Geocoder: a query becomes up to five predictions, one
 * per address the Geocoder finds for the text, described by the address and typed by its most
 * precise part; a prediction's place id is a geo URI of the address's position ("geo:lat,lng"),
 * which getPlaceById turns back into a Place. Bounds bias the order (addresses inside come first),
 * as with the real service. Work runs off the calling thread; a Geocoder error gives a
 * NETWORK_ERROR status.
 */
package com.google.android.gms.location.places;

import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class GeoDataApi {
    private static final int MAX_PREDICTIONS = 5;
    private static final int SUCCESS = 0;
    private static final int NETWORK_ERROR = 7;
    private static final int ERROR = 13;
    private static final int INTERRUPTED = 14;
    private static final int TIMEOUT = 15;
    private static final String GEO_URI = "geo:";

    GeoDataApi() {
    }

    /**
     * The filter argument is ignored here, whereas the real service narrows predictions by it. The
     * client is used only for its Context.
     */
    public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(
            final GoogleApiClient client, final String query, final LatLngBounds bounds,
            AutocompleteFilter filter) {
        return new Lookup<AutocompletePredictionBuffer>() {
            @Override
            AutocompletePredictionBuffer lookUp() throws IOException, InterruptedException {
                List<AutocompletePrediction> inside = new ArrayList<AutocompletePrediction>();
                List<AutocompletePrediction> outside = new ArrayList<AutocompletePrediction>();
                for (Address address : geocode(client, query)) {
                    if (!address.hasLatitude() || !address.hasLongitude()) {
                        continue;
                    }
                    LatLng position = new LatLng(address.getLatitude(), address.getLongitude());
                    AutocompletePrediction prediction = new AutocompletePrediction(describe(address),
                            GEO_URI + position.latitude + "," + position.longitude, typesOf(address));
                    (bounds != null && bounds.contains(position) ? inside : outside).add(prediction);
                }
                inside.addAll(outside);
                return new AutocompletePredictionBuffer(new Status(SUCCESS), inside);
            }

            @Override
            AutocompletePredictionBuffer failed(Status status) {
                return new AutocompletePredictionBuffer(status, Collections.<AutocompletePrediction>emptyList());
            }
        };
    }

    public PendingResult<PlaceBuffer> getPlaceById(GoogleApiClient client, final String... placeIds) {
        return new Lookup<PlaceBuffer>() {
            @Override
            PlaceBuffer lookUp() {
                List<Place> places = new ArrayList<Place>();
                for (String placeId : placeIds) {
                    String[] parts = placeId.startsWith(GEO_URI)
                            ? placeId.substring(GEO_URI.length()).split(",") : new String[0];
                    try {
                        places.add(new Place(new LatLng(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]))));
                    } catch (RuntimeException notAGeoUri) {
                        return failed(new Status(ERROR));
                    }
                }
                return new PlaceBuffer(new Status(SUCCESS), places);
            }

            @Override
            PlaceBuffer failed(Status status) {
                return new PlaceBuffer(status, Collections.<Place>emptyList());
            }
        };
    }

    /** Asks the device's Geocoder and waits for its answer; this runs on a worker thread. */
    private static List<Address> geocode(GoogleApiClient client, String query)
            throws IOException, InterruptedException {
        final CountDownLatch answered = new CountDownLatch(1);
        final List<Address> found = new ArrayList<Address>();
        final String[] error = new String[1];
        new Geocoder(client.getContext()).getFromLocationName(query, MAX_PREDICTIONS, new Geocoder.GeocodeListener() {
            @Override
            public void onGeocode(List<Address> addresses) {
                found.addAll(addresses);
                answered.countDown();
            }

            @Override
            public void onError(String errorMessage) {
                error[0] = String.valueOf(errorMessage);
                answered.countDown();
            }
        });
        answered.await();
        if (error[0] != null) {
            throw new IOException(error[0]);
        }
        return found;
    }

    /** The address's own lines, or else its locality, area and country, joined by commas. */
    private static String describe(Address address) {
        List<String> parts = new ArrayList<String>();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            parts.add(address.getAddressLine(i));
        }
        if (parts.isEmpty()) {
            for (String part : new String[] {address.getLocality(), address.getAdminArea(), address.getCountryName()}) {
                if (part != null) {
                    parts.add(part);
                }
            }
        }
        if (parts.isEmpty() && address.getFeatureName() != null) {
            parts.add(address.getFeatureName());
        }
        StringBuilder description = new StringBuilder();
        for (String part : parts) {
            description.append(description.length() > 0 ? ", " : "").append(part);
        }
        return description.toString();
    }

    /** The place types of the address's most precise part, as the real service types a place. */
    private static List<Integer> typesOf(Address address) {
        if (address.getThoroughfare() != null) {
            return Arrays.asList(address.getSubThoroughfare() != null ? Place.TYPE_STREET_ADDRESS : Place.TYPE_ROUTE,
                    Place.TYPE_GEOCODE);
        }
        int type = address.getSubLocality() != null ? Place.TYPE_SUBLOCALITY
                : address.getLocality() != null ? Place.TYPE_LOCALITY
                : address.getSubAdminArea() != null ? Place.TYPE_ADMINISTRATIVE_AREA_LEVEL_2
                : address.getAdminArea() != null ? Place.TYPE_ADMINISTRATIVE_AREA_LEVEL_1
                : address.getCountryName() != null ? Place.TYPE_COUNTRY : 0;
        return type == 0 ? Arrays.asList(Place.TYPE_GEOCODE) : Arrays.asList(type, Place.TYPE_POLITICAL, Place.TYPE_GEOCODE);
    }

    /** A result worked out on a worker thread: waited for with a time limit, or posted to the main thread. */
    private abstract static class Lookup<R extends Result> extends PendingResult<R> {
        abstract R lookUp() throws IOException, InterruptedException;

        abstract R failed(Status status);

        private R result() {
            try {
                return lookUp();
            } catch (IOException e) {
                return failed(new Status(NETWORK_ERROR));
            } catch (InterruptedException e) {
                return failed(new Status(INTERRUPTED));
            }
        }

        @Override
        public R await(long time, TimeUnit unit) {
            FutureTask<R> task = new FutureTask<R>(new Callable<R>() {
                @Override
                public R call() {
                    return result();
                }
            });
            new Thread(task, "places-lookup").start();
            try {
                return task.get(time, unit);
            } catch (TimeoutException e) {
                task.cancel(true);
                return failed(new Status(TIMEOUT));
            } catch (InterruptedException e) {
                task.cancel(true);
                return failed(new Status(INTERRUPTED));
            } catch (ExecutionException e) {
                return failed(new Status(ERROR));
            }
        }

        @Override
        public void setResultCallback(final ResultCallback<R> callback) {
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final R result = result();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResult(result);
                        }
                    });
                }
            }, "places-lookup").start();
        }
    }
}
