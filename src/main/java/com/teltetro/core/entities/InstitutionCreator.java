/*
 * Parcelable factory for Institution. createFromParcel hands the parcel to the Institution(Parcel)
 * constructor, and newArray returns a typed Institution array of the requested size.
 */
package com.teltetro.core.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class InstitutionCreator implements Parcelable.Creator {
   @Override
   public Institution createFromParcel(Parcel source) {
      return createInstitution(source);
   }

   public Institution createInstitution(Parcel source) {
      return new Institution(source);
   }

   @Override
   public Institution[] newArray(int size) {
      return newInstitutionArray(size);
   }

   public Institution[] newInstitutionArray(int size) {
      return new Institution[size];
   }
}
