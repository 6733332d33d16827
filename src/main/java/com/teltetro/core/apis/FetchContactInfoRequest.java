/*
 * A task that builds a ContactInfoResult for either the signed-in user or another participant. For
 * the signed-in user it fetches the current user and takes contacts, school and hometown from that
 * user. For anyone else it fetches contacts by participant id and key, then hometown and school by
 * id.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;
import com.teltetro.core.entities.Institution;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.entities.Location;
import com.teltetro.core.util.Preconditions;

import java.util.List;

/* package */ class FetchContactInfoRequest extends HandleTask {
    final ContactInfoAPI contactInfoApi;
    final boolean isSelf;
    /**
     * Used only when isSelf is false. participantKey is used the same way.
     */
    final long participantId;
    final String participantKey;
    final TeltetroAPI humanApi;

    /* package */ FetchContactInfoRequest(ContactInfoAPI contactInfoApi, ErrorCallback callback, boolean isSelf, TeltetroAPI humanApi, long participantId, String participantKey) {
        super(callback);
        this.contactInfoApi = contactInfoApi;
        this.isSelf = isSelf;
        this.humanApi = humanApi;
        this.participantId = participantId;
        this.participantKey = participantKey;
    }

    public ContactInfoResult fetchContactInfo(TeltetroHandle handle) {
        ContactInfoResult result;
        if (isSelf) {
            KKTeltetro me = humanApi.nativeFetchUser(handle.getNativeHandle());
            // A null user throws here, so the task fails instead of returning a partial result.
            Preconditions.checkStateNotNull(me, "Failed to fetch me teltetro.");
            result = new ContactInfoResult(me.getContactInfos(), me.getSchool(), me.getHometown());
        } else {
            List contacts = contactInfoApi.nativeFetchContactInfoForParticipant(handle.getNativeHandle(), participantId, participantKey);

            // The native call returns a two-slot array with hometown at index 0 and school at
            // index 1. The ContactInfoResult constructor takes school before hometown, so the
            // order is swapped below.
            Object[] hometownAndSchool = contactInfoApi.nativeGetHometownAndSchoolForContact(handle.getNativeHandle(), participantId);
            Location hometown = (Location)hometownAndSchool[0];
            Institution school = (Institution)hometownAndSchool[1];
            result = new ContactInfoResult(contacts, school, hometown);
        }
        return result;
    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return fetchContactInfo(handle);
    }
}
