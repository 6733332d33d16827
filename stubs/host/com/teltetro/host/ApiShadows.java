/*
 * Stand-in for the native core inside the Robolectric host: shadows of the natives of the core's
 * API classes (accounts, people, contact info, chat, moments, location, search), registered for
 * every run in robolectric.properties. Each answers from Backend; server-backed calls fail when
 * the device is offline or nobody is signed in.
 */
package com.teltetro.host;

import com.teltetro.core.accounts.College;
import com.teltetro.core.accounts.UserSignUpData;
import com.teltetro.core.apis.AccountsAPI;
import com.teltetro.core.apis.ChatAPI;
import com.teltetro.core.apis.ContactInfoAPI;
import com.teltetro.core.apis.LocationAPI;
import com.teltetro.core.apis.MessageType;
import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.apis.SearchAPI;
import com.teltetro.core.apis.TeltetroAPI;
import com.teltetro.core.apis.ThreadType;
import com.teltetro.core.entities.Address;
import com.teltetro.core.entities.Institution;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.entities.Location;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ApiShadows {

    private ApiShadows() {
    }

    @Implements(value = AccountsAPI.class, isInAndroidSdk = false)
    public static class ShadowAccountsAPI {

        /** Sends the SMS with the code; false offline or for a number that is not one. */
        @Implementation
        protected static boolean nativeRequestCode(long handle, String phone) {
            synchronized (Backend.class) {
                String e164 = Backend.e164(phone);
                if (!Backend.online() || e164 == null) {
                    return false;
                }
                Backend.pendingCodes.put(e164, Backend.codeFor(e164));
                return true;
            }
        }

        @Implementation
        protected boolean nativeConfirmPhone(long handle, String phone, String code) {
            synchronized (Backend.class) {
                String e164 = Backend.e164(phone);
                if (!Backend.online() || e164 == null || code == null || !code.equals(Backend.pendingCodes.get(e164))) {
                    return false;
                }
                Backend.pendingCodes.remove(e164);
                // A number with an account signs in to it; a new one is linked to the account
                // signed in (after Facebook, say), else it makes a new account.
                Backend.Account a = Backend.byPhone(e164);
                if (a == null) {
                    a = Backend.current != null ? Backend.current : Backend.newAccount();
                    a.phone = e164;
                }
                Backend.signIn(a);
                return true;
            }
        }

        /** Signs in with the sign-in service's token, or links it to the account signed in. */
        @Implementation
        protected static boolean nativeAuthenticateFacebook(long handle, String token) {
            synchronized (Backend.class) {
                if (!Backend.online() || token == null || token.isEmpty()) {
                    return false;
                }
                Backend.Account a = Backend.current;
                if (a == null) {
                    for (Backend.Account other : Backend.accounts.values()) {
                        if (token.equals(other.facebookToken)) {
                            a = other;
                        }
                    }
                }
                if (a == null) {
                    a = Backend.newAccount();
                }
                a.facebookToken = token;
                Backend.signIn(a);
                return true;
            }
        }

        @Implementation
        protected static String nativeAuthenticateLayer(long handle, String nonce) {
            synchronized (Backend.class) {
                Backend.Account me = Backend.serverMe();
                if (me == null || nonce == null || nonce.isEmpty()) {
                    return null;
                }
                Backend.identityToken = Backend.identityToken(nonce, me);
                return Backend.identityToken;
            }
        }

        @Implementation
        protected static String nativeGetLayerToken(long handle) {
            synchronized (Backend.class) {
                return Backend.serverMe() != null ? Backend.identityToken : null;
            }
        }

        @Implementation
        protected static UserSignUpData nativeFetchSignUpData(long handle) {
            synchronized (Backend.class) {
                Backend.Account me = Backend.serverMe();
                if (me == null) {
                    return null;
                }
                String name = me.firstName == null ? null : (me.firstName + (me.lastName == null ? "" : " " + me.lastName));
                UserSignUpData data = NativeCore.construct(UserSignUpData.class, false, false, name, me.email, me.phone,
                        me.hometown != null ? me.hometown.getCity() : null, me.school != null ? me.school.getName() : null,
                        me.location);
                if (me.collegeId != 0) {
                    data.setCollege(NativeCore.construct(College.class, me.collegeId, me.school.getName(), me.cityName,
                            null, null, 0L));
                }
                return data;
            }
        }

        /**
         * The app hands over first name, last name and e-mail, in that order, in the name, e-mail
         * and phone slots.
         */
        @Implementation
        protected static boolean nativeCompleteSignupForKnock(long handle, String firstName, String lastName,
                String email, long networkId, String cityName, double latitude, double longitude) {
            synchronized (Backend.class) {
                Backend.Account me = Backend.serverMe();
                String normalized = Backend.email(email);
                if (me == null || firstName == null || firstName.trim().isEmpty() || normalized == null) {
                    return false;
                }
                me.firstName = firstName.trim();
                me.lastName = lastName;
                me.email = normalized;
                me.collegeId = networkId;
                me.cityName = cityName;
                if (networkId != 0) {
                    me.school = new Institution(Institution.InstitutionType.EDUCATION, cityName, null);
                }
                me.latitude = latitude;
                me.longitude = longitude;
                me.signedUp = true;
                return true;
            }
        }
    }

    @Implements(value = TeltetroAPI.class, isInAndroidSdk = false)
    public static class ShadowTeltetroAPI {

        @Implementation
        protected KKTeltetro nativeFetchUser(long handle) {
            synchronized (Backend.class) {
                return Backend.current != null ? Backend.person(Backend.current) : null;
            }
        }

        @Implementation
        protected List nativeFindParticipantsWithMessagingIds(long handle, String[] messagingIds) {
            synchronized (Backend.class) {
                List<Backend.Account> found = new ArrayList<>();
                for (String id : messagingIds) {
                    Backend.Account a = Backend.byMessagingId(id);
                    if (a != null) {
                        found.add(a);
                    }
                }
                return Backend.people(found);
            }
        }

        /** Finds people by number, by e-mail, else by the start of their name. */
        @Implementation
        protected List nativeHuminizeForKnock(long handle, String text) {
            synchronized (Backend.class) {
                if (Backend.serverMe() == null || text == null) {
                    return null;
                }
                List<Backend.Account> found = new ArrayList<>();
                String phone = text.matches(".*\\d{4,}.*") ? Backend.e164(text) : null;
                String email = Backend.email(text);
                String name = Backend.fold(text);
                for (Backend.Account a : Backend.accounts.values()) {
                    String full = Backend.fold(Backend.nz(a.firstName) + " " + Backend.nz(a.lastName));
                    if ((phone != null && phone.equals(a.phone)) || (email != null && email.equals(a.email))
                            || (phone == null && email == null && !name.isEmpty() && a.firstName != null
                            && (full.startsWith(name) || Backend.fold(Backend.nz(a.lastName)).startsWith(name)))) {
                        found.add(a);
                    }
                }
                return Backend.people(found);
            }
        }

        @Implementation
        protected KKTeltetro[] nativeGetKnownParticipantsAfter(long handle, String firstName, String lastName,
                long cursor, int pageSize) {
            synchronized (Backend.class) {
                if (Backend.current == null) {
                    return new KKTeltetro[0];
                }
                return Backend.pageAfter(Backend.people(Backend.known(Backend.current)), firstName, lastName, cursor, pageSize);
            }
        }

        @Implementation
        protected KKTeltetro[] nativeGetContactsAfter(long handle, String firstName, String lastName, String phone,
                long cursor, int pageSize) {
            synchronized (Backend.class) {
                List<KKTeltetro> contacts = new ArrayList<>();
                long row = 0;
                for (KKTeltetro p : Backend.phoneContacts) {
                    KKTeltetro copy = new KKTeltetro(p.getFirstName(), null, p.getLastName(), p.getPhoneNumber());
                    copy.setDatabaseID(++row);
                    copy.setAccountID(p.getAccountID());
                    copy.setMessagingId(p.getMessagingId());
                    contacts.add(copy);
                }
                return Backend.pageAfter(contacts, firstName, lastName, cursor, pageSize);
            }
        }

        @Implementation
        protected void nativeEnableContactsUpload(long handle, boolean enabled) {
            synchronized (Backend.class) {
                Backend.Account me = Backend.serverMe();
                if (me != null) {
                    me.uploadEnabled = enabled;
                    if (enabled) {
                        Backend.ingestContacts();
                    } else {
                        me.uploadedNumbers.clear();
                    }
                }
            }
        }

        @Implementation
        protected boolean nativeContactsUploadEnabled(long handle) {
            synchronized (Backend.class) {
                return Backend.current != null && Backend.current.uploadEnabled;
            }
        }

        @Implementation
        protected List nativeFetchMutuals(long handle, long accountId) {
            synchronized (Backend.class) {
                Backend.Account me = Backend.serverMe();
                Backend.Account other = Backend.accounts.get(accountId);
                return me == null || other == null ? null : Backend.mutuals(me, other);
            }
        }

        @Implementation
        protected List nativeBatchFetchMutuals(long handle, long[] ids) {
            synchronized (Backend.class) {
                if (Backend.serverMe() == null) {
                    return null;
                }
                List<List> out = new ArrayList<>();
                for (long id : ids) {
                    Backend.Account other = Backend.accounts.get(id);
                    out.add(other == null ? new ArrayList() : Backend.mutuals(Backend.current, other));
                }
                return out;
            }
        }
    }

    @Implements(value = ContactInfoAPI.class, isInAndroidSdk = false)
    public static class ShadowContactInfoAPI {

        @Implementation
        protected boolean nativeEditName(long handle, String firstName, String lastName) {
            synchronized (Backend.class) {
                Backend.Account me = Backend.serverMe();
                if (me == null || firstName == null || firstName.trim().isEmpty()) {
                    return false;
                }
                me.firstName = firstName.trim();
                me.lastName = lastName;
                return true;
            }
        }

        @Implementation
        protected boolean nativeEditSchool(long handle, Institution school) {
            synchronized (Backend.class) {
                Backend.Account me = Backend.serverMe();
                if (me == null) {
                    return false;
                }
                me.school = school;
                return true;
            }
        }

        @Implementation
        protected boolean nativeEditCompany(long handle, Institution company) {
            synchronized (Backend.class) {
                Backend.Account me = Backend.serverMe();
                if (me == null) {
                    return false;
                }
                me.company = company;
                return true;
            }
        }

        @Implementation
        protected boolean nativeEditHometown(long handle, Location hometown) {
            synchronized (Backend.class) {
                Backend.Account me = Backend.serverMe();
                if (me == null) {
                    return false;
                }
                me.hometown = hometown;
                return true;
            }
        }

        @Implementation
        protected boolean nativeEditLocation(long handle, Location location) {
            synchronized (Backend.class) {
                Backend.Account me = Backend.serverMe();
                if (me == null) {
                    return false;
                }
                me.location = location;
                return true;
            }
        }

        /** Stores the picture where the app looks for the user's own image, and uploads it. */
        @Implementation
        protected boolean nativeEditImage(long handle, byte[] data) {
            Backend.Account me = Backend.serverMe();
            if (me == null || data == null) {
                return false;
            }
            File file = new File(NativeCore.core.getStorageDir(), "objects/profle_image");
            // Uploaded too: the pictures server answers the account's profile path with it.
            File uploaded = new File(System.getProperty("pictures.dir", "pictures"), me.id + ".png");
            file.getParentFile().mkdirs();
            uploaded.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file); FileOutputStream up = new FileOutputStream(uploaded)) {
                out.write(data);
                up.write(data);
                return true;
            } catch (IOException e) {
                return false;
            }
        }

        /** Adds, replaces or (with no new one) removes one of the user's addresses. */
        @Implementation
        protected boolean nativeEditContributorInfo(long handle, Address old, Address replacement) {
            synchronized (Backend.class) {
                Backend.Account me = Backend.serverMe();
                if (me == null || (old == null && replacement == null)) {
                    return false;
                }
                // The sign-up e-mail stands among the addresses too, and can go as they do.
                boolean signUpMail = old != null && old.getType() == Address.AddressType.EMAIL
                        && old.getUri() != null && old.getUri().equals(me.email);
                if (signUpMail) {
                    me.email = null;
                } else if (old != null && !me.contributed.remove(old) && replacement == null) {
                    return false;
                }
                if (replacement != null) {
                    me.contributed.add(replacement);
                }
                return true;
            }
        }

        @Implementation
        protected List nativeFetchContactInfoForParticipant(long handle, long accountId, String messagingId) {
            synchronized (Backend.class) {
                Backend.Account me = Backend.current;
                Backend.Account other = Backend.accounts.get(accountId);
                if (other == null && messagingId != null) {
                    other = Backend.byMessagingId(messagingId);
                }
                List<Address> shared = me == null || other == null ? null : me.sharedWithMe.get(other.id);
                return shared == null ? new ArrayList() : new ArrayList(shared);
            }
        }

        @Implementation
        protected Object[] nativeGetHometownAndSchoolForContact(long handle, long accountId) {
            synchronized (Backend.class) {
                Backend.Account other = Backend.accounts.get(accountId);
                return new Object[] {other != null ? other.hometown : null, other != null ? other.school : null};
            }
        }

        /**
         * Makes the user's card (a MomentInfo message) of the addresses chosen to share, and shares
         * it with the people of the moment (the given one, or the thread's), or else with the person
         * of the messaging id (given, or standing in the thread's place): a new SHARE_CONTACT_INFO
         * moment then holds the two.
         */
        @Implementation
        protected byte[] nativeShareContactInfo(long handle, ArrayList<Address> addresses,
                KKMoment.MomentType momentType, String momentId, String threadId, ArrayList<String> messageIds,
                String messagingId) {
            synchronized (Backend.class) {
                Backend.Account me = Backend.serverMe();
                if (me == null) {
                    return null;
                }
                Backend.Moment moment = momentId != null ? Backend.find(momentId) : null;
                if (moment == null && threadId != null) {
                    for (Backend.Moment m : Backend.moments.values()) {
                        if (threadId.equals(m.layerId)) {
                            moment = m;
                        }
                    }
                }
                if (moment == null) {
                    Backend.Account to = Backend.byMessagingId(messagingId != null ? messagingId : threadId);
                    if (to == null) {
                        return null;
                    }
                    KKMoment share = new KKMoment(Backend.person(me));
                    share.setMomentType(momentType != null ? momentType : KKMoment.MomentType.SHARE_CONTACT_INFO);
                    moment = Backend.store(share, me);
                    if (!moment.members.contains(to.id)) {
                        moment.members.add(to.id);
                    }
                }
                for (long member : moment.members) {
                    if (member != me.id) {
                        Backend.accounts.get(member).sharedWithMe.put(me.id, new ArrayList<>(addresses));
                    }
                }
                Backend.touch(moment);
                return Backend.card(me, addresses);
            }
        }

        /** Keeps a card someone shared; false when the bytes are not a card. */
        @Implementation
        protected boolean nativeSaveContactInfo(long handle, byte[] data, boolean isMyContact) {
            synchronized (Backend.class) {
                Backend.Account me = Backend.current;
                if (me == null || data == null) {
                    return false;
                }
                return Backend.saveCard(me, data);
            }
        }
    }

    @Implements(value = ChatAPI.class, isInAndroidSdk = false)
    public static class ShadowChatAPI {

        @Implementation
        protected String nativeGetMomentIdForMessageThreadId(long handle, String threadId) {
            synchronized (Backend.class) {
                for (Backend.Moment m : Backend.moments.values()) {
                    if (threadId != null && threadId.equals(m.layerId)) {
                        return m.identifier;
                    }
                }
                return null;
            }
        }

        /** The messaging id of the person with that number or e-mail; a new number gets one. */
        @Implementation
        protected String nativeGetMessagingIdForUri(long handle, String uri) {
            synchronized (Backend.class) {
                if (Backend.serverMe() == null || uri == null) {
                    return null;
                }
                String email = Backend.email(uri);
                Backend.Account a = email != null ? Backend.byEmail(email) : null;
                if (a == null && email == null) {
                    KKTeltetro phoneOnly = new KKTeltetro(null, null, null, uri);
                    a = Backend.resolve(phoneOnly);
                }
                return a != null ? a.messagingId : null;
            }
        }

        @Implementation
        protected boolean nativeSaveChatMessage(long handle, int type, String threadId, String messageId,
                String text, byte[] data) {
            synchronized (Backend.class) {
                if (type < 0 || type >= MessageType.values().length || threadId == null || threadId.isEmpty()) {
                    return false;
                }
                Backend.chatMessages.add(new Object[] {MessageType.values()[type], threadId, messageId, text, data});
                if (MessageType.values()[type] == MessageType.CONTACT_INFO && data != null && Backend.current != null) {
                    Backend.saveCard(Backend.current, data);
                }
                return true;
            }
        }
    }

    @Implements(value = MomentsAPI.class, isInAndroidSdk = false)
    public static class ShadowMomentsAPI {

        @Implementation
        protected static void nativeInitialize(String shareContactItemConstructor) {
            NativeCore.peers.put(MomentsAPI.ShareContactItem.class.getName(), new String[] {shareContactItemConstructor});
        }

        @Implementation
        protected KKMoment nativeUploadAndStore(long handle, KKMoment moment) {
            synchronized (Backend.class) {
                Backend.Account me = Backend.serverMe();
                if (me == null) {
                    return null;
                }
                Backend.Moment stored = Backend.find(moment.getIdentifier());
                if (stored == null) {
                    stored = Backend.store(moment, me);
                }
                return Backend.peer(stored);
            }
        }

        /** Joins the moment: the user becomes an authorized member. */
        @Implementation
        protected KKMoment nativeAuthorize(long handle, KKMoment moment) {
            synchronized (Backend.class) {
                Backend.Account me = Backend.serverMe();
                Backend.Moment m = moment != null ? Backend.find(moment.getIdentifier()) : null;
                if (me == null || m == null) {
                    return null;
                }
                if (!m.members.contains(me.id)) {
                    m.members.add(me.id);
                }
                m.authorized.add(me.id);
                Backend.touch(m);
                return Backend.peer(m);
            }
        }

        @Implementation
        protected KKMoment nativeFindMomentWithMessageThreadId(long handle, String threadId) {
            synchronized (Backend.class) {
                for (Backend.Moment m : Backend.moments.values()) {
                    if (threadId != null && threadId.equals(m.layerId)) {
                        return Backend.peer(m);
                    }
                }
                return null;
            }
        }

        @Implementation
        protected KKMoment nativeGetMomentWithIdentifier(long handle, String identifier) {
            synchronized (Backend.class) {
                Backend.Moment m = Backend.find(identifier);
                return m != null ? Backend.peer(m) : null;
            }
        }

        @Implementation
        protected boolean nativeCloseMomentOnServerAndSave(long handle, KKMoment moment, boolean save,
                boolean notifyParticipants) {
            synchronized (Backend.class) {
                Backend.Moment m = Backend.serverMe() != null ? Backend.find(moment.getIdentifier()) : null;
                if (m == null) {
                    return false;
                }
                m.closed = true;
                Backend.touch(m);
                return true;
            }
        }

        @Implementation
        protected boolean nativeLeaveMoment(long handle, KKMoment moment) {
            synchronized (Backend.class) {
                Backend.Account me = Backend.serverMe();
                Backend.Moment m = me != null ? Backend.find(moment.getIdentifier()) : null;
                if (m == null || !m.members.remove(me.id)) {
                    return false;
                }
                m.authorized.remove(me.id);
                Backend.touch(m);
                return true;
            }
        }

        /** Stores a request (a knock) to the other person, pending their answer. */
        @Implementation
        protected boolean nativeSendRequest(long handle, KKMoment moment) {
            synchronized (Backend.class) {
                Backend.Account me = Backend.serverMe();
                if (me == null || moment.getParticipants() == null || moment.getParticipants().size() < 2) {
                    return false;
                }
                Backend.Moment m = Backend.store(moment, me);
                m.type = KKMoment.MomentType.REQUEST;
                m.status = KKMoment.RequestStatus.PENDING;
                return m.members.size() > 1;
            }
        }

        /** Answers a pending request made to the user. */
        @Implementation
        protected boolean nativeRespondToRequest(long handle, String identifier, boolean accept) {
            synchronized (Backend.class) {
                Backend.Account me = Backend.serverMe();
                Backend.Moment m = Backend.find(identifier);
                if (me == null || m == null || m.type != KKMoment.MomentType.REQUEST
                        || m.status != KKMoment.RequestStatus.PENDING || m.initiator == me.id
                        || !m.members.contains(me.id)) {
                    return false;
                }
                m.status = accept ? KKMoment.RequestStatus.ACCEPTED : KKMoment.RequestStatus.REJECTED;
                if (accept) {
                    m.authorized.add(me.id);
                }
                Backend.touch(m);
                return true;
            }
        }

        @Implementation
        protected void nativeUploadParticipants(long handle, KKMoment moment, ArrayList participants) {
            synchronized (Backend.class) {
                Backend.Moment m = Backend.serverMe() != null ? Backend.find(moment.getIdentifier()) : null;
                if (m == null) {
                    throw new IllegalStateException("Failed to upload participants.");
                }
                Backend.addMembers(m, participants);
                Backend.touch(m);
            }
        }

        @Implementation
        protected void nativeUploadLocation(long handle, String identifier, Location location) {
            synchronized (Backend.class) {
                Backend.Moment m = Backend.serverMe() != null ? Backend.find(identifier) : null;
                if (m == null) {
                    throw new IllegalStateException("Failed to upload location.");
                }
                m.location = location;
                Backend.touch(m);
            }
        }

        @Implementation
        protected void nativeModifyTitle(long handle, String identifier, String title) {
            synchronized (Backend.class) {
                Backend.Moment m = Backend.serverMe() != null ? Backend.find(identifier) : null;
                if (m != null) {
                    m.title = title;
                    Backend.touch(m);
                }
            }
        }

        /** The moment when it changed after the given change count. */
        @Implementation
        protected KKMoment nativeCheckForMomentUpdatesFromServer(long handle, String identifier, long since) {
            synchronized (Backend.class) {
                Backend.Moment m = Backend.serverMe() != null ? Backend.find(identifier) : null;
                return m != null && m.updated > since ? Backend.peer(m) : null;
            }
        }

        @Implementation
        protected KKMoment[] nativeGetTimelineBefore(long handle, long time, long id, int limit) {
            synchronized (Backend.class) {
                return Backend.current == null ? new KKMoment[0] : Backend.before(Backend.current, "timeline", time, id, limit);
            }
        }

        @Implementation
        protected KKMoment[] nativeGetGroupsBefore(long handle, long time, long id, int limit) {
            synchronized (Backend.class) {
                return Backend.current == null ? new KKMoment[0] : Backend.before(Backend.current, "groups", time, id, limit);
            }
        }

        @Implementation
        protected KKMoment[] getRequestsBefore(long handle, long time, long id, int limit) {
            synchronized (Backend.class) {
                return Backend.current == null ? new KKMoment[0] : Backend.before(Backend.current, "requests", time, id, limit);
            }
        }

        @Implementation
        protected KKMoment[] nativeGetUserAdministratedChannels(long handle) {
            synchronized (Backend.class) {
                List<Backend.Moment> out = new ArrayList<>();
                for (Backend.Moment m : Backend.moments.values()) {
                    if (Backend.current != null && m.type == KKMoment.MomentType.CHANNEL && m.admins.contains(Backend.current.id)) {
                        out.add(m);
                    }
                }
                return Backend.peers(out);
            }
        }

        /**
         * People and groups to share with, newest first, after the last item of the previous
         * page: its time, kind and row, in the first three slots.
         */
        @Implementation
        protected MomentsAPI.ShareContactItem[] nativeGetShareContactItemsBefore(long handle, long time,
                int kind, long row, String query, boolean includeHidden, String pageToken, String filter, int limit) {
            synchronized (Backend.class) {
                Backend.Account me = Backend.current;
                if (me == null) {
                    return new MomentsAPI.ShareContactItem[0];
                }
                List<Object[]> items = new ArrayList<>();
                Set<Long> people = new LinkedHashSet<>();
                for (Backend.Moment m : Backend.moments.values()) {
                    if (!m.members.contains(me.id)) {
                        continue;
                    }
                    boolean group = m.members.size() > 2 || (m.title != null && !m.title.isEmpty());
                    if (group) {
                        items.add(new Object[] {m.date, ThreadType.GROUP.ordinal(), m.dbId, null, m});
                    }
                    for (long member : m.members) {
                        if (member != me.id && people.add(member)) {
                            List<Backend.Moment> shared = Backend.shared(me, member);
                            items.add(new Object[] {shared.get(0).date, ThreadType.PARTICIPANT.ordinal(), member,
                                    Backend.accounts.get(member), null});
                        }
                    }
                }
                Collections.sort(items, new Comparator<Object[]>() {
                    @Override
                    public int compare(Object[] a, Object[] b) {
                        int c = Long.compare((Long) b[0], (Long) a[0]);
                        if (c == 0) {
                            c = Integer.compare((Integer) a[1], (Integer) b[1]);
                        }
                        return c != 0 ? c : Long.compare((Long) b[2], (Long) a[2]);
                    }
                });
                List<MomentsAPI.ShareContactItem> out = new ArrayList<>();
                boolean firstPage = row == 0;
                for (Object[] item : items) {
                    long t = (Long) item[0];
                    int k = (Integer) item[1];
                    long r = (Long) item[2];
                    boolean after = firstPage ? t <= time
                            : t < time || (t == time && (k > kind || (k == kind && r < row)));
                    if (after && (limit < 0 || out.size() < limit)) {
                        Backend.Account person = (Backend.Account) item[3];
                        Backend.Moment moment = (Backend.Moment) item[4];
                        out.add(NativeCore.construct(MomentsAPI.ShareContactItem.class, t, k, person != null,
                                person != null ? Backend.person(person) : null, moment != null ? Backend.peer(moment) : null,
                                moment != null ? moment.title : null));
                    }
                }
                return out.toArray(new MomentsAPI.ShareContactItem[0]);
            }
        }

        /** Whether the person is known, through a shared moment or an accepted request. */
        @Implementation
        protected boolean nativeGetIsKnown(long handle, long accountId) {
            synchronized (Backend.class) {
                return Backend.current != null && Backend.known(Backend.current).contains(Backend.accounts.get(accountId));
            }
        }

        @Implementation
        protected KKMoment nativeGetRelevantMoment(long handle, long accountId) {
            synchronized (Backend.class) {
                if (Backend.current == null) {
                    return null;
                }
                for (Backend.Moment m : Backend.shared(Backend.current, accountId)) {
                    if (m.type != KKMoment.MomentType.REQUEST) {
                        return Backend.peer(m);
                    }
                }
                return null;
            }
        }

        /** The latest request between the user and the person; out[0]: 1 sent, 2 received. */
        @Implementation
        protected KKMoment nativeGetMostRecentRequest(long handle, long accountId, int[] direction) {
            synchronized (Backend.class) {
                if (Backend.current != null) {
                    for (Backend.Moment m : Backend.shared(Backend.current, accountId)) {
                        if (m.type == KKMoment.MomentType.REQUEST) {
                            direction[0] = m.initiator == Backend.current.id ? 1 : 2;
                            return Backend.peer(m);
                        }
                    }
                }
                direction[0] = 0;
                return null;
            }
        }

        @Implementation
        protected boolean nativeIsDiscoverableForNearby(long handle) {
            synchronized (Backend.class) {
                return Backend.current != null && Backend.current.signedUp;
            }
        }

        /** A stable id for this install, from the device id. */
        @Implementation
        protected String getInstallId(long handle) {
            String device = (String) NativeCore.call("getCoreDeviceId");
            return "install-" + Integer.toHexString(device.hashCode());
        }
    }

    @Implements(value = LocationAPI.class, isInAndroidSdk = false)
    public static class ShadowLocationAPI {

        @Implementation
        protected boolean nativeUploadUserCurrentLocation(long handle, double latitude, double longitude) {
            synchronized (Backend.class) {
                Backend.Account me = Backend.serverMe();
                if (me == null || Math.abs(latitude) > 90 || Math.abs(longitude) > 180) {
                    return false;
                }
                me.latitude = latitude;
                me.longitude = longitude;
                return true;
            }
        }

        @Implementation
        protected void nativeSearchLocations(long handle, double latitude, double longitude, String query) {
            synchronized (Backend.class) {
                if (Backend.serverMe() != null) {
                    Backend.locationSearches.add(query + "@" + latitude + "," + longitude);
                }
            }
        }
    }

    @Implements(value = SearchAPI.class, isInAndroidSdk = false)
    public static class ShadowSearchAPI {

        /** Contacts and known people whose name or number holds the query. */
        @Implementation
        protected List nativeSearchPhoneContacts(long handle, String query) {
            synchronized (Backend.class) {
                String q = Backend.fold(query);
                List<KKTeltetro> out = new ArrayList<>();
                List<KKTeltetro> pool = new ArrayList<>(Backend.phoneContacts);
                if (Backend.current != null) {
                    pool.addAll(Backend.people(Backend.known(Backend.current)));
                }
                for (KKTeltetro p : pool) {
                    String name = Backend.fold(Backend.nz(p.getFirstName()) + " " + Backend.nz(p.getLastName()));
                    String number = Backend.nz(p.getPhoneNumber());
                    if (q != null && !q.isEmpty() && (name.contains(q) || number.contains(q))) {
                        out.add(p);
                    }
                }
                return out;
            }
        }
    }
}
