/*
 * Builds protobuf messages with the generated builders, writes them to bytes, parses them back and
 * checks what KKMoment and KKTeltetro read from them. A moment carries its data as a list of
 * AttributeEntry wrappers, each holding a MomentPartType tag and the serialized bytes of an inner
 * message, which part() assembles. The other tests check the generated file descriptor, the
 * defaults of a moment with no parts, that malformed bytes are refused, and a person's round trip
 * through ParcelParticipant and ParticipantCodec.
 */
package com.teltetro.moments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.teltetro.attributes.LocationAttribute;
import com.teltetro.core.entities.Address;
import com.teltetro.core.entities.Institution;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.entities.Location;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Moments and participants travel as protobuf messages: between devices, in parcels and from the
 * core. Built, serialized and parsed back, they must give the same moment and person.
 */
@RunWith(RobolectricTestRunner.class)
public class MomentsMessagesTest {

    /**
     * The data must be the bytes of the message that the type names, since the type is all that
     * tells a reader how to parse them; the version is always 1 here.
     */
    private static AttributeEntry part(MomentPartType type, ByteString data) {
        return AttributeEntry.newBuilder().setVersion(1).setType(type).setData(data).build();
    }

    @Test
    public void theDescriptorsBuildFromTheMessagesFields() {
        // Counts and indices here follow declaration order in the proto files: adding a message
        // type, or moving Moment from second place, breaks these assertions.
        Descriptors.FileDescriptor file = MomentsProto.getDescriptor();
        assertEquals(25, file.getMessageTypes().size());
        Descriptors.Descriptor moment = file.getMessageTypes().get(1);
        assertEquals("Moment", moment.getName());
        // Field number 3 of Moment must be a message-typed field.
        assertEquals(Descriptors.FieldDescriptor.Type.MESSAGE, moment.findFieldByNumber(3).getType());
        assertEquals("attributes.proto", file.getDependencies().get(0).getName());
        // Enum value descriptors keep the Java constant names.
        assertEquals("MESSAGE_THREAD", MomentPartType.MESSAGE_THREAD.getValueDescriptor().getName());
    }

    @Test
    public void aMomentParsesIntoItsParts() throws InvalidProtocolBufferException {
        // Role 1 is paired with account id 42, and the test later expects 42 among the moment's
        // admins.
        ParticipantCodec admin = ParticipantCodec.newBuilder().setVersion(1).setAccountId(42).setRole(1)
                .setFirstName("Ann").setLastName("Lee").build();
        // setType(2) is expected to read back as MomentType.REQUEST. The REQUEST part reuses a
        // Version message, carrying the ordinal of RequestStatus.ACCEPTED in its minor field, and
        // the END part carries a PageRange; the assertions below expect these to give ACCEPTED and
        // a closed moment. Because the status travels as an ordinal, reordering RequestStatus
        // would change what is read.
        Moment moment = Moment.newBuilder().setVersion(1).setIdentifier("m-1").setLocalIdentifier(5).setType(2)
                .addAttributes(part(MomentPartType.NAME, NameAttribute.newBuilder().setName("Lunch").build().toByteString()))
                .addAttributes(part(MomentPartType.TIME, UnixTimestamp.newBuilder().setUnixTimestamp(1700000000L).build().toByteString()))
                .addAttributes(part(MomentPartType.LOCATION, LocationAttribute.newBuilder().setLabel("Café").setAddress("Main St 1")
                        .setCity("Oslo").setRegion("Oslo").setCountry("Norway").setLatitude(59.9f).setLongitude(10.7f).build().toByteString()))
                .addAttributes(part(MomentPartType.PARTICIPANT, admin.toByteString()))
                .addAttributes(part(MomentPartType.MESSAGE_THREAD, ThreadAttribute.newBuilder().setIdentifier("layer:///conversations/1").build().toByteString()))
                .addAttributes(part(MomentPartType.REQUEST, Version.newBuilder().setMinor(KKMoment.RequestStatus.ACCEPTED.ordinal()).build().toByteString()))
                .addAttributes(part(MomentPartType.END, PageRange.newBuilder().setPageSize(1).build().toByteString()))
                .build();

        // Serializing and parsing again means the wire bytes are tested, not just the builder's
        // objects.
        KKMoment parsed = new KKMoment(Moment.parseFrom(moment.toByteArray()));
        assertEquals("m-1", parsed.getIdentifier());
        assertEquals(5, parsed.getLocalIdentifier());
        assertEquals(KKMoment.MomentType.REQUEST, parsed.getMomentType());
        assertEquals("Lunch", parsed.getTitle());
        // The date comes back as the same 1700000000 it was set to, with no change of unit.
        assertEquals(1700000000L, parsed.getDate());
        assertEquals("layer:///conversations/1", parsed.getLayerIdentifier());
        assertEquals(KKMoment.RequestStatus.ACCEPTED, parsed.getRequestStatus());
        assertTrue(parsed.isClosed());
        assertEquals("Ann", ((KKTeltetro) parsed.getParticipants().get(0)).getFirstName());
        // Admins are account ids held as longs, hence 42L.
        assertTrue(parsed.getAdmins().contains(42L));
        Location place = parsed.getLocation();
        assertEquals("Café", place.getLabel());
        // The location's address field is what getStreet returns.
        assertEquals("Main St 1", place.getStreet());
        assertEquals("Oslo", place.getCity());
        assertEquals("Oslo", place.getRegion());
        assertEquals("Norway", place.getCountry());
    }

    @Test
    public void aMomentWithoutPartsKeepsItsDefaults() throws InvalidProtocolBufferException {
        // Only an identifier is set, so there are no attribute entries: title and location stay
        // null and the date stays 0.
        KKMoment parsed = new KKMoment(Moment.parseFrom(Moment.newBuilder().setIdentifier("m-2").build().toByteArray()));
        assertNull(parsed.getTitle());
        assertNull(parsed.getLocation());
        assertEquals(0, parsed.getDate());
    }

    @Test(expected = InvalidProtocolBufferException.class)
    public void brokenBytesAreRefused() throws InvalidProtocolBufferException {
        Moment.parseFrom(new byte[] {0x12, 0x7f, 'x'});
    }

    @Test
    public void aPersonTravelsAsAParticipantMessage() throws InvalidProtocolBufferException {
        // Of the positional arguments, the test checks the messaging id, the phone number, the
        // first institution (education, end year 2014), the Location (read back as the hometown)
        // and the second institution (work); the current city is left unset.
        KKTeltetro bob = new KKTeltetro(0, 0, "Bob", "Ray", null, "Bob Ray", "BR", null, null, 0, "msg-bob", null,
                "+12025550124", null,
                new Institution(Institution.InstitutionType.EDUCATION, "MIT", "BSc", 2010, 9, 1, 2014, 6, 1),
                new Location("Home", null, "Oslo", "Oslo", "Norway", null, null, 59.9, 10.7), null, null,
                new Institution(Institution.InstitutionType.WORK, "Acme", null), null);

        // Only the participant message inside the parcel is serialized and parsed, so the parcel's
        // own fields play no part in this round trip.
        ParcelParticipant parcel = bob.getParcelParticipant();
        KKTeltetro back = new KKTeltetro(ParticipantCodec.parseFrom(parcel.getParticipant().toByteArray()));

        assertEquals("Bob", back.getFirstName());
        assertEquals("msg-bob", back.getMessagingId());
        assertEquals("+12025550124", back.getPhoneNumber());
        assertEquals(2014, back.getSchool().getEndYear());
        assertEquals("Acme", back.getWork().getName());
        assertEquals("Oslo", back.getHometown().getCity());
        assertNull("no current city was given", back.getCurrentCity());
        // The address type travels as an ordinal of Address.AddressType, so reordering that enum
        // changes the stored value; PHONE is expected for a person given a phone number.
        assertEquals(Address.AddressType.PHONE.ordinal(), parcel.getParticipant().getAddressType());
    }
}
