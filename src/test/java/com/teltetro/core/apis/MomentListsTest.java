/*
 * Checks the home screen's lists. setUp starts a core, signs in, builds a local user object for
 * the same number and seeds two accounts. make() uploads a moment owned by that user, with the
 * given phones and optional title, and returns the created moment. The first test pages the
 * timeline and lists groups, the second pages the people and groups to share with, and the third
 * checks that the install id does not change.
 */
package com.teltetro.core.apis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teltetro.core.CoreTestSupport;
import com.teltetro.core.entities.KKGroupsLazyList;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.core.entities.KKShareInfoLazyList;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.entities.KKTimelineLazyList;
import com.teltetro.host.Backend;

import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home screen's lists: the timeline and the groups page backwards from their own last item,
 * and the people and groups to share with page the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class MomentListsTest {

    /**
     * Owner of every moment that make() builds, with the same number as the signed-in user.
     */
    private KKTeltetro me;

    @Before
    public void setUp() {
        CoreTestSupport.start();
        CoreTestSupport.signInByPhone("2025550123");
        me = new KKTeltetro("Ann", null, "Lee", "+12025550123");
        Backend.seed("Bob", "Ray", "2025550124");
        Backend.seed("Cy", "Po", "2025550125");
    }

    @After
    public void tearDown() {
        CoreTestSupport.stop();
    }

    /**
     * A null title makes an untitled moment; only titled moments later show up as groups.
     */
    private KKMoment make(String title, String... phones) {
        KKMoment moment = new KKMoment(me);
        moment.setTitle(title);
        for (String phone : phones) {
            // Each participant is given by phone number alone.
            moment.addParticipant(new KKTeltetro(null, null, null, phone));
        }
        CoreTestSupport.Capture made = new CoreTestSupport.Capture();
        // The conversation id is a fixed prefix plus the title, and string concatenation turns a
        // null title into "null".
        MomentsAPI.getInstance().uploadMoment(moment, new ShareContactInfoTest.ThreadSink("layer:///c/" + title), made);
        return CoreTestSupport.await(made);
    }

    @Test
    public void theTimelineAndTheGroupsEachPageTheirOwnMoments() {
        KKMoment first = make(null, "+12025550124");
        KKMoment second = make(null, "+12025550125");
        KKMoment team = make("Team", "+12025550124", "+12025550125");

        CoreTestSupport.Capture timeline = new CoreTestSupport.Capture();
        // With a page size of 1, the first page holds the newest moment, Team.
        MomentsAPI.getInstance().fetchTimeline(1, timeline);
        KKTimelineLazyList moments = CoreTestSupport.await(timeline);
        assertEquals(team.getIdentifier(), moments.get(0).getIdentifier());
        CoreTestSupport.Capture more = new CoreTestSupport.Capture();
        // Asking for 5 more returns the two moments left, newest first.
        moments.expand(5, more);
        CoreTestSupport.await(more);
        assertEquals(3, moments.size());
        assertEquals(second.getIdentifier(), moments.get(1).getIdentifier());
        assertEquals(first.getIdentifier(), moments.get(2).getIdentifier());
        assertTrue(moments.isExhausted());

        CoreTestSupport.Capture groups = new CoreTestSupport.Capture();
        // Only the titled moment counts as a group, so one entry comes back.
        MomentsAPI.getInstance().fetchGroups(5, groups);
        KKGroupsLazyList titled = CoreTestSupport.await(groups);
        assertEquals(1, titled.size());
        assertEquals("Team", titled.get(0).getTitle());
        // The user administers no channels.
        assertEquals(0, titled.getUserAdministratedChannels().size());
    }

    @Test
    public void peopleAndGroupsToShareWithPageFromTheLastOne() {
        // Bob is in both moments and Cy only in Team, so the share list has two people and one
        // group, three items in all.
        make(null, "+12025550124");
        make("Team", "+12025550124", "+12025550125");

        CoreTestSupport.Capture first = new CoreTestSupport.Capture();
        // A page size of 2 leaves one of the three items for the next page.
        MomentsAPI.getInstance().fetchShareInfo(2, first);
        KKShareInfoLazyList items = CoreTestSupport.await(first);
        assertEquals(2, items.size());
        CoreTestSupport.Capture next = new CoreTestSupport.Capture();
        // Asking for 2 more returns only the one item left, and the list is then exhausted.
        items.expand(2, next);
        CoreTestSupport.await(next);
        assertEquals(3, items.size());
        assertTrue(items.isExhausted());

        Set<String> seen = new HashSet<>();
        int groups = 0;
        for (int i = 0; i < items.size(); i++) {
            MomentsAPI.ShareContactItem item = items.get(i);
            // A group item carries the moment's title as its text.
            if (item.getType() == ThreadType.GROUP) {
                groups++;
                assertEquals("Team", item.getText());
            } else {
                assertTrue(item.isEnabled());
                // Set.add returns false on a duplicate, so a person listed twice would fail here.
                assertTrue("each person once", seen.add(item.getTeltetro().getMessagingId()));
            }
        }
        assertEquals(1, groups);
        assertEquals(2, seen.size());
    }

    @Test
    public void theInstallHasAStableChannelName() {
        CoreTestSupport.Capture first = new CoreTestSupport.Capture();
        MomentsAPI.getInstance().fetchInstallId(first);
        CoreTestSupport.Capture second = new CoreTestSupport.Capture();
        MomentsAPI.getInstance().fetchInstallId(second);
        // Two separate calls must return the same id, which starts with "install-".
        assertEquals((String) CoreTestSupport.await(first), CoreTestSupport.await(second));
        assertTrue(((String) first.payload).startsWith("install-"));
    }
}
