/*
 * Caches three paged lists, groups, timeline and known participants, and decides per request
 * whether to fetch anew or answer from cache. Each getter first records its list as the last
 * requested. It then either starts a fetch of BATCH_SIZE items with a callback built from this
 * provider and the caller's callback, or hands the cached list straight to callback.onError with a
 * null first argument. trimMemory reads that last-requested marker to keep the list in use under
 * moderate memory pressure and drops all three lists at any other level.
 */
package com.teltetro.knockknock.views.home;

import android.content.ComponentCallbacks2;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.apis.TeltetroAPI;
import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.entities.KKGroupsLazyList;
import com.teltetro.core.entities.KKPeopleLazyList;
import com.teltetro.core.entities.KKTimelineLazyList;

import timber.log.Timber;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class HistoryDataProvider {

    public static final int BATCH_SIZE = 20;
    /**
     * Holds a ListType ordinal, or -1 until any getter runs; at -1 no ordinal matches, so a
     * moderate trim clears all three lists.
     */
    private AtomicInteger mLast = new AtomicInteger(-1);

    AtomicReference<KKGroupsLazyList> mGroups = new AtomicReference<>();
    AtomicReference<KKTimelineLazyList> mTimeline = new AtomicReference<>();
    AtomicReference<KKPeopleLazyList> mPeople = new AtomicReference<>();

    public HistoryDataProvider() {

    }

    public void trimMemory(int level) {

        Timber.d("Trimming Memory: %d %d", level, mLast.get());

        // First check the level of trim,
        switch (level) {
            case ComponentCallbacks2.TRIM_MEMORY_MODERATE:
            case ComponentCallbacks2.TRIM_MEMORY_BACKGROUND:
            case ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN:
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE:
                // Then clear every cached list except the one requested last
                if (mLast.get() != HistoryDataProvider.ListType.GROUPS.ordinal()) {
                    Timber.d("Clearing groups.");
                    mGroups.set(null);
                }
                if (mLast.get() != HistoryDataProvider.ListType.TIMELINE.ordinal()) {
                    Timber.d("Clearing requests.");
                    mTimeline.set(null);
                }
                if (mLast.get() != HistoryDataProvider.ListType.PEOPLE.ordinal()) {
                    Timber.d("Clearing people.");
                    mPeople.set(null);
                }
                break;
            // Any level not listed above, such as TRIM_MEMORY_COMPLETE or
            // TRIM_MEMORY_RUNNING_CRITICAL, drops every list, including the one last requested.
            default:
                mGroups.set(null);
                mTimeline.set(null);
                mPeople.set(null);
                break;
        }
    }

    public void getGroups(boolean refresh, ErrorCallback callback) {
        KKGroupsLazyList groups = mGroups.get();
        // The marker is set before the branch, so even a cached answer protects this list from the
        // next moderate trim.
        mLast.set(HistoryDataProvider.ListType.GROUPS.ordinal());
        Timber.d("getGroups: %b %b", groups != null, refresh);
        // refresh forces a fetch even when a list is cached; with refresh false and mGroups
        // holding a list, that list is returned immediately without any API call.
        if (refresh || groups == null) {
            Timber.d("Refreshing groups.");
            MomentsAPI.getInstance().fetchGroups(BATCH_SIZE,
                    new GroupsCallback(this, callback));
        }
        else {
            Timber.d("Using cached groups.");
            // The cached list reaches the caller through onError with null as its first argument,
            // the same callback the fetch path is given.
            callback.onError(null, groups);
        }
    }


    public void getTimeline(boolean refresh, ErrorCallback callback) {
        KKTimelineLazyList timeline = mTimeline.get();
        mLast.set(HistoryDataProvider.ListType.TIMELINE.ordinal());
        Timber.d("getTimeline: %b %b", timeline != null, refresh);
        // Same flow as getGroups, using the timeline cache and MomentsAPI.fetchTimeline.
        if (refresh || timeline == null) {
            Timber.d("Refreshing timeline.");
            MomentsAPI.getInstance().fetchTimeline(BATCH_SIZE,
                    new TimelineCallback(this, callback));
        }
        else {
            Timber.d("Using cached timeline.");
            callback.onError(null, timeline);
        }
    }

    /**
     * Same pattern as getGroups, but the page comes from TeltetroAPI.
     */
    public void getKnownParticipants(boolean refresh, ErrorCallback callback) {
        KKPeopleLazyList people = mPeople.get();
        mLast.set(HistoryDataProvider.ListType.PEOPLE.ordinal());
        Timber.d("getKnownParticipants: %b %b", people != null, refresh);
        if (refresh || people == null) {
            Timber.d("Refreshing participants.");
            TeltetroAPI.getInstance().fetchKnownParticipants(BATCH_SIZE,
                    new ParticipantsCallback(this, callback));
        }
        else {
            Timber.d("Using cached participants.");
            callback.onError(null, people);
        }
    }

    /**
     * Only these constants' ordinals are stored in mLast; a new constant also needs its own cache,
     * getter and clearing branch in trimMemory.
     */
    public enum ListType {
        GROUPS,
        TIMELINE,
        PEOPLE;
    }
}
