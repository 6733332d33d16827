/*
 * A Parcelable creator for MomentsAPI.ParticipantState. createFromParcel builds one instance
 * through its Parcel constructor, and newArray allocates a typed array; each goes through a named
 * helper.
 */
package com.teltetro.core.apis;

import android.os.Parcel;
import android.os.Parcelable;

final class ParticipantStateCreator implements Parcelable.Creator<MomentsAPI.ParticipantState> {
    public MomentsAPI.ParticipantState createParticipantState (Parcel in) {
        return new MomentsAPI.ParticipantState(in);
    }

    public MomentsAPI.ParticipantState[] newParticipantStateArray (int size) {
        // Every element of the new array starts as null.
        return new MomentsAPI.ParticipantState[size];
    }

    @Override
    public MomentsAPI.ParticipantState createFromParcel (Parcel in) {
        return createParticipantState(in);
    }

    @Override
    public MomentsAPI.ParticipantState[] newArray (int size) {
        return newParticipantStateArray(size);
    }
}
