/*
 * Shared base for onboarding screens. It keeps one UserSignUpData, taken from a constructor
 * argument or read from a Parcel after the base class's data. applyData can replace it with data
 * from another step, and writeToParcel writes it back in the same position.
 */
package com.teltetro.knockknock.flow.path;

import android.os.Parcel;

import com.teltetro.core.accounts.UserSignUpData;
import com.teltetro.knockknock.flow.KnockKnockPath;
import com.teltetro.knockknock.flow.PathType;

/**
 * Base class for all the onboarding (FUE) experience.
 * It contains {@link UserSignUpData} to store all the new data.
 */
public abstract class FuePathBase extends KnockKnockPath {

    private UserSignUpData data;

    public FuePathBase(PathType pathType, UserSignUpData data) {
        super(pathType);
        this.data = data;
    }

    /**
     * Subclasses that parcel more fields must read them after this call, since the data is read
     * first.
     */
    public FuePathBase(PathType pathType, Parcel in) {
        super(pathType);
        data = in.readParcelable(UserSignUpData.class.getClassLoader());
    }

    public UserSignUpData getData() {
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(data, flags);
    }

    @Override
    public void applyData(Object data) {
        // Throws ClassCastException unless the value is a UserSignUpData or null.
        this.data = (UserSignUpData)data;
    }
}
