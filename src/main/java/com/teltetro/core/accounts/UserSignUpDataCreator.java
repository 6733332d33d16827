/*
 * Parcelable.Creator for UserSignUpData. The untyped createFromParcel and newArray forward to
 * typed helpers, so newArray really returns a UserSignUpData array that callers can cast.
 */
package com.teltetro.core.accounts;

import android.os.Parcel;
import android.os.Parcelable;

final class UserSignUpDataCreator implements
        Parcelable.Creator {

    public UserSignUpData[] newUserSignUpDataArray(int size) {
        return new UserSignUpData[size];
    }

    public UserSignUpData createUserSignUpData(Parcel source) {
        return new UserSignUpData(source);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createUserSignUpData(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newUserSignUpDataArray(size);
    }

}
