/*
 * Checks the identity token the core issues for a chat challenge nonce. After a phone sign-in,
 * authenticateLayer is given a nonce and the JWT it returns is decoded to read its claims;
 * refreshCredentials must then return the same token. Without a sign-in, the callback receives
 * null. Each test starts and stops its own core.
 */
package com.teltetro.core.apis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.teltetro.core.CoreTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chat service's sign-in: the core answers its challenge nonce with an identity token. */
@RunWith(RobolectricTestRunner.class)
public class ChatIdentityTest {

    @Before
    public void setUp() {
        CoreTestSupport.start();
    }

    @After
    public void tearDown() {
        CoreTestSupport.stop();
    }

    @Test
    public void theTokenCarriesTheNonceAndTheUserAndIsKept() {
        // The sign-in already calls authenticateLayer once with "nonce"; the call below asks again
        // with a different nonce.
        CoreTestSupport.signInByPhone("2025550123");
        CoreTestSupport.Capture token = new CoreTestSupport.Capture();
        AccountsAPI.getInstance().authenticateLayer("nonce-1", token);
        String jwt = CoreTestSupport.await(token);

        // The claims are the JWT's middle dot-separated segment, base64url-encoded; the dot is
        // escaped because split takes a regular expression.
        String claims = new String(Base64.decode(jwt.split("\\.")[1], Base64.URL_SAFE));
        assertTrue(claims, claims.contains("\"nce\":\"nonce-1\""));
        // prn must equal the messaging id that the sign-in gave the API.
        assertTrue(claims, claims.contains("\"prn\":\"" + TeltetroAPI.getInstance().getMessagingId() + "\""));

        CoreTestSupport.Capture again = new CoreTestSupport.Capture();
        AccountsAPI.getInstance().refreshCredentials(again);
        // refreshCredentials must return the token kept from the last authenticateLayer, not a new
        // one.
        assertEquals(jwt, CoreTestSupport.await(again));
    }

    @Test
    public void nobodySignedInGetsNoToken() {
        CoreTestSupport.Capture token = new CoreTestSupport.Capture();
        AccountsAPI.getInstance().authenticateLayer("nonce-1", token);
        assertNull(CoreTestSupport.await(token));
    }
}
