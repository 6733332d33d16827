package com.teltetro.core.apis;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.MethodSignature;
import com.teltetro.core.TeltetroCore;
import com.teltetro.core.TeltetroHandle;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.entities.Location;

import java.util.ArrayList;
import java.util.List;

/**
 * Moment operations. Each is posted as an async native operation on the main handle, and results
 * arrive through callbacks on the main looper.
 */
public class MomentsAPI {

    public static MomentsAPI getInstance() {
        return TeltetroCore.getInstance().getMomentsApi();
    }

    /**
     * Hands the native side the constructors it builds share items with.
     */
    public static void initialize() {
        nativeInitialize(ShareContactItem.constructor.getMethodSignature());
    }

    private void post(HandleTask task) {
        TeltetroCore.getInstance().postOperation(TeltetroCore.getMainHandle(), task);
    }

    /**
     * Joins the moment: authorizes the current user in it. The callback gets the moment
     * identifier, and the moment's authorize status records the outcome.
     */
    public void authorizeMoment(KKMoment moment, ErrorCallback callback) {
        post(new AuthorizeMomentTask(this, new AuthorizeResultCallback(this, moment, callback), moment));
    }

    /**
     * Sends a request (a knock) to the person; the callback gets the pending request moment.
     */
    public void sendRequest(KKTeltetro target, Location location, ErrorCallback callback) {
        post(new SendMomentRequestTask(this, callback, TeltetroAPI.getInstance(), target, location));
    }

    /**
     * Leaves the moment; the callback gets a Boolean.
     */
    public void leaveMoment(KKMoment moment, ErrorCallback callback) {
        post(new LeaveMomentTask(this, callback, moment));
    }

    /**
     * Creates the moment's chat thread through the sink and uploads the moment, or finds the
     * moment already made for that thread; the callback gets the stored moment.
     */
    public void uploadMoment(KKMoment moment, ApiCallbackSink messageThread, ErrorCallback callback) {
        TeltetroAPI teltetroApi = TeltetroAPI.getInstance();
        post(new CreateOrFindMomentTask(this, callback, moment, teltetroApi, ChatAPI.getInstance(),
                teltetroApi.getMessagingId(), messageThread));
    }

    /**
     * A moment of the current user with one other person, uploaded as uploadMoment does.
     */
    public void createMomentForTeltetro(KKTeltetro teltetro, ApiCallbackSink messageThread, ErrorCallback callback) {
        TeltetroAPI.getInstance().fetchCurrentUser(
                new MomentFromTeltetroCallback(this, teltetro, messageThread, callback));
    }

    public void addParticipants(KKMoment moment, List participants, ErrorCallback callback) {
        post(new UploadParticipantsTask(this, callback, new ArrayList(participants), moment));
    }

    public void closeMoment(KKMoment moment, boolean saveAfterClose, boolean notifyParticipants,
                            ErrorCallback callback) {
        post(new CloseMomentTask(this, callback, moment, saveAfterClose, notifyParticipants));
    }

    public void checkForMomentUpdates(String identifier, long sinceTime, ErrorCallback callback) {
        post(new CheckMomentUpdatesTask(this, callback, identifier, sinceTime));
    }

    public void fetchMoment(String identifier, ErrorCallback callback) {
        post(new GetMomentByIdentifierTask(this, callback, identifier));
    }

    public void findMomentByThreadId(String messageThreadId, ErrorCallback callback) {
        post(new FindMomentByThreadTask(this, callback, messageThreadId));
    }

    /**
     * The callback gets the ParticipantState of the person with that account.
     */
    public void fetchParticipantState(long accountId, ErrorCallback callback) {
        post(new GetParticipantStateTask(this, callback, accountId));
    }

    public void respondToRequest(String momentIdentifier, boolean accept, ErrorCallback callback) {
        post(new RespondToRequestTask(this, callback, momentIdentifier, accept));
    }

    public void modifyTitle(String identifier, String title, ErrorCallback callback) {
        post(new ModifyTitleTask(this, callback, identifier, title));
    }

    public void uploadMomentLocation(String momentIdentifier, Location location, ErrorCallback callback) {
        post(new UploadLocationTask(this, callback, momentIdentifier, location));
    }

    /**
     * First page of the timeline, as a KKTimelineLazyList.
     */
    public void fetchTimeline(int count, ErrorCallback callback) {
        post(new TimelineLazyListTask(this, callback, count));
    }

    /**
     * First page of the groups, with the channels the user administers, as a KKGroupsLazyList.
     */
    public void fetchGroups(int limit, ErrorCallback callback) {
        post(new GroupsLazyListTask(this, callback, limit));
    }

    /**
     * First page of the people and groups to share with, as a KKShareInfoLazyList.
     */
    public void fetchShareInfo(int limit, ErrorCallback callback) {
        post(new ShareInfoLazyListTask(this, callback, limit));
    }

    public void fetchTimelineBefore(long beforeTime, long beforeId, int limit, ErrorCallback callback) {
        post(new GetTimelineBeforeTask(this, callback, beforeTime, beforeId, limit));
    }

    public void fetchGroupsBefore(long beforeTime, long beforeId, int limit, ErrorCallback callback) {
        post(new GetGroupsBeforeTask(this, callback, beforeTime, beforeId, limit));
    }

    public void fetchRequestsBefore(long beforeTime, long beforeId, int limit, ErrorCallback callback) {
        post(new GetRequestsBeforeTask(this, callback, beforeTime, beforeId, limit));
    }

    /**
     * The next page of share items after the cursor; the callback gets ShareContactItem[].
     */
    public void fetchShareContactItemsBefore(long beforeTime, int sourceType, long beforeId, String query,
                             boolean includeHidden, String pageToken, String filter, int limit,
                             ErrorCallback callback) {
        post(new GetShareContactItemsTask(this, callback, beforeTime, sourceType, beforeId, query,
                includeHidden, pageToken, filter, limit));
    }

    /**
     * The callback gets this install's id, the name of its push channel.
     */
    public void fetchInstallId(ErrorCallback callback) {
        post(new InstallIdTask(this, callback));
    }

    /**
     * The callback gets whether the user may be found by people nearby.
     */
    public void fetchDiscoverableForNearby(ErrorCallback callback) {
        post(new NearbyDiscoverableTask(this, callback));
    }

    private static native void nativeInitialize(String shareContactItemConstructorSignature);

    native KKMoment nativeAuthorize(long nativeLazy, KKMoment moment);

    native KKMoment nativeCheckForMomentUpdatesFromServer(long nativeLazy, String identifier, long sinceTime);

    native boolean nativeCloseMomentOnServerAndSave(long nativeLazy, KKMoment moment, boolean saveAfterClose,
                                                    boolean notifyParticipants);

    native KKMoment nativeFindMomentWithMessageThreadId(long nativeLazy, String messageThreadId);

    native KKMoment[] nativeGetGroupsBefore(long nativeLazy, long beforeTime, long beforeId, int limit);

    native KKMoment[] nativeGetTimelineBefore(long nativeLazy, long beforeTime, long beforeId, int limit);

    native KKMoment[] getRequestsBefore(long nativeLazy, long beforeTime, long beforeId, int limit);

    native KKMoment[] nativeGetUserAdministratedChannels(long nativeLazy);

    native ShareContactItem[] nativeGetShareContactItemsBefore(long nativeLazy, long beforeTime, int sourceType,
                                                               long beforeId, String query, boolean includeHidden,
                                                               String pageToken, String filter, int limit);

    native KKMoment nativeGetMomentWithIdentifier(long nativeLazy, String identifier);

    native boolean nativeGetIsKnown(long nativeLazy, long accountId);

    native KKMoment nativeGetRelevantMoment(long nativeLazy, long accountId);

    native KKMoment nativeGetMostRecentRequest(long nativeLazy, long accountId, int[] outDirection);

    native boolean nativeIsDiscoverableForNearby(long nativeLazy);

    native boolean nativeLeaveMoment(long nativeLazy, KKMoment moment);

    native void nativeModifyTitle(long nativeLazy, String identifier, String title);

    native boolean nativeRespondToRequest(long nativeLazy, String momentIdentifier, boolean accept);

    native boolean nativeSendRequest(long nativeLazy, KKMoment moment);

    native KKMoment nativeUploadAndStore(long nativeLazy, KKMoment moment);

    native void nativeUploadLocation(long nativeLazy, String momentIdentifier, Location location);

    native void nativeUploadParticipants(long nativeLazy, KKMoment moment, ArrayList participants);

    native String getInstallId(long nativeLazy);

    /**
     * What the user and one person share: whether the person is known, the moment that matters
     * between them and the last request (knock) either made, with its direction.
     */
    public static class ParticipantState implements Parcelable {
        public static final Parcelable.Creator<ParticipantState> CREATOR = new ParticipantStateCreator();

        private final boolean isKnown;
        private final KKMoment relevantMoment;
        private final int lastRequestDirection;
        private KKMoment moment;
        private KKTeltetro.Proximity proximity;

        public ParticipantState(boolean isKnown, KKMoment relevantMoment, KKMoment lastRequest,
                                int lastRequestDirection) {
            this.isKnown = isKnown;
            this.relevantMoment = relevantMoment;
            this.lastRequestDirection = lastRequestDirection;
            this.moment = lastRequest != null ? lastRequest : relevantMoment;
        }

        ParticipantState(Parcel in) {
            isKnown = in.readInt() != 0;
            relevantMoment = in.readParcelable(KKMoment.class.getClassLoader());
            lastRequestDirection = in.readInt();
            moment = in.readParcelable(KKMoment.class.getClassLoader());
        }

        /**
         * The last request when there is one, else the relevant moment; null when they share none.
         */
        public KKMoment getMoment() {
            return moment;
        }

        public void setMoment(KKMoment moment) {
            this.moment = moment;
        }

        /**
         * How near the person is now, as the scan that found them last reported it.
         */
        public void setProximity(KKTeltetro.Proximity proximity) {
            this.proximity = proximity;
        }

        public boolean isKnown() {
            return isKnown;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(isKnown ? 1 : 0);
            out.writeParcelable(relevantMoment, flags);
            out.writeInt(lastRequestDirection);
            out.writeParcelable(moment, flags);
        }
    }

    /**
     * One person or group to share contact info with: a person (with their database row), a group
     * moment, or a number typed in by hand.
     */
    public static class ShareContactItem implements Parcelable {
        public static final Parcelable.Creator<ShareContactItem> CREATOR = new Parcelable.Creator<ShareContactItem>() {
            @Override
            public ShareContactItem createFromParcel(Parcel in) {
                return new ShareContactItem(in.readLong(), in.readInt(), in.readInt() != 0,
                        in.readParcelable(KKTeltetro.class.getClassLoader()),
                        in.readParcelable(KKMoment.class.getClassLoader()), in.readString());
            }

            @Override
            public ShareContactItem[] newArray(int size) {
                return new ShareContactItem[size];
            }
        };

        /**
         * The constructor the native side builds items with.
         */
        static final MethodSignature constructor = MethodSignature.createConstructorSignature(
                ShareContactItem.class, long.class, int.class, boolean.class, KKTeltetro.class,
                KKMoment.class, String.class);

        private final long timestamp;
        private final ThreadType type;
        private final boolean enabled;
        private final KKTeltetro teltetro;
        private final KKMoment moment;
        private final String text;

        ShareContactItem(long timestamp, int type, boolean enabled, KKTeltetro teltetro, KKMoment moment,
                         String text) {
            this.timestamp = timestamp;
            this.type = ThreadType.fromIndex(type);
            this.enabled = enabled;
            this.teltetro = teltetro;
            this.moment = moment;
            this.text = text;
        }

        /**
         * A number typed in by hand.
         */
        public ShareContactItem(String normalizedPhone) {
            this(System.currentTimeMillis() / 1000, ThreadType.MANUAL.ordinal(), false, null, null,
                    normalizedPhone);
        }

        public long getTimestamp() {
            return timestamp;
        }

        public ThreadType getType() {
            return type;
        }

        /**
         * True when the item is a person the user has a row for.
         */
        public boolean isEnabled() {
            return enabled;
        }

        public KKTeltetro getTeltetro() {
            return teltetro;
        }

        public KKMoment getMoment() {
            return moment;
        }

        public String getText() {
            return text;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeLong(timestamp);
            out.writeInt(type.ordinal());
            out.writeInt(enabled ? 1 : 0);
            out.writeParcelable(teltetro, flags);
            out.writeParcelable(moment, flags);
            out.writeString(text);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ShareContactItem)) return false;
            ShareContactItem that = (ShareContactItem) o;
            if (teltetro != null || that.teltetro != null) {
                return teltetro != null && teltetro.equals(that.teltetro);
            }
            if (moment != null || that.moment != null) {
                return moment != null && that.moment != null && moment.getIdentifier() != null
                        && moment.getIdentifier().equals(that.moment.getIdentifier());
            }
            return text != null && text.equals(that.text);
        }

        @Override
        public int hashCode() {
            if (teltetro != null) return teltetro.hashCode();
            if (moment != null) return moment.getIdentifier() != null ? moment.getIdentifier().hashCode() : 0;
            return text != null ? text.hashCode() : 0;
        }
    }
}
