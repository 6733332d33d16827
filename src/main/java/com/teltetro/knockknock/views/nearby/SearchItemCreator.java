/*
 * Parcelable.Creator for SearchItem. createFromParcel rebuilds an item through the
 * SearchItem(Parcel) constructor, which must read fields in the order they were written. newArray
 * returns an array of nulls of the requested size.
 */
package com.teltetro.knockknock.views.nearby;

import android.os.Parcel;
import android.os.Parcelable;

final class SearchItemCreator implements Parcelable.Creator {

   @Override
   public SearchItem createFromParcel(Parcel in) {
      return this.createSearchItem(in);
   }

   @Override
   public SearchItem[] newArray(int size) {
      return this.createSearchItemArray(size);
   }

   public SearchItem createSearchItem(Parcel in) {
      return new SearchItem(in);
   }

   public SearchItem[] createSearchItemArray(int size) {
      return new SearchItem[size];
   }
}
