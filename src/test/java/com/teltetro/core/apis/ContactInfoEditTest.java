/*
 * Checks that edits to the user's own card read back. ContactInfoAPI.editContactInfo takes a batch
 * of ContactInfoEdit values, and the results are read through fetchCurrentUser and
 * fetchContactInfo. Each call goes through a Capture and CoreTestSupport.await, which settles the
 * posted work and returns the callback's payload. One test makes edits, reads them back, then
 * removes an address; the other expects an edit to fail with nobody signed in.
 */
package com.teltetro.core.apis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.teltetro.core.CoreTestSupport;
import com.teltetro.core.entities.Address;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.entities.Location;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** The user edits their own card: name, school, hometown, picture and addresses read back. */
@RunWith(RobolectricTestRunner.class)
public class ContactInfoEditTest {

    @Before
    public void setUp() {
        CoreTestSupport.start();
    }

    @After
    public void tearDown() {
        CoreTestSupport.stop();
    }

    /**
     * Fetches the current user afresh through the core each time it is called.
     */
    private KKTeltetro me() {
        CoreTestSupport.Capture me = new CoreTestSupport.Capture();
        TeltetroAPI.getInstance().fetchCurrentUser(me);
        return CoreTestSupport.await(me);
    }

    /**
     * Takes varargs, so several edits travel in one call; the Boolean the callback receives is the
     * batch's single success flag.
     */
    private boolean edit(ContactInfoEdit... edits) {
        CoreTestSupport.Capture result = new CoreTestSupport.Capture();
        ContactInfoAPI.getInstance().editContactInfo(edits, result);
        return (Boolean) CoreTestSupport.await(result);
    }

    @Test
    public void editsReadBackOnTheUsersCard() {
        CoreTestSupport.signInByPhone("2025550123");
        Address mail = new Address(0, Address.AddressType.EMAIL, "ann@example.com", "work");
        // One batch carries the name, school, hometown, picture and address edits together.
        assertTrue(edit(ContactInfoEdit.ofName("Ann", "Lee"), ContactInfoEdit.ofSchool("MIT", 2014),
                ContactInfoEdit.ofHometown(new Location("Home", null, "Oslo", null, "Norway", null, null, 59.9, 10.7)),
                ContactInfoEdit.ofImage(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)),
                ContactInfoEdit.ofAddresses(null, mail)));

        KKTeltetro me = me();
        assertEquals("Ann Lee", me.getFullName());
        CoreTestSupport.Capture card = new CoreTestSupport.Capture();
        ContactInfoAPI.getInstance().fetchContactInfo(me, card);
        ContactInfoResult result = CoreTestSupport.await(card);
        // The school's end year is the year passed to ofSchool.
        assertEquals(2014, result.getSchool().getEndYear());
        assertEquals("Oslo", result.getHometown().getCity());
        assertTrue(result.getContacts().contains(mail));
        // After a picture edit, the user's image URL points to a local file.
        assertTrue(TeltetroAPI.getInstance().resolveImageUrl(me).startsWith("file:"));
        // The 4x4 bitmap is written to the profile image path as a non-empty file.
        assertTrue(new File(ContactInfoAPI.getInstance().getProfileImagePath()).length() > 0);

        // ofAddresses takes the old address and then the new one: (null, mail) above added the
        // address, and (mail, null) here removes it.
        assertTrue(edit(ContactInfoEdit.ofAddresses(mail, null)));
        CoreTestSupport.Capture again = new CoreTestSupport.Capture();
        // The user is fetched again rather than reusing the earlier object, so the check sees the
        // state after the removal.
        ContactInfoAPI.getInstance().fetchContactInfo(me(), again);
        assertFalse(((ContactInfoResult) CoreTestSupport.await(again)).getContacts().contains(mail));
    }

    @Test
    public void editsFailWhenNobodyIsSignedIn() {
        // With nobody signed in, the callback receives false.
        assertFalse(edit(ContactInfoEdit.ofName("Ann", "Lee")));
    }
}
