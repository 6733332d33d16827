/*
 * Parcelable holder for a Moment. writeToParcel stores the serialized message as an int length
 * followed by the byte array, and CREATOR reads it back.
 */
package com.teltetro.moments;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelMoment implements Parcelable {

    private Moment moment;

    public ParcelMoment(Moment moment) {
        this.moment = moment;
    }

    public Moment getMoment() {
        return moment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        final byte[] bytes = moment.toByteArray();
        // writeByteArray adds its own length, so readers must take this int before the array.
        dest.writeInt(bytes.length);
        dest.writeByteArray(bytes);
    }

    public static final Creator CREATOR = new MomentParcelCreator();
}
