/*
 * Runs ContactsIngestor against a FakeContactsProvider installed at the start of each test, to
 * show how contact rows become profiles. queryContactProfiles groups name, phone, e-mail and
 * organization rows into one profile per person. It normalizes numbers to E.164, trims custom
 * labels, and keeps only valid mail addresses, lower-cased. queryPhoneProfiles groups name and
 * numbers by raw contact id. Both return null, not an empty list, when the provider holds no
 * contacts.
 */
package com.teltetro.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Organization;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.teltetro.core.CoreTestSupport;
import com.teltetro.core.entities.Address;
import com.teltetro.core.entities.Institution;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The phone's contacts are read into profiles, one per person, with normalized addresses. */
@RunWith(RobolectricTestRunner.class)
public class ContactsIngestionTest {

    /**
     * The Robolectric application, passed as the context both queries read the contacts through.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        CoreTestSupport.start();
    }

    @After
    public void tearDown() {
        CoreTestSupport.stop();
    }

    @Test
    public void contactsBecomeProfilesWithTheirNumbersMailsAndWork() {
        FakeContactsProvider contacts = FakeContactsProvider.install();
        long ann = contacts.addPerson("ann", "Ann", "Lee");
        // TYPE_MOBILE in data2 becomes the label "mobile", and the number becomes its E.164 form.
        contacts.addData("ann", ann, Phone.CONTENT_ITEM_TYPE, "(202) 555-0123", String.valueOf(Phone.TYPE_MOBILE));
        // TYPE_CUSTOM takes its label from data3, which is trimmed from " gym " to "gym".
        contacts.addData("ann", ann, Phone.CONTENT_ITEM_TYPE, "202 555 0199", String.valueOf(Phone.TYPE_CUSTOM), " gym ");
        contacts.addData("ann", ann, Email.CONTENT_ITEM_TYPE, " Ann@Example.com ", String.valueOf(Email.TYPE_WORK));
        // Not a valid address, so this row is dropped and only the work mail remains.
        contacts.addData("ann", ann, Email.CONTENT_ITEM_TYPE, "not-an-address", String.valueOf(Email.TYPE_HOME));
        // The company is in data1 and the title in data4; they become the Institution's name and
        // label, with type WORK.
        contacts.addData("ann", ann, Organization.CONTENT_ITEM_TYPE, "Acme", null, null, "Engineer");
        // A person with only a name row still yields a profile, so there are two in all.
        contacts.addPerson("bob", "Bob", "Ray");

        List<ContactsIngestor.Profile> profiles = ContactsIngestor.queryContactProfiles(app);

        assertEquals(2, profiles.size());
        // The order of profiles is not assumed; the one with first name Ann is picked.
        ContactsIngestor.Profile profile = profiles.get(0).firstName.equals("Ann") ? profiles.get(0) : profiles.get(1);
        assertEquals("Lee", profile.lastName);
        Address mobile = (Address) profile.phoneNumbers.get(0);
        assertEquals("+12025550123", mobile.getUri());
        assertEquals("mobile", mobile.getLabel());
        assertEquals("gym", ((Address) profile.phoneNumbers.get(1)).getLabel());
        assertEquals("only the valid address, normalized", 1, profile.emailAddresses.size());
        assertEquals("ann@example.com", ((Address) profile.emailAddresses.get(0)).getUri());
        Institution work = (Institution) profile.institutions.get(0);
        assertEquals(Institution.InstitutionType.WORK, work.getType());
        assertEquals("Acme", work.getName());
        assertEquals("Engineer", work.getLabel());
    }

    @Test
    public void phoneProfilesGroupNameAndNumbersByRawContact() {
        FakeContactsProvider contacts = FakeContactsProvider.install();
        long cy = contacts.addPerson("cy", "Cy", "Po");
        // TYPE_FAX_WORK has no label of its own here, so it comes out as "other".
        contacts.addData("cy", cy, Phone.CONTENT_ITEM_TYPE, "+1 202 555 0142", String.valueOf(Phone.TYPE_FAX_WORK));

        List<ContactsIngestor.Profile> profiles = ContactsIngestor.queryPhoneProfiles(app);

        assertEquals(1, profiles.size());
        assertEquals("Cy", profiles.get(0).firstName);
        assertEquals("other", ((Address) profiles.get(0).phoneNumbers.get(0)).getLabel());
    }

    @Test
    public void noContactsGiveNoProfiles() {
        FakeContactsProvider.install();
        // The provider is installed but empty, so both queries return null.
        assertNull(ContactsIngestor.queryContactProfiles(app));
        assertNull(ContactsIngestor.queryPhoneProfiles(app));
    }
}
