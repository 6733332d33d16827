/*
 * Parcelable holder for a participant. writeToParcel writes the participant's serialized bytes as
 * an int length and then the byte array, and CREATOR must read them back in that order.
 */
package com.teltetro.moments;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable wrapper around a participant.
 */
public class ParcelParticipant implements Parcelable {

    ParticipantCodec participant;

    public ParcelParticipant(ParticipantCodec participant) {
        this.participant = participant;
    }

    public ParticipantCodec getParticipant() {
        return participant;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        final byte[] bytes = participant.toByteArray();
        // Parcel.writeByteArray writes a second length of its own ahead of the bytes.
        dest.writeInt(bytes.length);
        dest.writeByteArray(bytes);
    }

    public static final Creator<ParcelParticipant> CREATOR = new ParticipantParcelCreator();
}
