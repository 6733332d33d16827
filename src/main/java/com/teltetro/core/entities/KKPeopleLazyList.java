/*
 * Holds a page of people in memory and loads more pages through TeltetroAPI, using the last known
 * person as a cursor. The constructor copies the first page and records the cursor from its last
 * entry, or marks the list exhausted when given a null or empty array. expand hands the cursor and
 * a PeopleLazyListCallback to fetchKnownParticipantsAfter; nothing in this class clears expanding
 * or appends fetched people.
 */
package com.teltetro.core.entities;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.TeltetroCore;
import com.teltetro.core.PagedSource;
import com.teltetro.core.apis.TeltetroAPI;

import java.util.ArrayList;

public class KKPeopleLazyList implements PagedSource {

    private String firstName = null;
    private String lastName = null;
    private long contactId = 0;
    ArrayList people = null;

    boolean exhausted = false;
    boolean expanding = false;

    /**
     * @param peopleArray
     * @hide
     */
    public KKPeopleLazyList(KKTeltetro[] peopleArray) {

        int count = peopleArray != null ? peopleArray.length : 0;
        if (count > 0) {
            people = new ArrayList(count);

            for (KKTeltetro human : peopleArray) {
                people.add(human);
            }

            KKTeltetro last = peopleArray[count - 1];
            setPosition(last);
        } else exhausted = true;
    }

    @Override
    public int size() {
        return people != null ? people.size() : 0;
    }

    @Override
    public KKTeltetro get(int position) {
        // With no people yet, size is 0, so every position throws.
        if (position < 0 || position >= size()) {
            throw new IndexOutOfBoundsException();
        }

        return (KKTeltetro) people.get(position);
    }

    @Override
    public boolean isExhausted() {
        return exhausted;
    }

    @Override
    public boolean isExpanding() {
        return expanding;
    }

    /**
     * @param count how many people to expand by
     * @param error callback to pass on the error messages
     */
    @Override
    public void expand(int count, ErrorCallback error) {
        TeltetroCore.checkMainThread();
        TeltetroCore.checkCoreReady();
        // Repeated calls while a fetch is pending, after exhaustion, or with a count of 0 do
        // nothing.
        if (expanding || exhausted || count == 0) {
            return;
        }

        expanding = true;
        PeopleLazyListCallback callback = new PeopleLazyListCallback(this, count, error);
        TeltetroAPI.getInstance().fetchKnownParticipantsAfter(firstName, lastName, contactId, count, callback);
    }

    /**
     * sets the position
     *
     * @param human
     * @hide
     */
    final void setPosition(KKTeltetro human) {
        // Null names become empty strings, so the cursor sent to the fetch never has null names.
        this.firstName = human.getFirstName() != null ? human.getFirstName() : "";
        this.lastName = human.getLastName() != null ? human.getLastName() : "";
        this.contactId = human.getDatabaseID();
    }
}
