/*
 * Holds a fetched contact list together with a school and a hometown. Only package code can build
 * it, and it exposes getters only.
 */
package com.teltetro.core.apis;

import com.teltetro.core.entities.Institution;
import com.teltetro.core.entities.Location;

import java.util.List;

public class ContactInfoResult {
    private List contacts;

    public List getContacts() {
        return contacts;
    }

    public Institution getSchool() {
        return school;
    }

    public Location getHometown() {
        return hometown;
    }

    private Institution school;
    private Location hometown;

    /**
     * This is package-private, so request tasks such as FetchContactInfoRequest create the
     * results.
     */
    ContactInfoResult(List contacts, Institution school, Location hometown){
        this.contacts = contacts;
        this.school = school;
        this.hometown = hometown;
    }
}
