/*
 * Checks how completeSignup reports each attempt. setUp starts a core, signs in by phone and adds
 * a BooleanListener to AccountsAPI that appends every sign-up outcome to results in the order it
 * arrives. One test reads the sign-up data, completes it with valid input and reads the user back.
 * The other sends two invalid attempts and expects two false outcomes, with ingestion still
 * incomplete.
 */
package com.teltetro.core.apis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teltetro.core.CoreTestSupport;
import com.teltetro.core.TeltetroCore;
import com.teltetro.core.accounts.UserSignUpData;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.host.NativeCore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Completing the sign-up with the user's name and e-mail. */
@RunWith(RobolectricTestRunner.class)
public class CompleteSignUpTest {

    /**
     * JUnit builds a new test instance for each test, so this list starts empty every time; the
     * size checks prove that each completeSignup reports exactly once.
     */
    private final List<Boolean> results = new ArrayList<>();

    @Before
    public void setUp() {
        CoreTestSupport.start();
        CoreTestSupport.signInByPhone("2025550123");
        AccountsAPI.getInstance().addListener(new BooleanListener() {
            @Override
            public void onValueChanged(boolean value) {
                results.add(value);
            }
        });
    }

    @After
    public void tearDown() {
        CoreTestSupport.stop();
    }

    @Test
    public void theNameAndEMailCompleteTheSignUp() {
        CoreTestSupport.Capture data = new CoreTestSupport.Capture();
        AccountsAPI.getInstance().fetchSignUpData(data);
        // The ten digits entered at sign-in come back with the country prefix, as "+12025550123".
        assertEquals("+12025550123", ((UserSignUpData) CoreTestSupport.await(data)).getPhone());

        // The e-mail has a leading space and capital letters on purpose, and the last two
        // arguments are coordinates.
        AccountsAPI.getInstance().completeSignup("Ann", "Lee", " Ann@Example.COM", null, 59.9, 10.7);
        NativeCore.settle();

        assertEquals(1, results.size());
        assertTrue(results.get(0));
        assertTrue(TeltetroCore.getInstance().isIngestionComplete());
        CoreTestSupport.Capture me = new CoreTestSupport.Capture();
        TeltetroAPI.getInstance().fetchCurrentUser(me);
        KKTeltetro user = CoreTestSupport.await(me);
        // The full name is the first and last names joined with a space.
        assertEquals("Ann Lee", user.getFullName());
        assertEquals("ann@example.com", user.getEmail());
    }

    @Test
    public void anEmptyFirstNameOrABadEMailIsRefusedAndCanBeRetried() {
        // A first name made of a single space counts as empty and is refused.
        AccountsAPI.getInstance().completeSignup(" ", "Lee", "ann@example.com", null, 0, 0);
        NativeCore.settle();
        // "ann@" has no domain and is refused. Settling after each call keeps the two outcomes in
        // call order.
        AccountsAPI.getInstance().completeSignup("Ann", "Lee", "ann@", null, 0, 0);
        NativeCore.settle();

        assertEquals(2, results.size());
        assertFalse(results.get(0));
        assertFalse(results.get(1));
        // Neither refused attempt marks ingestion as complete.
        assertFalse(TeltetroCore.getInstance().isIngestionComplete());
    }
}
