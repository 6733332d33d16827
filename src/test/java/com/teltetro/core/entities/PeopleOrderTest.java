package com.teltetro.core.entities;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** People sort by first name, then last name; where one has no first name, last names decide. */
public class PeopleOrderTest {

    @Test
    public void aMissingNameSortsInsteadOfFailing() {
        KKTeltetro ann = new KKTeltetro("Ann", null, null, null);
        KKTeltetro annLee = new KKTeltetro("Ann", null, "Lee", null);
        KKTeltetro kim = new KKTeltetro(null, null, "Kim", null);

        assertTrue(annLee.compareTo(ann) > 0);
        assertTrue(annLee.compareTo(kim) > 0);
        assertTrue(kim.compareTo(annLee) < 0);
    }
}
