package com.teltetro.moments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.InvalidProtocolBufferException;

import timber.log.Timber;

/**
 * A class that generates ParcelMoment objects.
 * 
 */
final class MomentParcelCreator implements Parcelable.Creator<ParcelMoment> {
    @Override
    public ParcelMoment createFromParcel(Parcel source) {
        // The leading int sizes the array. A negative value throws NegativeArraySizeException, and
        // readByteArray throws if the stored array length differs.
        byte[] momentBytes = new byte[source.readInt()];
        source.readByteArray(momentBytes);
        ParcelMoment parcelMoment = null;
        try {
            parcelMoment = new ParcelMoment(Moment.parseFrom(momentBytes));
        } catch (InvalidProtocolBufferException e) {
            // A parse failure is only logged, and null is returned. Only
            // InvalidProtocolBufferException is caught here.
            Timber.d("Error unmarshalling moment: " + e);
        }
        return parcelMoment;
    }

    @Override
    public ParcelMoment[] newArray(int size) {
        return new ParcelMoment[size];
    }
}
