package com.teltetro.core.entities;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.TeltetroCore;
import com.teltetro.core.PagedSource;
import com.teltetro.core.apis.TeltetroAPI;

import java.util.ArrayList;

/**
 * Paged moment list. The next page is requested from the date and database id of the last moment
 * received.
 */
public class KKMomentLazyList implements PagedSource {

    long minTime = 0;
    long eventId = 0;
    ArrayList moments = null;

    boolean exhausted = false;
    boolean expanding = false;

    /**
     * @param momentArray
     * @hide
     */
    public KKMomentLazyList(KKMoment[] momentArray) {

        // A null or empty array marks the list exhausted at once and leaves moments null, so
        // size() reports 0.
        int count = momentArray != null ? momentArray.length : 0;
        if (count > 0) {
            moments = new ArrayList(count);

            for (KKMoment moment : momentArray) {
                addMoment(moment);
            }

            // The last element is the cursor, so the array is expected in paging order.
            KKMoment last = momentArray[count - 1];
            minTime = last.getDate();
            eventId = last.getDatabaseId();
        } else exhausted = true;
    }

    @Override
    public int size() {
        return moments != null ? moments.size() : 0;
    }

    @Override
    public KKMoment get(int position) {
        if (position < 0 || position >= size()) {
            throw new ArrayIndexOutOfBoundsException();
        }

        return (KKMoment) moments.get(position);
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
     * @param count how many moments to expand by
     * @param error callback to pass on the error messages
     */
    @Override
    public void expand(int count, ErrorCallback error) {
        TeltetroCore.checkMainThread();
        TeltetroCore.checkCoreReady();
        // Calls made while a fetch is in flight, after exhaustion or with count 0 are ignored.
        if (expanding || exhausted || count == 0) {
            return;
        }

        // Set before fetchData because the base fetchData calls back synchronously, before expand
        // returns.
        expanding = true;

        MomentLazyListCallback callback = new MomentLazyListCallback(this, count, error);
        fetchData(minTime, eventId, count, callback);
    }

    /**
     * Fetches the next page after the given position; this base version
     * reports an empty result right away.
     *
     * @param minTime
     * @param eventId
     * @param count
     * @param callback
     * @hide
     */
    protected void fetchData(long minTime, long eventId, int count, ErrorCallback callback) {
        // Calls back with two nulls immediately, on the calling thread.
        if (callback != null) callback.onError(null, null);
    }

    /**
     * Removes the Moment from list.
     *
     * @param moment
     * @hide
     */
    public void remove(KKMoment moment) {
        moments.remove(moment);
    }

    /**
     * Removes the user from the Moments participants.
     *
     * @param moment
     * @hide
     */
    protected void removeUser(KKMoment moment) {
        if (moment.getParticipants() != null) {
            int myIndex = -1;
            for (int i = 0; i < moment.getParticipants().size(); i++) {
                KKTeltetro person = (KKTeltetro) moment.getParticipants().get(i);
                if (TeltetroAPI.getInstance().isSelf(person)) {
                    myIndex = i;
                    break;
                }
            }

            // Only the first participant that is the current account is removed.
            if (myIndex > -1) moment.getParticipants().remove(myIndex);
        }
    }

    /**
     * Adds a moment to the end of the list after removing the user from its participants
     *
     * @param m
     * @hide
     */
    final void addMoment(KKMoment m) {
        // Mutates the moment passed in: the current account is dropped from its participants
        // before it is stored.
        removeUser(m);
        moments.add(m);
    }//ADD MOMENT

}//CLASS
