/*
 * Drives phone sign-up through AccountsAPI. requestCode sends a code to a number.
 * authenticateTeltetro takes the number and code, then linkAccount reports success or failure to
 * an AuthListener. fetchCurrentUser shows whether a user ended up signed in. Backend.codeFor
 * supplies the code the backend expects. requestCode yields FALSE for text that is not a number
 * and when the shadowed connectivity has no active network.
 */
package com.teltetro.core.apis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.teltetro.core.CoreTestSupport;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.host.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Signing up with a phone number: a code is sent, and confirming it signs the user in. */
@RunWith(RobolectricTestRunner.class)
public class SignUpByPhoneTest {

    @Before
    public void setUp() {
        CoreTestSupport.start();
    }

    @After
    public void tearDown() {
        CoreTestSupport.stop();
    }

    @Test
    public void theCodeSentToTheNumberSignsTheUserIn() {
        CoreTestSupport.Capture sent = new CoreTestSupport.Capture();
        // The number is given in local format with punctuation; the fetched user's number later
        // comes back as its E.164 form.
        AccountsAPI.getInstance().requestCode("(202) 555-0123", sent);
        assertEquals(Boolean.TRUE, CoreTestSupport.await(sent));

        CoreTestSupport.AuthListener listener = new CoreTestSupport.AuthListener();
        // Backend.codeFor is keyed by the bare digits, while sign-in uses the formatted number;
        // both name the same number.
        AccountsAPI.getInstance().authenticateTeltetro("(202) 555-0123", Backend.codeFor("2025550123"));
        // The code is given first; linkAccount then reports the outcome through the listener's
        // success field.
        AccountsAPI.getInstance().linkAccount(LoginProvider.TELTETRO, listener);
        CoreTestSupport.Capture me = new CoreTestSupport.Capture();
        TeltetroAPI.getInstance().fetchCurrentUser(me);
        CoreTestSupport.await(me);

        assertEquals(Boolean.TRUE, listener.success);
        assertEquals("+12025550123", ((KKTeltetro) me.payload).getPhoneNumber());
    }

    @Test
    public void aWrongCodeIsRefused() {
        // The callback is null, so the send result is not awaited.
        AccountsAPI.getInstance().requestCode("2025550123", null);
        CoreTestSupport.AuthListener listener = new CoreTestSupport.AuthListener();
        // This code was not handed out by Backend.codeFor, so linkAccount reports FALSE and no
        // current user is fetched.
        AccountsAPI.getInstance().authenticateTeltetro("2025550123", "000000");
        AccountsAPI.getInstance().linkAccount(LoginProvider.TELTETRO, listener);
        CoreTestSupport.Capture me = new CoreTestSupport.Capture();
        TeltetroAPI.getInstance().fetchCurrentUser(me);
        CoreTestSupport.await(me);

        assertEquals(Boolean.FALSE, listener.success);
        assertEquals(null, me.payload);
    }

    @Test
    public void noCodeIsSentOfflineOrToSomethingThatIsNoNumber() {
        CoreTestSupport.Capture notANumber = new CoreTestSupport.Capture();
        AccountsAPI.getInstance().requestCode("hello", notANumber);
        assertFalse((Boolean) CoreTestSupport.await(notANumber));

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network info makes the device look offline, so the next request
        // fails even though the number is valid.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        CoreTestSupport.Capture offline = new CoreTestSupport.Capture();
        AccountsAPI.getInstance().requestCode("2025550123", offline);
        assertFalse((Boolean) CoreTestSupport.await(offline));
    }
}
