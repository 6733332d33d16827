/*
 * Tracks the device location with SmartLocation and shares it across the app. start creates one
 * static SmartLocation instance and a continuous medium-accuracy listener. A fix that beats the
 * current best goes through updateLocation, which caches the raw fix, notifies registered
 * listeners, and uploads it so the reverse-geocoded result lands in lastEntityLocation. After
 * start, a one-shot high-accuracy fix can be requested and optionally uploaded as a moment
 * location. The class also builds static map image URLs.
 */
package com.teltetro.knockknock.utils;

import android.content.Context;
import android.location.Location;
import android.net.Uri;

import com.teltetro.util.SynchronizedList;
import com.teltetro.core.apis.LocationAPI;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.config.LocationAccuracy;
import io.nlopez.smartlocation.location.config.LocationParams;
import io.nlopez.smartlocation.location.utils.LocationState;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import timber.log.Timber;

public class LocationHelper {
   private static SmartLocation smartLocation;
   /**
    * Age limit in milliseconds, where 300,000 ms is 5 minutes. It decides when a cached fix is
    * stale and when one fix is significantly newer or older than another.
    */
   static long maxAge = 300000L;
   public static final LocationAccuracy accuracy;
   public static final LocationParams request;
   /**
    * Raw platform fix. start and updateLocation set it, and getLastLocation clears it when it is
    * stale.
    */
   static AtomicReference lastLocation;
   /**
    * Reverse-geocoded fix, or the raw fix wrapped as an entity when geocoding gives nothing.
    */
   static AtomicReference lastEntityLocation;
   /**
    * Callbacks added through addListener. This class never removes any of them.
    */
   private static List listeners;
   private static final OnLocationUpdatedListener locationListener;


   static {
      accuracy = LocationAccuracy.MEDIUM;
      // Continuous updates every 240,000 ms (4 minutes) or at a distance of 300, at medium
      // accuracy.
      request = (new LocationParams.Builder()).setInterval(240000L).setDistance(300.0F).setAccuracy(accuracy).build();
      lastLocation = new AtomicReference();
      lastEntityLocation = new AtomicReference();
      listeners = new SynchronizedList();
      locationListener = new LocationUpdateListener();
   }

   /**
    * Package-level bridge that lets the listener classes reach the private updateLocation.
    */
   static void access$3600(Location location, LocationCallback callback) {
      updateLocation(location, callback);
   }

   /**
    * Package-level bridge that lets LocationUpdateListener reach the private isBetterLocation.
    */
   static boolean access$4100(Location location, Location currentBest) {
      return isBetterLocation(location, currentBest);
   }

   public static void requestHighAccuracyUpload(Context context, String identifier) {
      // The uploader sends the fix as the moment location for identifier once the fix arrives. If
      // start has not run, nothing happens.
      requestHighAccuracyLocation(context, new LocationUploader(identifier));
   }

   public static String getStaticMapUrl(int width, int height, double latitude, double longitude, String markerAddress) {
      return buildStaticMapUrl(width, height, latitude, longitude, -1, markerAddress);
   }

   /**
    * A zoom of -1 or below leaves out the zoom parameter. A null markerAddress puts the marker at
    * the centre coordinates; otherwise the URL-encoded address is used. For example, width 300 and
    * height 200 produce size=300x200.
    */
   public static String buildStaticMapUrl(int width, int height, double latitude, double longitude, int zoom, String markerAddress) {
      StringBuffer url = new StringBuffer();
      url.append("http://maps.google.com/maps/api/staticmap?");
      url.append("center=");
      url.append(String.valueOf(latitude));
      url.append(",");
      url.append(String.valueOf(longitude));
      url.append("&size=");
      url.append(String.valueOf(width));
      url.append("x");
      url.append(height);
      url.append("&sensor=false&maptype=roadmap");
      // %7C is an encoded pipe, which separates the marker style fields from the marker location.
      url.append("&markers=size:large%7Ccolor:red%7C");
      if(markerAddress == null) {
         url.append(String.valueOf(latitude));
         url.append(",");
         url.append(String.valueOf(longitude));
      } else {
         url.append(Uri.encode(markerAddress));
      }

      if(zoom > -1) {
         url.append("&zoom=");
         url.append(zoom);
      }

      return url.toString();
   }

   public static void addListener(LocationCallback callback) {
      listeners.add(callback);
   }

   /**
    * Runs with each accepted fix before geocoding. Callbacks are called synchronously on the
    * caller's thread, in the list's iteration order.
    */
   private static void notifyListeners(com.teltetro.core.entities.Location location) {
      Iterator iterator = listeners.iterator();

      while(iterator.hasNext()) {
         LocationCallback callback = (LocationCallback)iterator.next();
         callback.onLocation(location);
      }

   }

   private static void updateLocation(Location location, LocationCallback callback) {
      // The fix is cached before the upload, so getLastLocation sees it even when the upload fails
      // or no LocationAPI exists.
      lastLocation.set(location);
      notifyListeners(new com.teltetro.core.entities.Location(location));
      if(LocationAPI.getInstance() != null) {
         // The callback gets the geocoded result later. With no LocationAPI instance, neither the
         // callback nor lastEntityLocation is updated.
         LocationAPI.getInstance().uploadLocation(location.getLatitude(), location.getLongitude(), new ReverseGeocodeCallback(location, callback));
      }

   }

   // Decides whether a new fix should replace the current best one, based on age, accuracy and provider.
   private static boolean isBetterLocation(Location location, Location currentBest) {
      boolean result = true;
      Timber.d("Checking if location better: %s %s", location, currentBest);
      // With no current best, any fix counts as better.
      if(currentBest != null) {
         long timeDelta = location.getTime() - currentBest.getTime();
         boolean isSignificantlyNewer;
         if(timeDelta > maxAge) {
            isSignificantlyNewer = result;
         } else {
            isSignificantlyNewer = false;
         }

         boolean isSignificantlyOlder;
         if(timeDelta < -maxAge) {
            isSignificantlyOlder = result;
         } else {
            isSignificantlyOlder = false;
         }

         boolean isNewer;
         if(timeDelta > 0L) {
            isNewer = result;
         } else {
            isNewer = false;
         }

         // A fix more than 5 minutes newer wins at once, and one more than 5 minutes older loses.
         // Fixes within 5 minutes of each other are compared by accuracy below.
         if(!isSignificantlyNewer) {
            if(isSignificantlyOlder) {
               result = false;
            } else {
               // Accuracy is a radius, so a positive delta means the new fix is less accurate. The
               // difference is truncated to int.
               int accuracyDelta = (int)(location.getAccuracy() - currentBest.getAccuracy());
               boolean isLessAccurate;
               if(accuracyDelta > 0) {
                  isLessAccurate = result;
               } else {
                  isLessAccurate = false;
               }

               boolean isMoreAccurate;
               if(accuracyDelta < 0) {
                  isMoreAccurate = result;
               } else {
                  isMoreAccurate = false;
               }

               boolean isSignificantlyLessAccurate;
               if(accuracyDelta > 200) {
                  isSignificantlyLessAccurate = result;
               } else {
                  isSignificantlyLessAccurate = false;
               }

               boolean isFromSameProvider = equalsNullSafe(location.getProvider(), currentBest.getProvider());
               // A more accurate fix always wins here. Otherwise it must be newer, and if it is
               // also less accurate, it must be at most 200 worse and from the same provider. For
               // example, 1 minute newer with accuracy 50 vs 30 (delta 20) from the same provider
               // gives true, but false from another provider. A fix 1 minute newer with equal
               // accuracy wins whatever the provider. A fix 1 minute older with equal accuracy
               // gives false.
               if(!isMoreAccurate && (!isNewer || isLessAccurate)) {
                  if(isNewer) {
                     if(!isSignificantlyLessAccurate) {
                        if(isFromSameProvider) {
                           return result;
                        }
                     }
                  }

                  result = false;
               }
            }
         }
      }

      return result;
   }

   /**
    * Two nulls count as equal.
    */
   private static boolean equalsNullSafe(String first, String second) {
      boolean equal;
      if(first == null) {
         equal = second == null;
      } else {
         equal = first.equals(second);
      }

      return equal;
   }

   /**
    * Does nothing until start has created the SmartLocation instance. The one-fix request uses its
    * own high-accuracy params, not the continuous ones.
    */
   public synchronized static void requestHighAccuracyLocation(Context context, LocationCallback callback) {
      if(smartLocation != null) {
         Timber.d("Requesting high accuracy location.");
         SmartLocation instance = smartLocation;
         LocationParams.Builder builder = (new LocationParams.Builder()).setAccuracy(LocationAccuracy.HIGH);
         instance.location().config(builder.build()).oneFix().start(new HighAccuracyListener(callback));
      }

   }

   public synchronized static void start(Context context) {
      // Only the first call sets up tracking, and later calls have no effect. Synchronization
      // keeps two callers from both creating an instance.
      if(smartLocation == null) {
         SmartLocation instance = SmartLocation.with(context);
         smartLocation = instance;
         SmartLocation.LocationControl control = instance.location();
         control.config(request);
         LocationState state = control.state();
         Object[] stateArgs = new Object[5];
         stateArgs[0] = Boolean.valueOf(state.locationServicesEnabled());
         stateArgs[1] = Boolean.valueOf(state.isAnyProviderAvailable());
         stateArgs[2] = Boolean.valueOf(state.isGpsAvailable());
         stateArgs[3] = Boolean.valueOf(state.isNetworkAvailable());
         stateArgs[4] = Boolean.valueOf(state.isPassiveAvailable());
         Timber.d("Location: enabled: %b available: %b gps: %b net: %b passive: %b", stateArgs);
         control.continuous().start(locationListener);
         // Seeds the cache with the platform's last known fix, which may be null or stale, without
         // going through isBetterLocation.
         lastLocation.set(control.getLastLocation());
         if(lastLocation != null && lastLocation.get() != null) {
            Object[] ageArgs = new Object[2];
            long now = System.currentTimeMillis();
            long fixTime = ((Location)lastLocation.get()).getTime();
            ageArgs[0] = Long.valueOf(now - fixTime);
            boolean valid;
            // A fix counts as valid when it is younger than maxAge. Here the result is only
            // logged.
            if(System.currentTimeMillis() - ((Location)lastLocation.get()).getTime() < maxAge) {
               valid = true;
            } else {
               valid = false;
            }

            ageArgs[1] = Boolean.valueOf(valid);
            Timber.d("Location Age: %d Valid: %b", ageArgs);
         }
      }

   }

   public static Location getLastLocation() {
      Location location = (Location)lastLocation.get();
      // A fix whose age is at least maxAge is cleared, so later calls also return null until a new
      // fix arrives. For example, a fix taken 6 minutes ago returns null.
      if(location == null || System.currentTimeMillis() - location.getTime() >= maxAge) {
         Timber.d("Last location no longer valid.");
         location = null;
         lastLocation.set(null);
      }

      return location;
   }

   public static com.teltetro.core.entities.Location getLastEntityLocation() {
      // Returned without the age check that getLastLocation applies.
      return (com.teltetro.core.entities.Location)lastEntityLocation.get();
   }
}
