package com.teltetro.knockknock.views.message;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.calroto.sdk.internal.LayerClientImpl;
import com.calroto.sdk.listeners.LayerTypingIndicatorListener.TypingIndicator;
import com.calroto.sdk.messaging.Conversation;
import com.teltetro.core.CoreTestSupport;
import com.teltetro.core.apis.AccountsAPI;
import com.teltetro.core.apis.TeltetroAPI;
import com.teltetro.host.Backend;
import com.teltetro.host.NativeCore;
import com.teltetro.knockknock.ChatDevice;
import com.teltetro.knockknock.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The chat shows while the other person types. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class TypingIndicatorTest {

    @Test
    public void showsWhileTheOtherPersonTypes() throws Exception {
        Backend.Account bob = Backend.seed("Bob", "Ray", "2025550124");
        CoreTestSupport.signInByPhone("2025550123");
        AccountsAPI.getInstance().completeSignup("Ann", "Lee", "ann@example.com", null, 59.9, 10.7);
        ChatDevice bobs = new ChatDevice(bob.messagingId);
        Conversation chat = bobs.say(TeltetroAPI.getInstance().getMessagingId(), "Hi Ann");
        NativeCore.settle();
        Activity activity = Device.launch();
        Device.step(activity, "tap:btn_main_nav_messages");
        Device.step(activity, "tap:text:Hi Ann");
        TextView typing = (TextView) Device.find(activity, "typingindicator");

        ((LayerClientImpl) bobs.client).sendTypingIndicator(chat, TypingIndicator.STARTED);
        Device.settle();
        assertEquals("Someone is typing…", typing.getText().toString());
        ((LayerClientImpl) bobs.client).sendTypingIndicator(chat, TypingIndicator.FINISHED);
        Device.settle();
        assertEquals("", typing.getText().toString());
    }
}
