/*
 * Checks contact upload, friends in common, people the user knows, lookups and search. setUp
 * installs a contacts provider with two phone contacts, starts the core, seeds two backend
 * accounts with matching numbers and signs the user in. The account in bob lists the number of the
 * account in cy as uploaded, and that overlap is what gives friends in common. The first test
 * toggles upload and reads mutuals, the second builds a moment and queries known participants, and
 * the third lists and searches the phone's contacts.
 */
package com.teltetro.core.apis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.teltetro.core.CoreTestSupport;
import com.teltetro.core.entities.KKContactsLazyList;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.core.entities.KKPeopleLazyList;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.util.FakeContactsProvider;
import com.teltetro.host.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The user's contacts: uploading the phone's numbers, friends in common, the people the user
 * knows, looking people up by messaging id, number or name, and searching.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    /**
     * Seeded accounts; their id and messagingId fields are how the tests address them.
     */
    private Backend.Account bob;
    private Backend.Account cy;

    @Before
    public void setUp() {
        // The provider is filled before the core is started, and both contacts are already present
        // when the user signs in.
        FakeContactsProvider phone = FakeContactsProvider.install();
        // addPerson returns the raw contact id, and addData attaches the number to that id; the
        // variable is reused for the second person.
        long raw = phone.addPerson("bob", "Bob", "Ray");
        // The number is stored with dashes, and the phone type is passed as a string.
        phone.addData("bob", raw, Phone.CONTENT_ITEM_TYPE, "202-555-0124", String.valueOf(Phone.TYPE_MOBILE));
        raw = phone.addPerson("cy", "Cy", "Po");
        phone.addData("cy", raw, Phone.CONTENT_ITEM_TYPE, "202-555-0125", String.valueOf(Phone.TYPE_MOBILE));
        CoreTestSupport.start();
        bob = Backend.seed("Bob", "Ray", "2025550124");
        cy = Backend.seed("Cy", "Po", "2025550125");
        // This account's uploads hold the other seeded number in +1 form. Together with the user's
        // own contacts, that makes the account in cy a friend in common with the account in bob.
        bob.uploadedNumbers.add("+12025550125");
        CoreTestSupport.signInByPhone("2025550123");
    }

    @After
    public void tearDown() {
        CoreTestSupport.stop();
    }

    @Test
    public void uploadedContactsGiveFriendsInCommon() {
        CoreTestSupport.Capture set = new CoreTestSupport.Capture();
        TeltetroAPI.getInstance().setContactsUploadEnabled(true, set);
        // The setting must be applied before it is read back.
        CoreTestSupport.await(set);
        CoreTestSupport.Capture enabled = new CoreTestSupport.Capture();
        TeltetroAPI.getInstance().fetchContactsUploadEnabled(enabled);
        assertEquals(Boolean.TRUE, CoreTestSupport.await(enabled));

        CoreTestSupport.Capture mutuals = new CoreTestSupport.Capture();
        // The user's contacts are {bob, cy} and bob's uploads are {cy}, so the list of friends in
        // common with bob is exactly cy.
        TeltetroAPI.getInstance().fetchMutuals(bob.id, mutuals);
        List<KKTeltetro> common = CoreTestSupport.await(mutuals);
        assertEquals(1, common.size());
        assertEquals("Cy", common.get(0).getFirstName());

        CoreTestSupport.Capture batch = new CoreTestSupport.Capture();
        // Results come back in the order of the ids: bob gives [cy], and cy gives an empty list.
        TeltetroAPI.getInstance().batchFetchMutuals(new long[] {bob.id, cy.id}, batch);
        List<List> lists = CoreTestSupport.await(batch);
        assertEquals(1, lists.get(0).size());
        assertEquals("Cy has not uploaded", 0, lists.get(1).size());

        // The disable call has no callback; once upload is off, friends in common with bob come
        // back empty.
        TeltetroAPI.getInstance().setContactsUploadEnabled(false, null);
        CoreTestSupport.Capture none = new CoreTestSupport.Capture();
        TeltetroAPI.getInstance().fetchMutuals(bob.id, none);
        assertEquals(0, ((List) CoreTestSupport.await(none)).size());
    }

    @Test
    public void peopleTheUserKnowsPageByNameAndAreFoundByIdNumberAndName() {
        // The user owns the moment, and the two participants become people the user knows.
        KKMoment moment = new KKMoment(new KKTeltetro("Ann", null, "Lee", "+12025550123"));
        moment.addParticipant(new KKTeltetro("Cy", null, "Po", "+12025550125"));
        moment.addParticipant(new KKTeltetro("Bob", null, "Ray", "+12025550124"));
        // The helper supplies a conversation id for the moment; no callback is passed.
        MomentsAPI.getInstance().uploadMoment(moment, new ShareContactInfoTest.ThreadSink("layer:///conversations/1"), null);

        CoreTestSupport.Capture first = new CoreTestSupport.Capture();
        // With a page size of 1, the first page holds only Bob: the list is ordered by first name
        // although Cy was added first.
        TeltetroAPI.getInstance().fetchKnownParticipants(1, first);
        KKPeopleLazyList people = CoreTestSupport.await(first);
        assertEquals("Bob", people.get(0).getFirstName());
        CoreTestSupport.Capture next = new CoreTestSupport.Capture();
        // Asking for 5 more returns the one person left, so the size is 2 and the list is
        // exhausted.
        people.expand(5, next);
        CoreTestSupport.await(next);
        assertEquals(2, people.size());
        assertEquals("Cy", people.get(1).getFirstName());
        assertTrue(people.isExhausted());

        CoreTestSupport.Capture byId = new CoreTestSupport.Capture();
        // The unknown id "nobody" yields no entry, so cy is first in the result.
        TeltetroAPI.getInstance().findParticipants(new String[] {cy.messagingId, "nobody"}, byId);
        assertEquals("Cy", ((KKTeltetro) ((List) CoreTestSupport.await(byId)).get(0)).getFirstName());

        CoreTestSupport.Capture byNumber = new CoreTestSupport.Capture();
        // A number in a different format still matches bob's number.
        TeltetroAPI.getInstance().findPeopleMatching("(202) 555-0124", byNumber);
        assertEquals(bob.messagingId, ((KKTeltetro) ((List) CoreTestSupport.await(byNumber)).get(0)).getMessagingId());
        CoreTestSupport.Capture byName = new CoreTestSupport.Capture();
        // The lower-case "cy" matches exactly one person by name.
        TeltetroAPI.getInstance().findPeopleMatching("cy", byName);
        assertEquals(1, ((List) CoreTestSupport.await(byName)).size());
    }

    @Test
    public void thePhonesContactsAreListedAndSearched() {
        TeltetroAPI.getInstance().setContactsUploadEnabled(true, null);
        CoreTestSupport.Capture loaded = new CoreTestSupport.Capture();
        // The limit of 100 exceeds the two contacts in the provider, so both load.
        TeltetroAPI.getInstance().loadContacts(100, loaded);
        KKContactsLazyList contacts = CoreTestSupport.await(loaded);
        assertEquals(2, contacts.size());

        CoreTestSupport.Capture search = new CoreTestSupport.Capture();
        // "bo" matches the start of Bob's first name.
        contacts.performSearch("bo", search);
        List found = CoreTestSupport.await(search);
        assertEquals("Bob", ((KKTeltetro) found.get(0)).getFirstName());

        CoreTestSupport.Capture byNumber = new CoreTestSupport.Capture();
        // "0125" matches the last digits of Cy's number, 202-555-0125.
        SearchAPI.getInstance().searchPhoneContacts("0125", byNumber);
        assertEquals("Cy", ((KKTeltetro) ((List) CoreTestSupport.await(byNumber)).get(0)).getFirstName());
    }
}
