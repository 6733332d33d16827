/*
 * Holds the current user's state and handles people lookups. accountId and messagingId cache the
 * signed-in user; copyFrom fills them from the synchronous native fetch in loadUser. isSelf
 * compares a contact against that cache. resolveImageUrl builds on isSelf to choose between a
 * local file, a per-environment profile URL and the contact's own image URL. The fetch, search,
 * mutuals and contact-upload calls wrap their arguments in HandleTasks posted on TeltetroCore's
 * main handle, with results going to the caller's ErrorCallback.
 */
package com.teltetro.core.apis;

import android.net.Uri;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroCore;
import com.teltetro.core.TeltetroHandle;
import com.teltetro.core.entities.KKContactsLazyList;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.util.StoragePaths;

import java.io.File;
import java.util.List;

public class TeltetroAPI {

    /**
     * Zero until a user is copied in. isSelf treats a contact account id of zero as unknown and
     * falls back to messaging ids.
     */
    protected long accountId;
    protected String messagingId;
    /**
     * Handed to LoadContactsTask; it starts as null.
     */
    protected KKContactsLazyList contacts
            = null;


    public static TeltetroAPI getInstance() {
        return TeltetroCore.getInstance().getTeltetroApi();
    }

    public long getAccountId(){

        return accountId;
    }

    public String getMessagingId(){

        return messagingId;
    }

    /**
     * A null user leaves the cached ids untouched rather than clearing them.
     */
    public void copyFrom(KKTeltetro user) {
        if (user != null) {
            accountId = user.getAccountID();
            messagingId = user.getMessagingId();
        }

    }

    /**
     * Runs the native fetch synchronously on the given handle's native value, unlike
     * fetchCurrentUser, which posts a task.
     */
    public void loadUser(TeltetroHandle handle) {
        copyFrom(nativeFetchUser(handle.getNativeHandle()));
    }

    public void fetchCurrentUser(ErrorCallback callback) {
        final TeltetroHandle handle = TeltetroCore.getMainHandle();

        final HandleTask task = new FetchUserRequest(this, callback);
        TeltetroCore.getInstance().postOperation(handle, task);
    }

    public void findParticipants(String[] messagingIds, ErrorCallback callback) {
        final TeltetroHandle handle = TeltetroCore.getMainHandle();
        final HandleTask task = new FindParticipantsTask(this, callback, messagingIds);
        TeltetroCore.getInstance().postOperation(handle, task);
    }

    public void findPeopleMatching(String text,
                                   ErrorCallback callback) {
        final TeltetroHandle handle = TeltetroCore.getMainHandle();
        final HandleTask task =
                new HuminizeForKnockTask(this, callback, text);
        TeltetroCore.getInstance().postOperation(handle, task);
    }

    /**
     * Account id takes priority. A contact with a non-zero id matches only on that id: id 42
     * against a cached 42 is true, and against 7 is false, whatever the messaging ids are. Only
     * when the contact's id is 0 does a non-empty messaging id decide, by equals against the
     * cached one. A null contact, or one with id 0 and no messaging id, is never self.
     */
    public boolean isSelf(KKTeltetro contact) {
        boolean isSelf = false;

        if (contact != null) {
            if (contact.getAccountID() != 0) {
                isSelf = contact.getAccountID() == accountId;
            }
            else if (contact.getMessagingId() != null
                    && !contact.getMessagingId().isEmpty()) {
                isSelf = contact.getMessagingId().equals(messagingId);
            }
        }

        return isSelf;
    }


    public String getProfileImageUrl(long accountId) {
        String profileImageUrlFormat;
        // PROD and PROD_BETA share one format. Every environment not named here falls through to
        // the development format.
        switch (TeltetroCore.getInstance().getEnvironment()) {
            case PROD:
            case PROD_BETA:
                profileImageUrlFormat = "https://cdn.example/production/profiles/%s.png";
                break;
            case STAGING:
                profileImageUrlFormat = "https://cdn.example/staging/profiles/%s.png";
                break;
            case QA:
                profileImageUrlFormat = "https://public-assets.example/qa/profiles/%s.png";
                break;
            default:
                profileImageUrlFormat = "https://dev-assets.example/development/profiles/%s.png";
                break;
        }

        // The id is formatted as its decimal string into the %s slot, so account 42 gives a path
        // ending in 42.png.
        return String.format(profileImageUrlFormat, Long.toString(accountId));
    }

    public String getFacebookImageUrl(String facebookId) {
        return String.format("https://graph.facebook.com/%s/picture?width=700&height=700",
                facebookId);
    }

    /**
     * Chooses in this order. A null contact gives null. For self, the result is the local profile
     * image as a file URI, if that file exists. For another contact with an account id, it is the
     * environment profile URL. Everything else, including self with no local file, falls through
     * to the contact's own image URL.
     */
    public String resolveImageUrl(KKTeltetro displayed) {
        if (displayed == null) {
            return null;
        }

        String imgUrl;
        if (isSelf(displayed)) {
            File imageFile = StoragePaths.toFile(
                    ContactInfoAPI.getInstance().getProfileImagePath());
            if (imageFile != null && imageFile.exists()) {
                return Uri.fromFile(imageFile).toString();
            }
        }
        else if (displayed.getAccountID() != 0) {
            imgUrl = getProfileImageUrl(displayed.getAccountID());
            return imgUrl;
        }

            imgUrl = displayed.getImageUrl();
            // Facebook CDN links are replaced by Graph API picture links
            if (imgUrl != null && imgUrl.contains("fbcdn")) {
                // The V2 Facebook id is preferred over the older one. If neither is present, the
                // CDN URL is returned unchanged.
                if (displayed.getFacebookIdV2() != null
                        && displayed.getFacebookIdV2().length() > 0) {
                    imgUrl = getFacebookImageUrl(displayed.getFacebookIdV2());
                }
                else if (displayed.getFacebookId() != null
                        && displayed.getFacebookId().length() > 0 ) {
                    imgUrl = getFacebookImageUrl(displayed.getFacebookId());
                }
            }

        return imgUrl;
    }

    /**
     * Names, afterId and pageSize go to the task unchanged.
     */
    public void fetchKnownParticipantsAfter(
            String firstName,
            String lastName,
            long afterId,
            int pageSize,
            ErrorCallback callback) {
        TeltetroHandle handle = TeltetroCore.getMainHandle();
        final HandleTask task =
                new GetKnownParticipantsAfterTask(
                        this,
                        callback,
                        firstName,
                        lastName,
                        afterId,
                        pageSize);
        TeltetroCore.getInstance().postOperation(handle, task);
    }

        /**
         * Variant with a page size only and no after-id cursor.
         */
        public void fetchKnownParticipants(int pageSize, ErrorCallback callback) {
        TeltetroHandle handle = TeltetroCore.getMainHandle();
        final HandleTask task =
                new GetKnownParticipantsLazyTask(
                        this,
                        callback,
                        pageSize);
        TeltetroCore.getInstance().postOperation(handle, task);
    }

    public void fetchContactsUploadEnabled(ErrorCallback callback) {
        TeltetroHandle handle = TeltetroCore.getMainHandle();
        final HandleTask task = new GetContactsUploadEnabledTask(this, callback);
        TeltetroCore.getInstance().postOperation(handle, task);
    }


    /**
     * b is the requested enabled state, passed to the task as is.
     */
    public void setContactsUploadEnabled(boolean b, ErrorCallback callback) {
        TeltetroHandle handle = TeltetroCore.getMainHandle();
        final HandleTask task = new SetContactsUploadEnabledTask(this, callback, b);
        TeltetroCore.getInstance().postOperation(handle, task);
    }

    public void fetchMutuals(long accountId, ErrorCallback callback) {
        final TeltetroHandle handle = TeltetroCore.getMainHandle();

        final HandleTask task =
                new FetchMutualsTask(this, callback, accountId);
        TeltetroCore.getInstance().postOperation(handle, task);

    }

    /**
     * All ids go to a single request as one array.
     */
    public void batchFetchMutuals(long[] ids, ErrorCallback callback) {
        final TeltetroHandle handle = TeltetroCore.getMainHandle();

        final HandleTask task =
                new  BatchFetchMutualsRequest(this, callback, ids);
        TeltetroCore.getInstance().postOperation(handle, task);

    }

    public void fetchContactsAfter(
            String firstName, String lastName,
            String phoneNumber,
            long afterId,
            int pageSize,
            ErrorCallback callback) {
        final TeltetroHandle handle = TeltetroCore.getMainHandle();

        final HandleTask task =
                new GetContactsAfterTask(
                        this, callback, firstName, lastName, phoneNumber,
                        afterId,
                        pageSize);
        TeltetroCore.getInstance().postOperation(handle, task);

    }

    public void loadContacts(int pageSize, ErrorCallback callback) {
        TeltetroHandle handle = TeltetroCore.getMainHandle();
        TeltetroCore core = TeltetroCore.getInstance();

        // The second task argument is null. The caller's callback goes last, after SearchAPI, the
        // contacts field and the core.
        final HandleTask task =
                new LoadContactsTask(
                        this, null,
                        SearchAPI.getInstance(),
                        pageSize, contacts,
                        core,
                        callback);
        core.postOperation(handle, task);

    }

    protected native KKTeltetro nativeFetchUser(long nativeLazy);

    protected native List nativeFindParticipantsWithMessagingIds(long nativeLazy, String[] messagingIds);

    protected native List nativeHuminizeForKnock(long nativeLazy, String displayStr);

    protected native KKTeltetro[] nativeGetKnownParticipantsAfter(
            long nativeLazy,
            String lastName,
            String lastEmail,
            long createdMillis, int pageSize);

    protected native KKTeltetro[] nativeGetContactsAfter(
            long nativeLazy,
            String lastName,
            String lastEmail,
            String accountType,
            long createdMillis, int pageSize);

    protected native void nativeEnableContactsUpload(long nativeLazy, boolean b);

    protected native boolean nativeContactsUploadEnabled(long nativeLazy);

    protected native List nativeFetchMutuals(long nativeLazy, long accountId);

    protected native List nativeBatchFetchMutuals(long lazyThiz, long[] ids);
}
