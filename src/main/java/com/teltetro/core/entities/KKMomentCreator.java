/*
 * Parcelable factory for KKMoment. Each parcel is read by the KKMoment(Parcel) constructor, and
 * newArray returns a KKMoment array of the requested size.
 */
package com.teltetro.core.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class KKMomentCreator implements Parcelable.Creator {
   @Override
   public KKMoment createFromParcel(Parcel source) {
      return createMoment(source);
   }

   public KKMoment createMoment(Parcel source) {
      return new KKMoment(source);
   }

   @Override
   public KKMoment[] newArray(int size) {
      return newMomentArray(size);
   }

   public KKMoment[] newMomentArray(int size) {
      return new KKMoment[size];
   }
}
