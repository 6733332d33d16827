package com.teltetro.core.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable factory for Location. Each parcel goes to the Location(Parcel) constructor, and newArray
 * returns a typed array.
 */
final class LocationCreator implements Parcelable.Creator {
   @Override
   public Location createFromParcel(Parcel source) {
      return new Location(source);
   }

   @Override
   public Location[] newArray(int size) {
      return new Location[size];
   }
}
