/*
 * Checks signing in with the sign-in service's token, including linking that sign-in to an account
 * made by phone. login() starts LoginManager.login from an activity built by Robolectric, asking
 * for "email", then registers a listener, settles and returns the token the listener received.
 * authenticate() hands the token to AccountsAPI, links the account with an AuthListener, waits for
 * fetchCurrentUser, asserts that the link succeeded and returns the user. The third test expects
 * an empty token to be refused.
 */
package com.teltetro.core.apis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.teltetro.core.CoreTestSupport;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.login.LoginListener;
import com.teltetro.core.login.LoginManager;
import com.teltetro.host.NativeCore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Signing in with the sign-in service's token, and linking it to an account made by phone. */
@RunWith(RobolectricTestRunner.class)
public class FacebookSignInTest {

    /**
     * One-element array that the anonymous listener writes, because a local would have to be
     * effectively final.
     */
    private final String[] token = new String[1];

    @Before
    public void setUp() {
        CoreTestSupport.start();
    }

    @After
    public void tearDown() {
        CoreTestSupport.stop();
    }

    private String login() {
        LoginManager.login(Robolectric.buildActivity(Activity.class).setup().get(), Arrays.asList("email"));
        // The listener is added after login, and the test still expects it to receive the token
        // once settle runs the pending work.
        LoginManager.addListener(new LoginListener() {
            @Override
            public void onFacebookLoginComplete(String t, Exception e) {
                token[0] = t;
            }
        });
        NativeCore.settle();
        return token[0];
    }

    private KKTeltetro authenticate(String token) {
        CoreTestSupport.AuthListener listener = new CoreTestSupport.AuthListener();
        AccountsAPI.getInstance().authenticateFacebook(token);
        AccountsAPI.getInstance().linkAccount(LoginProvider.FACEBOOK, listener);
        CoreTestSupport.Capture me = new CoreTestSupport.Capture();
        TeltetroAPI.getInstance().fetchCurrentUser(me);
        // A single settle inside await has to complete the authenticate, link and fetch calls
        // before listener.success is checked.
        CoreTestSupport.await(me);
        assertEquals(Boolean.TRUE, listener.success);
        // Reads the payload straight from the capture; await has already been run on it.
        return (KKTeltetro) me.payload;
    }

    @Test
    public void theSignInServicesTokenSignsTheUserIn() {
        String token = login();
        assertNotNull(token);
        KKTeltetro me = authenticate(token);
        // The user's service id is the token that signed them in.
        assertEquals(token, me.getFacebookIdV2());
    }

    @Test
    public void signingInWithTheServiceLinksItToTheAccountMadeByPhone() {
        CoreTestSupport.signInByPhone("2025550123");
        KKTeltetro me = authenticate(login());
        // The user keeps the phone number from the phone sign-up, showing the service was linked
        // to that same account.
        assertEquals("+12025550123", me.getPhoneNumber());
    }

    @Test
    public void anEmptyTokenIsRefused() {
        CoreTestSupport.AuthListener listener = new CoreTestSupport.AuthListener();
        // An empty token makes the link report false rather than leaving the result unset.
        AccountsAPI.getInstance().authenticateFacebook("");
        AccountsAPI.getInstance().linkAccount(LoginProvider.FACEBOOK, listener);
        NativeCore.settle();
        assertEquals(Boolean.FALSE, listener.success);
    }
}
