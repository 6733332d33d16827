/*
 * Stand-in for the native core's database and the servers behind it, inside the Robolectric
 * host: accounts and their sign-in, people, moments and requests, shared contact info, uploaded
 * contacts, chat messages, locations, metrics and the core's log. Every answer is computed from
 * the inputs and earlier calls; server-backed operations fail when the device is offline or
 * nobody is signed in. State lives for the process; reset() clears it.
 */
package com.teltetro.host;

import android.util.Base64;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.teltetro.attributes.InstitutionBuilderFactory;
import com.teltetro.attributes.LocationAttribute;

import com.teltetro.core.TeltetroCore;
import com.teltetro.core.entities.Address;
import com.teltetro.core.entities.Institution;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.entities.Location;
import com.teltetro.core.util.NetworkType;
import com.teltetro.moments.Attribute;
import com.teltetro.moments.AttributeBuilder;
import com.teltetro.moments.MomentInfo;
import com.teltetro.moments.MomentInfoBuilder;
import com.teltetro.util.TextCapitalizer;

import org.robolectric.shadows.ShadowSystem;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Keeps its state in static collections, and newAccount and store both draw ids from the one
 * counter lastId, so an account and a moment made between resets never get the same id. The
 * signed-in account is held in current: signIn sets it and also saves its id in the core's
 * keychain under "session", and restoreSession reads that key back. Moments reach the app as
 * KKMoment objects built through NativeCore, and touch stamps a moment's updated field from the
 * shared changes counter.
 */
public final class Backend {

    private Backend() {
    }

    /** A person with an account. */
    public static final class Account {
        public final long id;
        public final String messagingId;
        public String phone;
        public String email;
        public String firstName;
        public String lastName;
        String facebookToken;
        public boolean signedUp;
        Institution school;
        Institution company;
        Location hometown;
        Location location;
        long collegeId;
        String cityName;
        public double latitude;
        public double longitude;
        boolean uploadEnabled;
        public final Set<String> uploadedNumbers = new LinkedHashSet<>();
        /** What others shared with this person: their addresses, by the sharer's account. */
        final Map<Long, List<Address>> sharedWithMe = new HashMap<>();
        final List<Address> contributed = new ArrayList<>();

        Account(long id) {
            this.id = id;
            this.messagingId = "msg-" + id;
        }
    }

    /** A stored moment. */
    static final class Moment {
        final long dbId;
        String identifier;
        int localId;
        String title;
        long date;
        String layerId;
        KKMoment.MomentType type = KKMoment.MomentType.DEFAULT;
        KKMoment.RequestStatus status = KKMoment.RequestStatus.UNKNOWN;
        boolean closed;
        Location location;
        long initiator;
        final List<Long> members = new ArrayList<>();
        final Set<Long> admins = new LinkedHashSet<>();
        final Set<Long> authorized = new LinkedHashSet<>();
        long updated;

        Moment(long dbId) {
            this.dbId = dbId;
        }
    }

    static final Map<Long, Account> accounts = new LinkedHashMap<>();
    static final Map<Long, Moment> moments = new LinkedHashMap<>();
    static final Map<String, String> pendingCodes = new HashMap<>();
    static Account current;
    static String identityToken;
    static long lastId;
    static long changes;
    public static final List<String> log = new ArrayList<>();
    public static final List<Map<String, Object>> metrics = new ArrayList<>();
    public static final List<Object[]> chatMessages = new ArrayList<>();
    public static final List<String> locationSearches = new ArrayList<>();
    /** The phone's contacts as the core last read them. */
    static List<KKTeltetro> phoneContacts = new ArrayList<>();

    public static synchronized void reset() {
        accounts.clear();
        moments.clear();
        pendingCodes.clear();
        current = null;
        identityToken = null;
        lastId = 0;
        changes = 0;
        log.clear();
        metrics.clear();
        chatMessages.clear();
        locationSearches.clear();
        phoneContacts = new ArrayList<>();
        File[] pictures = new File(System.getProperty("pictures.dir", "pictures")).listFiles();
        for (File picture : pictures != null ? pictures : new File[0]) {
            picture.delete();
        }
    }

    // ---- the device and the network

    static boolean online() {
        return NativeCore.core != null
                && (Integer) NativeCore.call("getNetworkStatusOrdinal") != NetworkType.NONE.ordinal();
    }

    /** Signed in and online: what every server call needs. */
    static Account serverMe() {
        return online() ? current : null;
    }

    static String e164(String phone) {
        return phone == null ? null : (String) NativeCore.call("normalizePhone", phone);
    }

    static String email(String email) {
        if (email == null) {
            return null;
        }
        String e = email.trim().toLowerCase(Locale.ROOT);
        return e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s.]+") ? e : null;
    }

    static String fold(String text) {
        if (text == null) {
            return null;
        }
        String plain = Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return plain.toLowerCase(Locale.ROOT).trim().replaceAll("\\s+", " ");
    }

    /** The device's clock, in seconds: the one the app's own code reads. */
    static long now() {
        return ShadowSystem.currentTimeMillis() / 1000;
    }

    // ---- accounts

    static Account newAccount() {
        Account a = new Account(++lastId);
        accounts.put(a.id, a);
        return a;
    }

    /** An account someone else already has, as other devices would have made it. */
    public static synchronized Account seed(String first, String last, String phone) {
        Account a = newAccount();
        a.firstName = first;
        a.lastName = last;
        a.phone = e164(phone);
        a.signedUp = true;
        return a;
    }

    public static synchronized Account me() {
        return current;
    }

    static Account byPhone(String e164) {
        for (Account a : accounts.values()) {
            if (e164 != null && e164.equals(a.phone)) {
                return a;
            }
        }
        return null;
    }

    static Account byEmail(String email) {
        for (Account a : accounts.values()) {
            if (email != null && email.equals(a.email)) {
                return a;
            }
        }
        return null;
    }

    static Account byMessagingId(String id) {
        for (Account a : accounts.values()) {
            if (a.messagingId.equals(id)) {
                return a;
            }
        }
        return null;
    }

    /** The code the sign-up SMS carries: the number's last six digits, read backwards. */
    public static String codeFor(String phone) {
        String digits = e164(phone).replaceAll("\\D", "");
        return new StringBuilder(digits.substring(digits.length() - 6)).reverse().toString();
    }

    static void signIn(Account a) {
        current = a;
        NativeCore.call("keychainSet", "session", String.valueOf(a.id));
    }

    static void restoreSession() {
        String session = (String) NativeCore.call("keychainGet", "session");
        current = session == null ? null : accounts.get(Long.valueOf(session));
    }

    /** The identity token the chat service checks: unsigned JWT with the user and the nonce. */
    static String identityToken(String nonce, Account a) {
        String header = "{\"typ\":\"JWS\",\"alg\":\"none\"}";
        String claims = "{\"prn\":\"" + a.messagingId + "\",\"nce\":\"" + nonce + "\",\"iat\":" + now() + "}";
        return b64(header) + "." + b64(claims) + ".";
    }

    private static String b64(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    // ---- people

    static List<Address> addresses(Account a) {
        List<Address> out = new ArrayList<>();
        if (a.phone != null) {
            out.add(new Address(0, Address.AddressType.PHONE, a.phone, "mobile"));
        }
        if (a.email != null) {
            out.add(new Address(0, Address.AddressType.EMAIL, a.email, "home"));
        }
        if (a.facebookToken != null) {
            // A linked sign-in account is listed by its profile id: here the account's own.
            out.add(new Address(0, Address.AddressType.FB_MESSAGE, String.valueOf(a.id), "facebook"));
        }
        out.addAll(a.contributed);
        return out;
    }

    /** The account as the core hands it out: a name nobody gave is empty, never null. */
    static KKTeltetro person(Account a) {
        String initials = TextCapitalizer.capitalizeFirst(a.firstName) + TextCapitalizer.capitalizeFirst(a.lastName);
        String full = a.firstName == null ? a.lastName : a.lastName == null ? a.firstName : a.firstName + " " + a.lastName;
        return NativeCore.construct(KKTeltetro.class, a.id, a.id, nz(a.firstName), nz(a.lastName), null, full, initials,
                null, a.facebookToken, a.id, a.messagingId, null, a.phone, a.email, a.school, a.hometown, null,
                a == current ? addresses(a) : null, a.company, a.location);
    }

    static List<KKTeltetro> people(List<Account> list) {
        List<KKTeltetro> out = new ArrayList<>();
        for (Account a : list) {
            out.add(person(a));
        }
        return out;
    }

    /** Finds the account a person of a moment stands for, making one for an unknown number. */
    static Account resolve(KKTeltetro p) {
        Account a = accounts.get(p.getAccountID());
        if (a == null && p.getMessagingId() != null) {
            a = byMessagingId(p.getMessagingId());
        }
        if (a == null && p.getPhoneNumber() != null) {
            String phone = e164(p.getPhoneNumber());
            a = byPhone(phone);
            if (a == null && phone != null) {
                a = newAccount();
                a.phone = phone;
                a.firstName = p.getFirstName();
                a.lastName = p.getLastName();
            }
        }
        return a;
    }

    /** People I share a moment with, or an accepted request. */
    static List<Account> known(Account me) {
        Set<Account> out = new LinkedHashSet<>();
        for (Moment m : moments.values()) {
            boolean counts = m.type != KKMoment.MomentType.REQUEST || m.status == KKMoment.RequestStatus.ACCEPTED;
            if (counts && m.members.contains(me.id)) {
                for (long id : m.members) {
                    if (id != me.id) {
                        out.add(accounts.get(id));
                    }
                }
            }
        }
        return new ArrayList<>(out);
    }

    static final Comparator<KKTeltetro> BY_NAME = new Comparator<KKTeltetro>() {
        @Override
        public int compare(KKTeltetro a, KKTeltetro b) {
            int c = nz(a.getFirstName()).compareToIgnoreCase(nz(b.getFirstName()));
            if (c == 0) {
                c = nz(a.getLastName()).compareToIgnoreCase(nz(b.getLastName()));
            }
            return c != 0 ? c : Long.compare(a.getDatabaseID(), b.getDatabaseID());
        }
    };

    static String nz(String s) {
        return s == null ? "" : s;
    }

    /** A page of people sorted by name, after the (first, last, id) cursor; n < 0 takes all. */
    static KKTeltetro[] pageAfter(List<KKTeltetro> all, String first, String last, long id, int n) {
        Collections.sort(all, BY_NAME);
        KKTeltetro cursor = new KKTeltetro(first, null, last, null);
        cursor.setDatabaseID(id);
        List<KKTeltetro> out = new ArrayList<>();
        for (KKTeltetro p : all) {
            boolean first_page = nz(first).isEmpty() && nz(last).isEmpty() && id == 0;
            if ((first_page || BY_NAME.compare(p, cursor) > 0) && (n < 0 || out.size() < n)) {
                out.add(p);
            }
        }
        return out.toArray(new KKTeltetro[0]);
    }

    static List<KKTeltetro> mutuals(Account me, Account other) {
        List<Account> out = new ArrayList<>();
        for (Account a : accounts.values()) {
            if (a != me && a != other && a.phone != null && me.uploadedNumbers.contains(a.phone)
                    && other.uploadedNumbers.contains(a.phone)) {
                out.add(a);
            }
        }
        return people(out);
    }

    /** Reads the phone's contacts through the core, one person per number. */
    static void ingestContacts() {
        List<?> profiles = (List<?>) NativeCore.call("getPhoneContacts");
        List<KKTeltetro> people = new ArrayList<>();
        if (profiles != null) {
            for (Object o : profiles) {
                com.teltetro.core.util.ContactsIngestor.Profile p = (com.teltetro.core.util.ContactsIngestor.Profile) o;
                if (p.phoneNumbers != null) {
                    for (Object number : p.phoneNumbers) {
                        String phone = ((Address) number).getUri();
                        KKTeltetro person = new KKTeltetro(p.firstName, null, p.lastName, phone);
                        Account a = byPhone(phone);
                        if (a != null) {
                            person.setAccountID(a.id);
                            person.setMessagingId(a.messagingId);
                        }
                        people.add(person);
                    }
                }
            }
        }
        synchronized (Backend.class) {
            phoneContacts = people;
            if (current != null && current.uploadEnabled) {
                uploadContacts(current);
            }
        }
    }

    static void uploadContacts(Account me) {
        for (KKTeltetro p : phoneContacts) {
            me.uploadedNumbers.add(p.getPhoneNumber());
        }
    }

    // ---- shared contact info: a card is a MomentInfo message

    static byte[] card(Account me, List<Address> shared) {
        MomentInfoBuilder card = MomentInfo.newBuilder().setVersion(1).setTimestamp(me.id).setSummary(me.messagingId);
        if (me.firstName != null) {
            card.setName(me.firstName);
        }
        if (me.lastName != null) {
            card.setAuthor(me.lastName);
        }
        for (Address a : shared) {
            AttributeBuilder item = Attribute.newBuilder().setTypeCode(a.getType().ordinal())
                    .setData(ByteString.copyFromUtf8(a.getUri()));
            if (a.getLabel() != null) {
                item.setLabel(a.getLabel());
            }
            card.addItems(item.build());
        }
        if (me.hometown != null && me.hometown.getCity() != null) {
            card.setMedia(LocationAttribute.newBuilder().setVersion(1).setCity(me.hometown.getCity()));
        }
        if (me.company != null && me.company.getName() != null) {
            card.setLocation(InstitutionBuilderFactory.newBuilder().setVersion(1).setName(me.company.getName()));
        }
        return card.build().toByteArray();
    }

    /** Keeps the addresses of a card someone shared; false when it is no card of a known person. */
    static boolean saveCard(Account me, byte[] data) {
        MomentInfo info;
        try {
            info = MomentInfo.parseFrom(ByteString.copyFrom(data));
        } catch (InvalidProtocolBufferException e) {
            return false;
        }
        Account sharer = accounts.get(info.getTimestamp());
        if (sharer == null || !sharer.messagingId.equals(info.getSummary()) || sharer == me) {
            return false;
        }
        List<Address> shared = new ArrayList<>();
        for (Object o : (List<?>) NativeCore.readField(info, "items")) {
            Attribute item = (Attribute) o;
            shared.add(new Address(0, Address.AddressType.values()[item.getTypeCode()], item.getData().toStringUtf8(),
                    item.hasLabel() ? item.getLabel().toStringUtf8() : null));
        }
        me.sharedWithMe.put(sharer.id, shared);
        return true;
    }

    // ---- moments

    static Moment find(String identifier) {
        for (Moment m : moments.values()) {
            if (m.identifier != null && m.identifier.equals(identifier)) {
                return m;
            }
        }
        return null;
    }

    static Moment store(KKMoment k, Account me) {
        Moment m = new Moment(++lastId);
        m.identifier = k.getIdentifier();
        m.localId = k.getLocalIdentifier();
        m.title = k.getTitle();
        m.date = k.getDate() > 0 ? k.getDate() : now();
        m.layerId = k.getLayerIdentifier();
        m.type = k.getMomentType() != null ? k.getMomentType() : KKMoment.MomentType.DEFAULT;
        m.location = k.getLocation();
        m.initiator = me.id;
        m.members.add(me.id);
        m.authorized.add(me.id);
        addMembers(m, k.getParticipants());
        long[] admins = (long[]) NativeCore.callPeer(k, KKMoment.class.getName(), 4, "getAdminArray");
        if (admins != null) {
            for (long admin : admins) {
                m.admins.add(admin);
            }
        }
        touch(m);
        moments.put(m.dbId, m);
        return m;
    }

    static void addMembers(Moment m, List people) {
        if (people == null) {
            return;
        }
        for (Object o : people) {
            Account a = resolve((KKTeltetro) o);
            if (a != null && !m.members.contains(a.id) && m.members.size() < 25) {
                m.members.add(a.id);
            }
        }
    }

    static void touch(Moment m) {
        m.updated = ++changes;
    }

    static KKMoment peer(Moment m) {
        Account me = current;
        List<KKTeltetro> people = new ArrayList<>();
        for (long id : m.members) {
            people.add(person(accounts.get(id)));
        }
        KKMoment.KKMomentAuthorizeStatus authorize = me != null && m.authorized.contains(me.id)
                ? KKMoment.KKMomentAuthorizeStatus.DONE : KKMoment.KKMomentAuthorizeStatus.NONE;
        // An untitled moment comes with an empty title, as the app reads it.
        KKMoment k = NativeCore.construct(KKMoment.class, m.dbId, m.title != null ? m.title : "", m.date, m.identifier, m.layerId, m.localId,
                m.type.ordinal(), m.status.ordinal(), m.closed, authorize.ordinal(), m.location, people);
        String cls = KKMoment.class.getName();
        int initiator = m.members.indexOf(m.initiator);
        if (initiator >= 0) {
            NativeCore.callPeer(k, cls, 1, "setInitiator", people.get(initiator));
        }
        for (long admin : m.admins) {
            NativeCore.callPeer(k, cls, 3, "addAdmin", admin);
        }
        return k;
    }

    static KKMoment[] peers(List<Moment> list) {
        KKMoment[] out = new KKMoment[list.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = peer(list.get(i));
        }
        return out;
    }

    /** My moments of one kind with (date, id) before the cursor, newest first, n of them. */
    static KKMoment[] before(Account me, String kind, long time, long id, int n) {
        List<Moment> out = new ArrayList<>();
        for (Moment m : moments.values()) {
            boolean kindOk;
            if ("timeline".equals(kind)) {
                kindOk = m.type == KKMoment.MomentType.DEFAULT || m.type == KKMoment.MomentType.SHARE_CONTACT_INFO;
            } else if ("groups".equals(kind)) {
                kindOk = m.type == KKMoment.MomentType.CHANNEL
                        || (m.type == KKMoment.MomentType.DEFAULT && m.title != null && !m.title.isEmpty());
            } else {
                kindOk = m.type == KKMoment.MomentType.REQUEST;
            }
            boolean beforeCursor = m.date < time || (m.date == time && (id == 0 || m.dbId < id));
            if (kindOk && beforeCursor && m.members.contains(me.id)) {
                out.add(m);
            }
        }
        Collections.sort(out, new Comparator<Moment>() {
            @Override
            public int compare(Moment a, Moment b) {
                int c = Long.compare(b.date, a.date);
                return c != 0 ? c : Long.compare(b.dbId, a.dbId);
            }
        });
        return peers(n >= 0 && out.size() > n ? out.subList(0, n) : out);
    }

    /** The moments two people share, newest first. */
    static List<Moment> shared(Account me, long other) {
        List<Moment> out = new ArrayList<>();
        for (Moment m : moments.values()) {
            if (m.members.contains(me.id) && m.members.contains(other)) {
                out.add(0, m);
            }
        }
        return out;
    }
}
