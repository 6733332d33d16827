package com.teltetro.core.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable factory for KKTeltetro. Each parcel goes to the KKTeltetro(Parcel) constructor, and
 * newArray returns a typed array.
 */
final class KKTeltetroCreator implements Parcelable.Creator {
   @Override
   public KKTeltetro createFromParcel(Parcel source) {
      return createTeltetro(source);
   }

   public KKTeltetro createTeltetro(Parcel source) {
      return new KKTeltetro(source);
   }

   @Override
   public KKTeltetro[] newArray(int size) {
      return newTeltetroArray(size);
   }

   public KKTeltetro[] newTeltetroArray(int size) {
      return new KKTeltetro[size];
   }
}
