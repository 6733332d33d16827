package com.teltetro.moments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.c.fb;

import app.log.Logger;

/**
 * A class that generates ParcelParticipant objects.
 * 
 */
final class ParticipantParcelCreator implements Parcelable.Creator<ParcelParticipant> {
	@Override
	public ParcelParticipant createFromParcel(Parcel source) {
		// The leading int sizes the array. A negative value throws NegativeArraySizeException, and
		// readByteArray throws if the stored array length differs.
		byte[] participantBytes = new byte[source.readInt()];
		source.readByteArray(participantBytes);
		ParcelParticipant parcelParticipant = null;
		try {
			parcelParticipant = new ParcelParticipant(
					ParticipantCodec.parseFrom(participantBytes));
		} catch (fb e) {
			// A parse failure is only logged, and null is returned. Only fb is caught here.
			Logger.d("Error unmarshalling participant: " + e);
		}
		return parcelParticipant;
	}

	@Override
	public ParcelParticipant[] newArray(int size) {
		return new ParcelParticipant[size];
	}
}
