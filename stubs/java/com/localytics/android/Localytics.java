/*
 * Stand-in for Localytics (an analytics service not served here). Nothing leaves the device:
 * integrate() starts an in-memory store, and what is tagged afterwards (events with their
 * attributes, screens) is kept there for a test to read. Sessions and the customer id have no
 * server to go to, nor does upload(); the store is the record.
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

    private static final List<Event> events = new ArrayList<Event>();
    private static final List<String> screens = new ArrayList<String>();

    private Localytics() {
    }

    public static synchronized void integrate(Context context, String localyticsKey) {
        events.clear();
        screens.clear();
    }

    public static void setCustomerId(String id) {
    }

    public static void openSession() {
    }

    public static void closeSession() {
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

    /** Stand-in only: the events tagged since integrate(), oldest first. */
    public static synchronized List<Event> getTaggedEvents() {
        return new ArrayList<Event>(events);
    }

    /** Stand-in only: the screens tagged since integrate(), oldest first. */
    public static synchronized List<String> getTaggedScreens() {
        return new ArrayList<String>(screens);
    }
}
