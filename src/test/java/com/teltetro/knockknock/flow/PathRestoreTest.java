/*
 * Tests that navigation paths survive Android's save-and-restore through a Parcel. The first test
 * builds one instance of each listed path from real data, writes each to bytes and reads it back
 * through the shared CREATOR. It then requires the same class and identical bytes when the copy is
 * written again. The second test signs a user in, opens a chat's options, saves the activity's
 * state, sends it through a Parcel and builds a fresh activity from it. That activity must show
 * the options screen again.
 */
package com.teltetro.knockknock.flow;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;

import com.calroto.sdk.messaging.Conversation;
import com.teltetro.core.CoreTestSupport;
import com.teltetro.core.accounts.UserSignUpData;
import com.teltetro.core.apis.AccountsAPI;
import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.apis.TeltetroAPI;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.host.Backend;
import com.teltetro.host.NativeCore;
import com.teltetro.knockknock.ChatDevice;
import com.teltetro.knockknock.Device;
import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.flow.path.*;
import com.teltetro.knockknock.views.home.Home;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

/** What the app shows comes back when Android recreates the activity from its saved state. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class PathRestoreTest {

    @Test
    public void everyPathComesBackFromItsParcel() {
        // Seeding Bob gives the person and the chat real account and messaging ids.
        Backend.Account bob = Backend.seed("Bob", "Ray", "2025550124");
        KKTeltetro person = new KKTeltetro("Bob", null, "Ray", bob.phone);
        person.setAccountID(bob.id);
        person.setMessagingId(bob.messagingId);
        KKMoment moment = new KKMoment(person);
        moment.setTitle("Lunch");
        UserSignUpData signUp = new UserSignUpData();
        signUp.setPhone("+12025550123");
        signUp.setName("Ann Lee");
        // A real conversation is needed because the two messages paths take its id and
        // participants, or the conversation itself.
        Conversation chat = new ChatDevice(bob.messagingId).say("msg-ann", "Hi");
        MultiSelectorPath picker = new MultiSelectorPath();
        picker.applyData(new MomentsAPI.ShareContactItem("+12025550177"));
        List<KnockKnockPath> shown = Arrays.asList(new SplashPath(), new FueWelcomePath(signUp), new FueUserInfoPath(signUp),
                new FuePhoneVerifyPath(signUp), new FueCodeEntryPath(signUp), new FueEnableContactPath(signUp),
                new GoHomePath(), new HomeMainPath(Home.HomeSubView.MESSAGE), new ProfilePath(person), new EditProfilePath(),
                new EditLocationPath(person), new NearbyPath(), new TermsPath(), new PrivacyPolicyPath(),
                new MessagesPath(chat.getId(), chat.getParticipants()), new MessagesOptionPath(chat), new AddManualPath("Lunch", moment),
                new AddManualDetailsPath("Lunch", moment), new ShareInfoPath(person, "handler", "a", "b"),
                new ShareInfoRecipientPath(), picker, new DebugPath());
        for (KnockKnockPath path : shown) {
            byte[] written = write(path);
            Parcel parcel = Parcel.obtain();
            // After unmarshall the read position sits at the end, so it must go back to 0 before
            // createFromParcel reads.
            parcel.unmarshall(written, 0, written.length);
            parcel.setDataPosition(0);
            KnockKnockPath back = (KnockKnockPath) KnockKnockPath.CREATOR.createFromParcel(parcel);
            assertEquals(path.getClass(), back.getClass());
            // Identical bytes on the second write mean every written field was read back in the
            // same order, and the class name labels a failing path.
            assertArrayEquals(path.getClass().getSimpleName(), written, write(back));
        }
    }

    @Test
    public void aRecreatedActivityShowsTheChatOptionsAgain() throws Exception {
        Backend.Account bob = Backend.seed("Bob", "Ray", "2025550124");
        CoreTestSupport.signInByPhone("2025550123");
        AccountsAPI.getInstance().completeSignup("Ann", "Lee", "ann@example.com", null, 59.9, 10.7);
        new ChatDevice(bob.messagingId).say(TeltetroAPI.getInstance().getMessagingId(), "Hi Ann");
        NativeCore.settle();
        Activity activity = Device.launch();
        Device.step(activity, "tap:btn_main_nav_messages");
        Device.step(activity, "tap:text:Hi Ann");
        Device.step(activity, "tap:message_options");

        // Android saves the state as a parcel and builds a new activity from it.
        Bundle saved = new Bundle();
        // onSaveInstanceState is protected, so reflection calls it as the system would before
        // recreating the activity.
        ReflectionHelpers.callInstanceMethod(activity, "onSaveInstanceState", ReflectionHelpers.ClassParameter.from(Bundle.class, saved));
        Parcel parcel = Parcel.obtain();
        // Sending the Bundle through a Parcel makes each saved value really get parcelled instead
        // of staying a live object.
        saved.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The activity's class loader is needed to rebuild the app's own Parcelable classes.
        Bundle restored = parcel.readBundle(activity.getClassLoader());
        activity.finish();
        Device.settle();
        Activity again = Robolectric.buildActivity(KnockKnockActivity.class, activity.getIntent())
                .setup(restored).get();
        Device.settle();
        // The option screen's heading and the other member's name must be back on screen, built
        // from the restored state.
        assertTrue(Device.texts(again).toString(), Device.texts(again).containsAll(Arrays.asList("Members", "Bob Ray")));
    }

    private static byte[] write(KnockKnockPath path) {
        Parcel parcel = Parcel.obtain();
        path.writeToParcel(parcel, 0);
        return parcel.marshall();
    }
}
