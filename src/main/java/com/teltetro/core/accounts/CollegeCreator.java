/*
 * Parcelable.Creator for College. The untyped createFromParcel and newArray delegate to typed
 * helpers, which call College's parcel constructor and allocate a real College array.
 */
package com.teltetro.core.accounts;

import android.os.Parcel;
import android.os.Parcelable;

final class CollegeCreator implements Parcelable.Creator {

    public College[] newCollegeArray(int size) {
        return new College[size];
    }

    public College createCollege(Parcel source) {
        return new College(source);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createCollege(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newCollegeArray(size);
    }

}
