/*
 * Launches the app in different states and checks where it lands, through the screens tagged with
 * Localytics. A new user sees Splash then Welcome; a signed-up user sees Splash, Go Home and Main.
 * A Facebook sign-up is carried on through the phone steps to the profile, where the name listed
 * after "Facebook" shows both sign-ins share one account. The last test finds the "tos" and "pp"
 * links in the welcome text, touches each one and reads the last page loaded by the shown WebView.
 */
package com.teltetro.knockknock.views.fue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.localytics.android.Localytics;
import com.teltetro.core.CoreTestSupport;
import com.teltetro.core.apis.AccountsAPI;
import com.teltetro.host.Backend;
import com.teltetro.host.NativeCore;
import com.teltetro.knockknock.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** What the welcome screen offers: where launching leads, Facebook sign-in, terms and privacy. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WelcomeTest {

    @Test
    public void aNewUserSeesSplashThenTheWelcome() throws Exception {
        Activity activity = Device.launch();
        // The tagged screens are compared as a string, so both the order and the exact names
        // matter.
        assertEquals("[Splash, Welcome]", Localytics.getTaggedScreens().toString());
        assertTrue(Device.shows(activity, "fue_btn_signup"));
    }

    @Test
    public void aSignedUpUserSeesGoHomeThenHome() throws Exception {
        CoreTestSupport.signInByPhone("2025550123");
        // Completing sign-up before launch is what sends the app through Go Home to Main instead
        // of Welcome.
        AccountsAPI.getInstance().completeSignup("Ann", "Lee", "ann@example.com", null, 59.9, 10.7);
        NativeCore.settle();
        Activity activity = Device.launch();
        assertEquals("[Splash, Go Home, Main]", Localytics.getTaggedScreens().toString());
        assertTrue(Device.shows(activity, "knock_target"));
    }

    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    public void facebookSignsANewUserInAndThePhoneJoinsTheSameAccount() throws Exception {
        Activity activity = Device.launch();
        Device.step(activity, "tap:fue_btn_signup_facebook");
        assertTrue(Device.shows(activity, "fue_input_phone"));
        // The Facebook step alone must already leave the backend with a current account; its
        // string is the failure message.
        assertTrue(Backend.me().toString(), Backend.me() != null);

        // Then the phone, on the same account: her profile lists Facebook as linked.
        for (String step : new String[] {"type:fue_input_phone=2025550123", "tap:fue_btn_phoneverify_next",
                "tap:android:button1", "type:code_entry=" + Backend.codeFor("2025550123"), "tap:fue_btn_enable_contacts",
                "type:fue_input_firstname=Ann", "type:fue_input_lastname=Lee", "type:fue_input_email=ann@example.com",
                "tap:fue_btn_userinfo_next", "tap:android:button2", "tap:btn_main_nav_profile"}) {
            // button1 confirms the number dialog and button2 dismisses the prompt shown after the
            // user info; the last step opens the profile.
            Device.step(activity, step);
        }
        List<String> shown = Device.texts(activity);
        // In the profile's ordered text list, the entry right after "Facebook" is the linked name.
        assertEquals(shown.toString(), "Ann Lee", shown.get(shown.indexOf("Facebook") + 1));
    }

    @Test
    public void theTermsAndPrivacyLinksOpenTheirPages() throws Exception {
        Activity activity = Device.launch();
        touchLink(activity, "tos");
        assertEquals("file:///android_asset/terms.html", shadowOf(webView(activity.getWindow().getDecorView())).getLastLoadedUrl());
        // Back returns to the welcome screen so the second link can be touched.
        Device.step(activity, "back");
        touchLink(activity, "pp");
        assertEquals("file:///android_asset/privacy_policy.html",
                shadowOf(webView(activity.getWindow().getDecorView())).getLastLoadedUrl());
    }

    /**
     * Depth-first search for a shown WebView, visiting each group's children from last to first so
     * the topmost page is found first. For a view that is not a group, the loop starts at -1 and
     * never runs, and null comes back when nothing matches.
     */
    private static WebView webView(View v) {
        if (v instanceof WebView && v.isShown()) {
            return (WebView) v;
        }
        for (int i = v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() - 1 : -1; i >= 0; i--) {
            WebView w = webView(((ViewGroup) v).getChildAt(i));
            if (w != null) {
                return w;
            }
        }
        return null;
    }

    /** A finger on the link with that address, as the user touches it. */
    private static void touchLink(Activity activity, String url) {
        // Locates the span whose address equals url and takes the middle of its character range,
        // so the touch lands inside the link; if several spans match, the last one wins.
        TextView text = (TextView) Device.find(activity, "privacy_policy_whole");
        Spanned spanned = (Spanned) text.getText();
        int at = -1;
        for (URLSpan span : spanned.getSpans(0, spanned.length(), URLSpan.class)) {
            if (span.getURL().equals(url)) {
                at = (spanned.getSpanStart(span) + spanned.getSpanEnd(span)) / 2;
            }
        }
        // Turns that character offset into view coordinates. x is the offset's horizontal position
        // and y the middle of its line, both shifted by the total padding because layout
        // coordinates start inside it. For example, a line spanning 40 to 80 gives y 60 plus the
        // top padding.
        Layout layout = text.getLayout();
        int line = layout.getLineForOffset(at);
        float x = layout.getPrimaryHorizontal(at) + text.getTotalPaddingLeft();
        float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + text.getTotalPaddingTop();
        long now = SystemClock.uptimeMillis();
        Spannable buffer = (Spannable) text.getText();
        // A down then an up at the same point, 50 ms apart, fed straight to the text's movement
        // method, which handles the up on a link as a click on that span.
        text.getMovementMethod().onTouchEvent(text, buffer, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        text.getMovementMethod().onTouchEvent(text, buffer, MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Settles so the page the click opens is shown before the caller looks for its WebView.
        Device.settle();
    }
}
