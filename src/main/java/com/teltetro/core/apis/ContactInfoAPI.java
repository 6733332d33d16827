/*
 * Handles contact-info work for the current user and for others: edits, fetches, moment sharing
 * and saving. Each operation is wrapped in a HandleTask and posted on TeltetroCore's main handle.
 * fetchContactInfo asks TeltetroAPI whether the contact is the current user before posting.
 * shareMoment copies the caller's lists, so later changes to those lists do not reach the task.
 * The two public share methods differ only in moment type and in which ids they fill. The
 * protected native methods each cover one kind of edit, plus fetching, sharing and saving.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroCore;
import com.teltetro.core.TeltetroHandle;
import com.teltetro.core.entities.Address;
import com.teltetro.core.entities.Institution;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.core.entities.Location;
import com.teltetro.core.util.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class ContactInfoAPI {


    public static ContactInfoAPI getInstance() {
        return TeltetroCore.getInstance().getContactInfoApi();
    }


    public void editContactInfo(ContactInfoEdit[] edits, ErrorCallback callback) {
        // The array is checked with Preconditions on the calling thread, before any task exists.
        Preconditions.checkNotNull(edits, "Passed null modifications array.");

        final TeltetroHandle handle = TeltetroCore.getMainHandle();
        final HandleTask task = new EditContactInfoRequest(this, callback, edits);
        TeltetroCore.getInstance().postOperation(handle, task);
    }

    public void fetchContactInfo(KKTeltetro contact, ErrorCallback callback) {
        final TeltetroHandle handle = TeltetroCore.getMainHandle();
        // Arguments are evaluated left to right at call time. The self check and the ids therefore
        // reflect TeltetroAPI's cached user as it is now, not when the task runs.
        final HandleTask task =
                new FetchContactInfoRequest(
                        this, callback,
                        TeltetroAPI.getInstance().isSelf(contact),
                        TeltetroAPI.getInstance(),
                        contact.getAccountID(),
                        contact.getMessagingId());
        TeltetroCore.getInstance().postOperation(handle, task);
    }


    /**
     * Only builds a path under the core storage directory; nothing is read or created here.
     * TeltetroAPI.resolveImageUrl checks whether the file exists.
     */
    public String getProfileImagePath() {
        TeltetroHandle handle = TeltetroCore.getMainHandle();
        String profileImagePath = TeltetroCore
                .getInstance()
                .getStorageDir()
                .getAbsolutePath() + "/objects/profle_image";

        return profileImagePath;
    }

    /**
     * Copies contacts and message ids into new ArrayLists, the type the native share call takes. A
     * null message-id list stays null rather than becoming empty.
     */
    protected void shareMoment(
            List<KKTeltetro> contacts,
            KKMoment.MomentType momentType,
            String momentId,
            String messageThreadId,
            List<String> messageIDs,
            String parentMessageId,
            String body,
            ErrorCallback callback) {
        TeltetroHandle handle = TeltetroCore.getMainHandle();

        final HandleTask task =
                new ShareContactInfoRequest(
                        this,
                        callback, momentId,
                        messageThreadId,
                        ChatAPI.getInstance(),
                        parentMessageId,
                        body,
                        new ArrayList<KKTeltetro>(contacts),
                        momentType,
                        ((messageIDs == null)) ? null : new ArrayList<String>(messageIDs));

        TeltetroCore.getInstance().postOperation(handle, task);
    }

    public void shareMomentWithParticipants(
            List<KKTeltetro> contacts,
            String momentId,
            String messageThreadId,
            List<String> messageIds,
            ErrorCallback callback) {

        // Default moment: thread and message ids are passed as given, with no parent message and
        // no body.
        shareMoment(
                contacts,
                KKMoment.MomentType.DEFAULT,
                momentId,
                messageThreadId,
                messageIds,
                null,
                null,
                callback);
    }

    public void shareChannelMoment(
            List<KKTeltetro> contacts,
            String channelId,
            ErrorCallback callback) {

        // The channel id fills the moment-id slot; thread, message ids, parent and body are all
        // null.
        shareMoment(
                contacts,
                KKMoment.MomentType.CHANNEL,
                channelId,
                null,
                null,
                null,
                null,
                callback);
    }

    /**
     * isMyContact goes to the task unchanged, alongside the raw bytes.
     */
    public void saveContactInfo(byte[] data, boolean isMyContact, ErrorCallback callback) {
        TeltetroHandle handle = TeltetroCore.getMainHandle();
        final HandleTask task = new SaveContactInfoRequest(this, callback, data, isMyContact);
        TeltetroCore.getInstance().postOperation(handle, task);
    }


    protected native List nativeFetchContactInfoForParticipant(
            long nativeLazy,
            long displayId,
            String messagingId);

    protected native boolean nativeEditImage(
            long nativeContactInfoAPI,
            byte[] data);

    protected native boolean nativeEditName(
            long nativeContactInfoAPI,
            String firstName,
            String lastName);

    protected native boolean nativeEditLocation(
            long nativeContactInfoAPI,
            Location location);

    protected native boolean nativeEditHometown(
            long nativeContactInfoAPI,
            Location hometown);

    protected native boolean nativeEditSchool(
            long nativeContactInfoAPI,
            Institution school);

    protected native boolean nativeEditCompany(
            long nativeContactInfoAPI,
            Institution currentCompany);

    protected native boolean nativeEditContributorInfo(
            long nativeContactInfoAPI,
            Address oldAddress, Address newAddress);

    protected native byte[] nativeShareContactInfo(
            long nativeLazy,
            ArrayList<KKTeltetro> recipients,
            KKMoment.MomentType momentType,
            String momentId,
            String messageThreadId,
            ArrayList<String> messageIds,
            String momentTitle);

    protected native boolean nativeSaveContactInfo(
            long nativeLazy,
            byte[] data,
            boolean isMyContact);


    protected native Object[] nativeGetHometownAndSchoolForContact(
            long nativeContactInfoAPI,
            long displayId);

}
