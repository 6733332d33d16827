/*
 * Stand-in for Localytics (an analytics service not served here). Nothing leaves the device:
 * integrate() starts an in-memory store for the app key, and what is tagged afterwards (events
 * with their attributes, screens) is kept there with the customer id and whether a session is
 * open, for a test to read. upload() has no server to reach; the store is the record.
 */
package com.localytics.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Localytics {

    /** Stand-in only: one tagged event. */
    public static final class Event {
        public final String name;
        public final Map<String, String> attributes;

        Event(String name, Map<String, String> attributes) {
            this.name = name;
            this.attributes = attributes;
        }
    }

    private static String appKey;
    private static String customerId;
    private static boolean sessionOpen;
    private static final List<Event> events = new ArrayList<Event>();
    private static final List<String> screens = new ArrayList<String>();

    private Localytics() {
    }

    public static synchronized void integrate(Context context, String localyticsKey) {
        appKey = localyticsKey;
        customerId = null;
        sessionOpen = false;
        events.clear();
        screens.clear();
    }

    public static synchronized void setCustomerId(String id) {
        customerId = id;
    }

    public static synchronized void openSession() {
        sessionOpen = true;
    }

    public static synchronized void closeSession() {
        sessionOpen = false;
    }

    public static void upload() {
    }

    public static synchronized void tagEvent(String eventName, Map<String, String> attributes) {
        events.add(new Event(eventName, attributes == null ? Collections.<String, String>emptyMap()
                : Collections.unmodifiableMap(new HashMap<String, String>(attributes))));
    }

    public static synchronized void tagScreen(String screen) {
        screens.add(screen);
    }

    /** Stand-in only: the app key given to integrate(), or null before it. */
    public static synchronized String getAppKey() {
        return appKey;
    }

    /** Stand-in only: the customer id set since integrate(). */
    public static synchronized String getCustomerId() {
        return customerId;
    }

    /** Stand-in only: whether a session is open. */
    public static synchronized boolean isSessionOpen() {
        return sessionOpen;
    }

    /** Stand-in only: the events tagged since integrate(), oldest first. */
    public static synchronized List<Event> getTaggedEvents() {
        return new ArrayList<Event>(events);
    }

    /** Stand-in only: the screens tagged since integrate(), oldest first. */
    public static synchronized List<String> getTaggedScreens() {
        return new ArrayList<String>(screens);
    }
}
