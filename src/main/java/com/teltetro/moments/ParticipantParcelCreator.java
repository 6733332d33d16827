package com.teltetro.moments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.InvalidProtocolBufferException;

import timber.log.Timber;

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
		} catch (InvalidProtocolBufferException e) {
			// A parse failure is only logged, and null is returned. Only
			// InvalidProtocolBufferException is caught here.
			Timber.d("Error unmarshalling participant: " + e);
		}
		return parcelParticipant;
	}

	@Override
	public ParcelParticipant[] newArray(int size) {
		return new ParcelParticipant[size];
	}
}
