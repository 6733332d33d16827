/*
 * Immutable pair of a contact's display name and the id ContactsSyncer read for it.
 */
package com.teltetro.core.util;

class ContactRecord {
    final String displayName;
    final long id;

    public ContactRecord(String name, long id) {
        this.displayName = name;
        this.id = id;
    }

    public long getId() {
        return this.id;
    }
}
