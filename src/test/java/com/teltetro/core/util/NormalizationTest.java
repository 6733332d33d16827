/*
 * Pins NormalizationUtils with US as the default region. toE164 turns local or international
 * numbers into E.164, or returns null when a number is too short or not a number. stripToDialable
 * drops punctuation. isValidNumber rejects short digit strings, and formatInternational returns
 * non-numbers unchanged. normalizeEmail trims and lower-cases an address, or returns null when it
 * is not one.
 */
package com.teltetro.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.teltetro.core.CoreTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Numbers and e-mail addresses are compared in one normal form. */
@RunWith(RobolectricTestRunner.class)
public class NormalizationTest {

    @Before
    public void setUp() {
        CoreTestSupport.start();
    }

    @After
    public void tearDown() {
        CoreTestSupport.stop();
    }

    @Test
    public void phoneNumbersBecomeE164InTheDefaultRegion() {
        assertEquals("US", NormalizationUtils.getDefaultRegion());
        assertEquals("+12025550123", NormalizationUtils.toE164("(202) 555-0123"));
        // A number with its own + country code keeps that code rather than taking the default
        // region's.
        assertEquals("+4722334455", NormalizationUtils.toE164("+47 22 33 44 55"));
        // Seven digits lack an area code, so there is no US E.164 form for them.
        assertNull("too short for the US", NormalizationUtils.toE164("5550123"));
        assertNull(NormalizationUtils.toE164("call me"));
        assertEquals("+15550100000", NormalizationUtils.stripToDialable("+1 (555) 010-0000"));
        // With a leading space, the plus is dropped and only the digit remains, unlike the case
        // above where the plus comes first.
        assertEquals("1", NormalizationUtils.stripToDialable(" +1"));
        assertTrue(NormalizationUtils.isValidNumber("202-555-0123"));
        assertFalse(NormalizationUtils.isValidNumber("123"));
        assertEquals("not a number stays as it is", "abc", NormalizationUtils.formatInternational("abc"));
    }

    @Test
    public void eMailAddressesAreTrimmedAndLowerCasedOrRefused() {
        assertEquals("ann@example.com", NormalizationUtils.normalizeEmail("  Ann@Example.COM "));
        // A domain with no dot is refused, as is a space where the @ would be.
        assertNull(NormalizationUtils.normalizeEmail("ann@example"));
        assertNull(NormalizationUtils.normalizeEmail("ann example.com"));
    }
}
