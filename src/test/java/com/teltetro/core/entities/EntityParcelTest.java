/*
 * Checks that Address, Location, Institution, KKTeltetro and KKMoment come back from an Android
 * Parcel with their fields intact, using roundTrip to write, rewind and read through each type's
 * CREATOR. It also pins rules the entities keep. A PHONE address is normalized to E.164 on
 * construction, while a TWITTER address keeps its text. The normalized flag is not carried through
 * the parcel. A read moment's initiator is the same object as its first participant.
 */
package com.teltetro.core.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The entities travel between screens in parcels: what goes in comes out, field for field. */
@RunWith(RobolectricTestRunner.class)
public class EntityParcelTest {

    @SuppressWarnings("unchecked")
    static <T> T roundTrip(Parcelable value, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // After writing, the position sits at the end of the data, so it must be rewound to 0
        // before createFromParcel can read anything.
        parcel.setDataPosition(0);
        T copy = (T) creator.createFromParcel(parcel);
        // The parcel is recycled once the copy is read and is not touched after this.
        parcel.recycle();
        return copy;
    }

    static Location oslo() {
        // A shared location fixture; the later tests check its street, country, longitude and city
        // after parceling.
        return new Location("Home", "Karl Johans gate 1", "Oslo", "Oslo", "Norway", "0154", null, 59.91, 10.75);
    }

    @Test
    public void addressNormalizesPhoneNumbersAndSurvivesAParcel() {
        Address phone = new Address(7, Address.AddressType.PHONE, "(202) 555-0123", "mobile");
        assertEquals("+12025550123", phone.getUri());
        assertTrue(phone.isNormalized());

        Address copy = roundTrip(phone, Address.CREATOR);
        assertEquals(phone, copy);
        // equals still holds while isNormalized differs, so the flag is not part of equality.
        assertFalse("the flag is not parceled", copy.isNormalized());

        Address twitter = new Address(0, Address.AddressType.TWITTER, "@ann", null);
        assertEquals("@ann", twitter.getUri());
        assertFalse(twitter.isNormalized());
        // values().length is one past the last ordinal, so fromInt returns null for an
        // out-of-range int.
        assertNull(Address.AddressType.fromInt(Address.AddressType.values().length));
    }

    @Test
    public void locationAndInstitutionSurviveAParcel() {
        Location location = roundTrip(oslo(), Location.CREATOR);
        assertEquals("Karl Johans gate 1", location.getStreet());
        assertEquals("Norway", location.getCountry());
        // A delta of 0: the double must come back exactly.
        assertEquals(10.75, location.getLongitude(), 0);

        Institution school = new Institution(Institution.InstitutionType.EDUCATION, "MIT", "BSc", 2010, 9, 1, 2014, 6, 1);
        Institution copy = roundTrip(school, Institution.CREATOR);
        assertEquals(school, copy);
        assertEquals(Institution.InstitutionType.EDUCATION, copy.getType());
        // getEndYear returns 2014, the seventh constructor argument.
        assertEquals(2014, copy.getEndYear());
    }

    @Test
    public void aPersonSurvivesAParcelWithSchoolPlacesAndContactInfos() {
        Institution school = new Institution(Institution.InstitutionType.EDUCATION, "MIT", null);
        Institution work = new Institution(Institution.InstitutionType.WORK, "Acme", "Engineer");
        // Only the account id, full name, messaging id, school, work, both locations and the size
        // of the contact list are checked after the trip.
        KKTeltetro ann = new KKTeltetro(3, 42, "Ann", "Lee", null, "Ann Lee", "AL", "fb1", "fb2", 9, "msg-ann", "http://img",
                "+12025550123", "ann@example.com", school, oslo(), "met at work",
                Arrays.asList(new Address(0, Address.AddressType.EMAIL, "ann@example.com", "work")), work, oslo());

        KKTeltetro copy = roundTrip(ann, KKTeltetro.CREATOR);
        assertEquals(42, copy.getAccountID());
        assertEquals("Ann Lee", copy.getFullName());
        assertEquals("msg-ann", copy.getMessagingId());
        assertEquals(school, copy.getSchool());
        assertEquals(work, copy.getWork());
        assertEquals("Oslo", copy.getHometown().getCity());
        assertEquals("Oslo", copy.getCurrentCity().getCity());
        assertEquals(1, copy.getContactInfos().size());
    }

    @Test
    public void aMomentSurvivesAParcelAndKeepsItsInitiatorAmongTheParticipants() {
        KKTeltetro ann = new KKTeltetro("Ann", null, "Lee", "+12025550123");
        KKTeltetro bob = new KKTeltetro("Bob", null, "Ray", "+12025550124");
        KKMoment moment = new KKMoment(ann);
        moment.addParticipant(bob);
        moment.setTitle("Lunch");
        moment.setIdentifier("m-1");
        moment.setMomentType(KKMoment.MomentType.REQUEST);
        moment.setRequestStatus(KKMoment.RequestStatus.PENDING);
        moment.setLocation(oslo());
        moment.addAdmin(42);

        KKMoment copy = roundTrip(moment, KKMoment.CREATOR);
        assertEquals("Lunch", copy.getTitle());
        assertEquals("m-1", copy.getIdentifier());
        assertEquals(KKMoment.MomentType.REQUEST, copy.getMomentType());
        assertEquals(KKMoment.RequestStatus.PENDING, copy.getRequestStatus());
        assertEquals(2, copy.getParticipants().size());
        // assertSame: after reading, the initiator is the very object at index 0 of the
        // participants, not merely an equal one.
        assertSame(copy.getParticipants().get(0), copy.getInitiator());
        // Admins are held as longs, so addAdmin(42) is found as 42L.
        assertTrue(copy.getAdmins().contains(42L));
        assertEquals("Oslo", copy.getLocation().getCity());
    }
}
