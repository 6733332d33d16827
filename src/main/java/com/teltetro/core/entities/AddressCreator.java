package com.teltetro.core.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable factory for Address. Each parcel goes to the Address(Parcel) constructor, and newArray
 * returns a typed array.
 */
final class AddressCreator implements Parcelable.Creator {
   @Override
   public Address createFromParcel(Parcel source) {
      return new Address(source);
   }

   @Override
   public Address[] newArray(int size) {
      return new Address[size];
   }
}
