/*
 * Represents a moment: an initiator, a participant list, a set of admin account ids, a title, a
 * date, a location and status enums, with several ways to build and exchange it. It can be built
 * fresh for an initiator, decoded from a protobuf Moment's attribute entries, flattened to and
 * from an Android Parcel in a fixed field order, or built through the protected all-fields
 * constructor, whose signature is registered with native code by initNativePeering. updateFrom
 * merges a newer copy into an existing instance. The server actions go through the MomentsAPI
 * singleton. equals and hashCode look only at the two identifiers, while equalsFull compares every
 * field.
 */
package com.teltetro.core.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.InvalidProtocolBufferException;
import com.teltetro.core.ErrorCallback;
import com.teltetro.core.MethodSignature;
import com.teltetro.core.apis.TeltetroAPI;
import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.attributes.LocationAttribute;
import com.teltetro.moments.AttributeEntry;
import com.teltetro.moments.Moment;
import com.teltetro.moments.NameAttribute;
import com.teltetro.moments.PageRange;
import com.teltetro.moments.ParcelMoment;
import com.teltetro.moments.ParcelParticipant;
import com.teltetro.moments.ParticipantCodec;
import com.teltetro.moments.ThreadAttribute;
import com.teltetro.moments.UnixTimestamp;
import com.teltetro.moments.Version;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public class KKMoment implements Parcelable, Comparable {

    /**
     * Role value in a decoded participant codec that marks that participant's account as an admin.
     */
    static private int EVENT_ATTENDEE_ADMIN = 1;

    /**
     * Seeded once from the clock and shared by all instances to draw local identifiers.
     */
    private static Random mRandom = new Random(System.currentTimeMillis());
    private long mDatabaseId;
    private List mParticipants;
    private KKTeltetro mInitiator;
    private String mTitle;
    private long mDate;
    private String mIdentifier;
    private String mLayerIdentifier;
    private int mLocalIdentifier;
    private KKMomentAuthorizeStatus mKKMomentAuthorizeStatus;
    private Location mLocation;
    private boolean mClosed;
    private MomentType mType;
    private RequestStatus mRequestStatus;
    private HashSet mAdmins;

    /**
     * Delegates to the typed overload; a non-KKMoment argument throws ClassCastException.
     */
    @Override
    public int compareTo(Object o) {
        KKMoment compare = (KKMoment) o;
        return compareTo(compare);
    }

    /**
     * Orders newer moments first, then by identifier ascending; e.g. this.date=100, that.date=200
     * gives diff 100 and returns 1, so this sorts after that.
     */
    public int compareTo(KKMoment that) {
        long diff = that.getDate() - this.getDate();
        if (diff < 0) {
            return -1;
        }
        if (diff > 0) {
            return 1;
        }

        // Date ties fall back to identifier order; a null identifier on this side throws.
        return this.getIdentifier().compareTo(that.getIdentifier());
    }

    /**
     * @param initiator of moment
     * @hide
     */
    public KKMoment(KKTeltetro initiator) {
        // Any int, negative included, can be drawn as the local identifier.
        mLocalIdentifier = mRandom.nextInt();
        mIdentifier = UUID.randomUUID().toString().toUpperCase();
        mInitiator = initiator;
        // Dates are kept in whole seconds since the epoch, not milliseconds.
        mDate = System.currentTimeMillis() / 1000L;
        mParticipants = new ArrayList<KKTeltetro>();
        // The initiator is also the first participant, as the same reference, so writeToParcel
        // finds it by identity and writes index 0 in place of a second copy.
        mParticipants.add(mInitiator);
        mType = MomentType.DEFAULT;
        mRequestStatus = RequestStatus.UNKNOWN;
    }

    public KKMoment(ParcelMoment pm) throws InvalidProtocolBufferException {
        this(pm.getMoment());
    }

    /**
     * Decodes each attribute entry by its type and fills the matching field; a malformed payload
     * makes parseFrom throw InvalidProtocolBufferException out of the constructor. The initiator
     * is left unset, and the participant list stays null when there are no PARTICIPANT entries.
     */
    public KKMoment(Moment m) throws InvalidProtocolBufferException {
        mLocalIdentifier = m.getLocalIdentifier();
        mIdentifier = m.getIdentifier();
        mType = MomentType.fromInt(m.getType());
        mRequestStatus = RequestStatus.UNKNOWN;
        for (int i = 0; i < m.getAttributesCount(); i++) {
            AttributeEntry attribute = m.getAttributes(i);
            com.google.protobuf.ByteString databin = attribute.getData();
            switch (attribute.getType()) {
                case INVALID:
                    timber.log.Timber.e("Got invalid attribute type: %s", attribute);
                    break;
                case TIME:
                    mDate = UnixTimestamp.parseFrom(databin).getUnixTimestamp();
                    break;
                case LOCATION: {
                    LocationAttribute locationAtt = LocationAttribute.parseFrom(databin);
                    Location loc = new Location(locationAtt.getLabel(), locationAtt.getAddress(),
                        locationAtt.getCity(), locationAtt.getRegion(), locationAtt.getCountry(), null, null, locationAtt.getLatitude(), locationAtt.getLongitude());
                    setLocation(loc);
                    break;
                }
                case END:
                    PageRange range = PageRange.parseFrom(databin);
                    // Only a page size above zero marks the moment closed; zero or negative leaves
                    // mClosed false.
                    if (range.getPageSize() > 0) {
                        mClosed = true;
                    }
                    break;
                case AUTHORIZE:
                    break;
                case PARTICIPANT:
                    ParticipantCodec codec = ParticipantCodec.parseFrom(databin);
                    // addParticipant creates the list lazily, since this constructor does not.
                    addParticipant(new KKTeltetro(new ParcelParticipant(codec)));
                    if (codec.getRole() == EVENT_ATTENDEE_ADMIN) {
                        // Admin ids must be positive; an admin-role codec with account id 0 still
                        // becomes a participant but not an admin.
                        if (codec.getAccountId() > 0) {
                            addAdmin(codec.getAccountId());
                        }
                    }
                    break;
                case NAME:
                    NameAttribute nameAttr = NameAttribute.parseFrom(databin);
                    mTitle = nameAttr.getName();
                    break;
                case MESSAGE_THREAD:
                    ThreadAttribute tAttr = ThreadAttribute.parseFrom(databin);
                    mLayerIdentifier = tAttr.getIdentifier();
                    break;
                case CONTACT_INFO:
                    break;
                case CUSTOM:
                    break;
                case REQUEST:
                    Version v = Version.parseFrom(databin);
                    // The request status comes from the version's minor field; values outside 0–3
                    // become null through fromInt.
                    mRequestStatus = RequestStatus.fromInt(v.getMinor());
                    break;
                case EVENT:
                    //ignore
                    break;
                default:
                    timber.log.Timber.w("Got unknown attribute type: %s", attribute);
                    break;
            }
        }
    }

    /**
     * All-fields constructor whose exact parameter types are listed in mConstructor; admins and
     * initiator are not parameters and are left unset here.
     */
    protected KKMoment(final long databaseId, final String title, final long date, final String identifier, final String layerIdentifier, final int localIdentifier, final int momentType, final int requestStatus, final boolean closed, final int authorizeStatus, final Location location, final List participants) {
        mDatabaseId = databaseId;
        mTitle = title;
        mDate = date;
        mIdentifier = identifier;
        mLayerIdentifier = layerIdentifier;
        mLocalIdentifier = localIdentifier;
        mType = MomentType.fromInt(momentType);
        mRequestStatus = RequestStatus.fromInt(requestStatus);
        mClosed = closed;
        mKKMomentAuthorizeStatus = KKMomentAuthorizeStatus.fromInt(authorizeStatus);
        mLocation = location;
        mParticipants = participants;
    }

    public enum MomentType {
        DEFAULT,
        SHARE_CONTACT_INFO,
        REQUEST,
        CHANNEL;

        private static final MomentType[] values = values();

        /**
         * Maps a stored ordinal back to a constant, e.g. 3 gives CHANNEL and 4 or -1 gives null;
         * since ordinals are what gets stored, reordering constants changes what stored ints mean.
         */
        public static MomentType fromInt(int in) {
            if (in >= 0 && in < values.length) {
                return values[in];
            }

            return null;
        }
    }

    public enum RequestStatus {
        UNKNOWN,
        PENDING,
        ACCEPTED,
        REJECTED;

        private static final RequestStatus[] values = values();

        public static RequestStatus fromInt(int in) {
            if (in >= 0 && in < values.length) {
                return values[in];
            }

            return null;
        }
    }

    public static Creator CREATOR = new KKMomentCreator();
    /**
     * Parameter classes here must match the protected constructor's declaration one for one and in
     * order.
     */
    private static final MethodSignature mConstructor = MethodSignature.createConstructorSignature(
        KKMoment.class, long.class, String.class, long.class, String.class, String.class, int.class, int.class, int.class, boolean.class, int.class, Location.class, List.class);
    /**
     * Each signature names a method by string and parameter types, so renaming or retyping
     * setInitiator, addParticipant, addAdmin or getAdminArray requires updating its entry.
     */
    private static final MethodSignature mSetInitiatorSignature = MethodSignature.createMethodSignature(KKMoment.class, "setInitiator", KKTeltetro.class);
    private static final MethodSignature mAddParticipantSignature = MethodSignature.createMethodSignature(KKMoment.class, "addParticipant", KKTeltetro.class);
    private static final MethodSignature mAddAdminSignature = MethodSignature.createMethodSignature(KKMoment.class, "addAdmin", long.class);
    private static final MethodSignature mGetAdminArraySignature = MethodSignature.createMethodSignature(KKMoment.class, "getAdminArray");

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order below is a format the Parcel constructor reads back field by field; both
     * must change together.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        KKTeltetro[] tpArray = null;

        if (mParticipants != null) {
            tpArray = new KKTeltetro[mParticipants.size()];
            tpArray = (KKTeltetro[]) mParticipants.toArray(tpArray);
        }

        // Null when there are no admins, so an empty admin set reads back as a null mAdmins.
        long[] adminArray = getAdminArray();

        out.writeTypedArray(tpArray, 0);
        out.writeLongArray(adminArray);

        int matchIndex = -1;
        if (mInitiator != null && mParticipants != null) {
            for (int i = 0; i < mParticipants.size(); i++) {
                // Reference comparison, not equals, so only the very object held in the list
                // counts as a match.
                if (mInitiator == mParticipants.get(i)) {
                    matchIndex = i;
                    break;
                }
            }
        }

        // Both branches write an int and a parcelable so the reader always consumes the same two
        // slots; a matched initiator is stored as its list index with a null placeholder.
        if (matchIndex >= 0) {
            out.writeInt(matchIndex);
            out.writeParcelable(null, 0);
        } else {
            out.writeInt(-1);
            out.writeParcelable(mInitiator, 0);
        }

        out.writeString(mTitle);
        out.writeLong(mDate);
        out.writeString(mIdentifier);
        out.writeString(mLayerIdentifier);
        out.writeInt(mLocalIdentifier);
        out.writeLong(mDatabaseId);
        // Null enums travel as -1, which fromInt turns back into null on read.
        out.writeInt(mType != null ? mType.ordinal() : -1);
        out.writeInt(mRequestStatus != null ? mRequestStatus.ordinal() : -1);
        out.writeInt(mClosed ? 1 : 0);
        out.writeParcelable(mLocation, 0);
        out.writeInt(mKKMomentAuthorizeStatus != null ? mKKMomentAuthorizeStatus.ordinal() : -1);
    }

    public KKMoment(Parcel in) {
        KKTeltetro[] tpArray = (KKTeltetro[]) in.createTypedArray(KKTeltetro.CREATOR);
        if (tpArray != null) {
            mParticipants = new ArrayList<KKTeltetro>(Arrays.asList(tpArray));
        }

        long[] adminArray = in.createLongArray();
        if (adminArray != null) {
            for (long admin : adminArray) {
                addAdmin(admin);
            }
        }

        int initiatorIndex = in.readInt();
        KKTeltetro initiator = in.readParcelable(KKTeltetro.class.getClassLoader());

        if (initiatorIndex >= 0) {
            // A non-negative index restores the initiator as the same object as that participant,
            // keeping the identity link intact after a round trip.
            mInitiator = tpArray[initiatorIndex];
        } else {
            mInitiator = initiator;
        }

        mTitle = in.readString();
        mDate = in.readLong();
        mIdentifier = in.readString();
        mLayerIdentifier = in.readString();
        mLocalIdentifier = in.readInt();
        mDatabaseId = in.readLong();
        mType = MomentType.fromInt(in.readInt());
        mRequestStatus = RequestStatus.fromInt(in.readInt());
        int temp = in.readInt();
        // Only 1 means closed; any other value reads as open.
        mClosed = temp == 1;
        mLocation = in.readParcelable(Location.class.getClassLoader());
        mKKMomentAuthorizeStatus = KKMomentAuthorizeStatus.fromInt(in.readInt());
    }

    protected void setInitiator(KKTeltetro teltetro) {
        mInitiator = teltetro;
    }

    /**
     * Appends without checking for duplicates.
     */
    public void addParticipant(KKTeltetro teltetro) {
        if (mParticipants == null) {
            mParticipants = new ArrayList<KKTeltetro>();
        }

        mParticipants.add(teltetro);
    }

    /**
     * Ids are kept in a set, so adding the same id twice leaves one entry.
     */
    public void addAdmin(long userID) {
        if (mAdmins == null) {
            mAdmins = new HashSet<Long>();
        }

        mAdmins.add(userID);
    }

    public boolean userIsAdmin() {
        // Compares against the account id of the currently signed-in account from the TeltetroAPI
        // singleton.
        return mAdmins != null && mAdmins.contains(TeltetroAPI.getInstance().getAccountId());
    }

    public boolean personIsAdmin(KKTeltetro teltetro) {
        return teltetro != null && mAdmins != null && mAdmins.contains(teltetro.getAccountID());
    }

    //STATIC INITIALIZATION

    /**
     * @hide
     */
    public static void initNativePeering() {
        // Hands native code the signature strings and class objects it needs to construct and fill
        // KKMoment instances; the argument order matches initialize's parameters.
        initialize(
            mConstructor.getMethodSignature(),
            mSetInitiatorSignature.getMethodSignature(),
            mAddParticipantSignature.getMethodSignature(),
            mAddAdminSignature.getMethodSignature(),
            mGetAdminArraySignature.getMethodSignature(),
            KKMomentAuthorizeStatus.class,
            MomentType.class,
            RequestStatus.class,
            MethodSignature.generateTypeStringForClass(KKMomentAuthorizeStatus.class),
            MethodSignature.generateTypeStringForClass(KKTeltetro.class),
            MethodSignature.generateTypeStringForClass(MomentType.class),
            MethodSignature.generateTypeStringForClass(RequestStatus.class));
    }

    private static native void initialize(
        String constructorSignature,
        String setInitiatorSignature,
        String addParticipantSignature,
        String addAdminSignature,
        String getAdminArraySignature,
        Class moAuthorizeStatusClass,
        Class momentTypeClass,
        Class requestStatusClass,
        String moAuthorizeStatusClassName,
        String kkhuminClassName,
        String momentTypeClassName,
        String requestStatusClassName);

    /**
     * Carries only version 1, the local identifier and the identifier; no attributes are encoded,
     * so the result does not round-trip title, date, participants or other fields.
     */
    public ParcelMoment getParcelMoment() {
        Moment m = Moment.newBuilder()
            .setVersion(1)
            .setLocalIdentifier(getLocalIdentifier())
            .setIdentifier(getIdentifier())
            .build();

        return new ParcelMoment(m);
    }

    public List getParticipants() {
        return mParticipants;
    }

    public Set getAdmins() {
        return mAdmins;
    }

    /**
     * Unboxes the admin set into a primitive array in set iteration order, returning null for a
     * null or empty set.
     */
    private long[] getAdminArray() {
        long[] adminArray = null;

        if (mAdmins != null && !mAdmins.isEmpty()) {
            int i = 0;
            adminArray = new long[mAdmins.size()];
            for (Iterator iterator = mAdmins.iterator(); iterator.hasNext(); i++) {
                Long id = (Long) iterator.next();
                adminArray[i] = id;
            }
        }

        return adminArray;
    }

    public void setParticipants(List participants) {
        mParticipants = participants;
    }

    public KKTeltetro getInitiator() {
        return mInitiator;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public long getDate() {
        return mDate;
    }

    public void setDate(long date) {
        mDate = date;
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public void setIdentifier(String identifier) {
        mIdentifier = identifier;
    }

    public String getLayerIdentifier() {
        return mLayerIdentifier;
    }

    public void setLayerIdentifier(String layerIdentifier) {
        mLayerIdentifier = layerIdentifier;
    }

    public int getLocalIdentifier() {
        return mLocalIdentifier;
    }

    public void setLocalIdentifier(int localId) {
        mLocalIdentifier = localId;
    }

    public long getDatabaseId() {
        return mDatabaseId;
    }

    public void setDatabaseId(long id) {
        mDatabaseId = id;
    }

    public Location getLocation() {
        return mLocation;
    }

    public void setLocation(Location location) {
        mLocation = location;
    }

    public boolean isClosed() {
        return mClosed;
    }

    public void setClosed(boolean closed) {
        mClosed = closed;
    }

    public KKMomentAuthorizeStatus getAuthorizeStatus() {
        return mKKMomentAuthorizeStatus;
    }

    public void setAuthorizeStatus(KKMomentAuthorizeStatus koFullAuthorize) {
        mKKMomentAuthorizeStatus = koFullAuthorize;
    }

    /**
     * Out-of-range values store null, as fromInt returns null for them.
     */
    public void setAuthorizeStatusValue(int value) {
        setAuthorizeStatus(KKMomentAuthorizeStatus.fromInt(value));
    }

    public MomentType getMomentType() {
        return mType;
    }

    public void setMomentType(MomentType type) {
        mType = type;
    }

    public RequestStatus getRequestStatus() {
        return mRequestStatus;
    }

    public void setRequestStatus(RequestStatus requestStatus) {
        mRequestStatus = requestStatus;
    }

    /**
     * Marks the moment closed and closes it on the server.
     *
     * @param save          passed on to closeMomentOnServer
     * @param endLayer      passed on to closeMomentOnServer
     * @param errorCallback result callback
     * @hide
     */
    public void closeWithSave(boolean save, boolean endLayer, ErrorCallback errorCallback) {
        // The local flag is set before the server call, so the moment reads as closed whatever the
        // callback later reports.
        this.mClosed = true;
        closeMomentOnServer(save, endLayer, errorCallback);
    }

    public enum KKMomentAuthorizeStatus {
        NONE,
        PENDING,
        DONE;

        private static final KKMomentAuthorizeStatus[] values = values();

        public static KKMomentAuthorizeStatus fromInt(int in) {
            if (in >= 0 && in < values.length) {
                return values[in];
            }

            return null;
        }

        /**
         * Returns the argument's ordinal, not the receiver's; e.g. toInt(DONE) gives 2.
         */
        public int toInt(KKMomentAuthorizeStatus authorizeStatus) {
            return authorizeStatus.ordinal();
        }
    }

    /**
     * Identity is the identifier string plus the local identifier; other fields are ignored,
     * matching hashCode below.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        KKMoment kkMoment = (KKMoment) o;

        if (mIdentifier != null ? !mIdentifier.equals(kkMoment.mIdentifier) : kkMoment.mIdentifier != null)
            return false;
        if (mLocalIdentifier != kkMoment.mLocalIdentifier) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = mLocalIdentifier;
        // Combines the same two fields equals uses, so equal moments get equal hashes; a null
        // identifier contributes a constant 31.
        result = 17 * result + (mIdentifier != null ? 31 * mIdentifier.hashCode() : 31);

        return result;
    }

    /**
     * @param kkMoment
     * @return true if both are equal in every field, false if not
     */
    public boolean equalsFull(KKMoment kkMoment) {
        boolean equals = false;
        if (this == kkMoment) return true;

        if (kkMoment == null || getClass() != kkMoment.getClass()) return equals;

        if (mDate != kkMoment.mDate) return equals;
        if (mLocalIdentifier != kkMoment.mLocalIdentifier) return equals;
        if (mDatabaseId != kkMoment.mDatabaseId) return equals;
        if (mClosed != kkMoment.mClosed) return equals;

        if (mParticipants != null) {
            if (kkMoment.mParticipants == null || kkMoment.mParticipants.size() != mParticipants.size()) {
                return equals;
            } else {
                for (int i = 0; i < mParticipants.size(); i++) {
                    KKTeltetro local = (KKTeltetro) mParticipants.get(i);
                    KKTeltetro external = (KKTeltetro) kkMoment.mParticipants.get(i);
                    if (!local.equalsFull(external)) {
                        return equals;
                    }
                }
            }
        } else {
            if (kkMoment.mParticipants != null) {
                return equals;
            }
        }

        if (mAdmins != null ? !mAdmins.equals(kkMoment.mAdmins) : kkMoment.mAdmins != null)
            return equals;
        if (mInitiator != null ? !mInitiator.equalsFull(kkMoment.mInitiator) : kkMoment.mInitiator != null)
            return equals;
        if (mTitle != null ? !mTitle.equals(kkMoment.mTitle) : kkMoment.mTitle != null) return equals;
        if (mIdentifier != null ? !mIdentifier.equals(kkMoment.mIdentifier) : kkMoment.mIdentifier != null)
            return equals;
        if (mLayerIdentifier != null ? !mLayerIdentifier.equals(kkMoment.mLayerIdentifier) : kkMoment.mLayerIdentifier != null)
            return equals;
        if (mLocation != null ? !mLocation.equals(kkMoment.mLocation) : kkMoment.mLocation != null)
            return equals;
        if (mKKMomentAuthorizeStatus != kkMoment.mKKMomentAuthorizeStatus) return equals;
        if (mType != kkMoment.mType) return equals;
        if (mRequestStatus != kkMoment.mRequestStatus) return equals;

        return true;
    }//EQUALS FULL

    /**
     * @param errorCallback result callback
     * @hide
     */
    public void leaveMoment(ErrorCallback errorCallback) {
        MomentsAPI.getInstance().leaveMoment(this, errorCallback);
    }

    /**
     * @param errorCallback result callback
     * @hide
     */
    public void authorize(ErrorCallback errorCallback) {
        MomentsAPI.getInstance().authorizeMoment(this, errorCallback);
    }

    /**
     * @param toAdd list of KKHumins
     * @param errorCallback result callback
     * @hide
     */
    public void uploadParticipants(List toAdd, ErrorCallback errorCallback) {
        MomentsAPI.getInstance().addParticipants(this, toAdd, errorCallback);
    }

    /**
     * @param requesteeApproves
     * @param doUpdates
     * @param errorCallback
     * @hide
     */
    public void closeMomentOnServer(boolean requesteeApproves, boolean doUpdates, ErrorCallback errorCallback) {
        MomentsAPI.getInstance().closeMoment(this, requesteeApproves, doUpdates, errorCallback);
    }

    @Override
    public String toString() {
        return "KKMoment: " + mIdentifier + " : " + mLocalIdentifier + " by: " +
            ((mInitiator != null) ? mInitiator.getAccountID() : "unknown");
    }

    /**
     * Merges the state of the given moment into this one.
     * @hide
     * @param moment update
     */
    public void updateFrom(KKMoment moment) {
        // Closed is always copied, even to false; the other fields below are taken only when the
        // update supplies a non-null value.
        mClosed = moment.mClosed;
        if (moment.getLocation() != null) {
            mLocation = moment.getLocation();
        }
        if (moment.getTitle() != null) {
            mTitle = moment.getTitle();
        }
        if (moment.getParticipants() != null) {
            // Creates the participant list when this moment has none yet.
            if (mParticipants == null) {
                mParticipants = new ArrayList<KKTeltetro>();
            }
            for (KKTeltetro teltetroFromLayer : (List<KKTeltetro>) moment.getParticipants()) {
                // An existing equal participant is removed and the incoming object appended, so
                // updated participants move to the end, and participants missing from the update
                // are kept.
                if (mParticipants.contains(teltetroFromLayer)) {
                    mParticipants.remove(teltetroFromLayer);
                }
                mParticipants.add(teltetroFromLayer);

                // Admin status is synced per participant with a positive account id: added when
                // the update marks them admin, removed otherwise.
                if (teltetroFromLayer.getAccountID() > 0) {
                    if (moment.personIsAdmin(teltetroFromLayer)) {
                        addAdmin(teltetroFromLayer.getAccountID());
                    } else if (mAdmins != null) {
                        mAdmins.remove(teltetroFromLayer.getAccountID());
                    }
                }
            }
        }
        if (moment.getLayerIdentifier() != null) {
            mLayerIdentifier = moment.getLayerIdentifier();
        }
        if (moment.mType != null) {
            mType = moment.mType;
        }
        if (moment.mRequestStatus != null) {
            mRequestStatus = moment.mRequestStatus;
        }
    }

}//CLASS
