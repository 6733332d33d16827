/*
 * Shows Bob's profile as Ann sees it. Both Ann and Bob have uploaded Cy's number, so Cy counts as
 * mutual. On Bob's phone, his picture, school and hometown are set, a moment with Ann is tied to
 * THREAD, and his phone number is shared into that chat. Then on Ann's phone the history list
 * opens Bob's profile. The test checks its texts, waits for his picture to load and taps the
 * number to dial it.
 */
package com.teltetro.knockknock.views.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.teltetro.core.CoreTestSupport;
import com.teltetro.core.apis.ContactInfoAPI;
import com.teltetro.core.apis.ContactInfoEdit;
import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.apis.ShareContactInfoTest;
import com.teltetro.core.entities.Address;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.entities.Location;
import com.teltetro.host.Backend;
import com.teltetro.host.NativeCore;
import com.teltetro.knockknock.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Someone's profile: picture, name, school and year, hometown, what he shared, mutual friends. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class ProfileViewTest {

    /**
     * The one conversation id used both by the moment's sink and by the share.
     */
    private static final String THREAD = "layer:///conversations/1";

    @Test
    public void showsWhatThePersonSharedAndLaunchesAnAddress() throws Exception {
        Backend.Account ann = Backend.seed("Ann", "Lee", "2025550123");
        Backend.Account bob = Backend.seed("Bob", "Ray", "2025550124");
        Backend.Account cy = Backend.seed("Cy", "Fox", "2025550125");
        // Both lists hold Cy's number, which makes him a mutual friend on the profile.
        ann.uploadedNumbers.add(cy.phone);
        bob.uploadedNumbers.add(cy.phone);

        // On Bob's phone: his picture, school and hometown, a moment with Ann, then his card in its chat.
        CoreTestSupport.signInByPhone(bob.phone);
        Bitmap picture = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        // Picture, school with year, and hometown go in one call; its Capture is not awaited.
        ContactInfoAPI.getInstance().editContactInfo(new ContactInfoEdit[] {ContactInfoEdit.ofImage(picture),
                ContactInfoEdit.ofSchool("MIT", 2019),
                ContactInfoEdit.ofHometown(new Location(null, null, "Boston", "MA", "US", null, null, 42.36, -71.06))},
                new CoreTestSupport.Capture());
        KKTeltetro toAnn = new KKTeltetro(ann.firstName, null, ann.lastName, ann.phone);
        toAnn.setAccountID(ann.id);
        MomentsAPI.getInstance().uploadMoment(new KKMoment(toAnn), new ShareContactInfoTest.ThreadSink(THREAD), null);
        NativeCore.settle();
        // The raw List cast lets the singleton through. Only the phone is shared, so it is the
        // only address shown.
        ContactInfoAPI.getInstance().shareMomentWithParticipants(
                (List) Collections.singletonList(new Address(0, Address.AddressType.PHONE, bob.phone, "mobile")), null, THREAD, null,
                new CoreTestSupport.Capture());
        NativeCore.settle();

        // Ann's phone from now on.
        CoreTestSupport.onThePhoneOf(ann.phone);
        Activity activity = Device.launch();
        Device.step(activity, "tap:btn_main_nav_history");
        Device.step(activity, "tap:text:Bob Ray");
        List<String> shown = Device.texts(activity);
        // "BR" is the initials, shown before the picture; the number is shown formatted.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("BR", "Bob Ray", "MIT, class of 2019", "Boston",
                "+1 202-555-0124", "Cy")));
        // His picture, from the pictures server, over the initials.
        ImageView header = (ImageView) Device.find(activity, "profile_user_photo");
        // Polls up to 40 times, 50 ms apart (about 2 s), until the picture arrives.
        for (int i = 0; i < 40 && header.getDrawable() == null; i++) {
            Thread.sleep(50);
            Device.settle();
        }
        assertNotNull(header.getDrawable());

        // Tapping the number starts ACTION_DIAL with a tel: URI in E.164 form.
        Device.step(activity, "tap:text:+1 202-555-0124");
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:+12025550124", call.getDataString());
    }
}
