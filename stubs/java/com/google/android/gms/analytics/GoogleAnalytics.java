/*
 * Stand-in for Play services' GoogleAnalytics (an analytics service; Play services can't be had
 * here), one per application. newTracker reads the tracker's XML configuration as the real one
 * does (ga_trackingId, ga_autoActivityTracking); reportActivityStart sends a screen view named
 * after the activity to every tracker that tracks activities. Hits stay in memory in their Tracker.
 */
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.res.XmlResourceParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private final Context context;
    private final List<Tracker> activityTrackers = new ArrayList<Tracker>();

    private GoogleAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new GoogleAnalytics(application);
        }
        return instance;
    }

    public Tracker newTracker(int configResId) {
        String trackingId = null;
        boolean autoActivityTracking = false;
        XmlResourceParser parser = context.getResources().getXml(configResId);
        try {
            for (int event = parser.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlResourceParser.START_TAG) {
                    continue;
                }
                String name = parser.getAttributeValue(null, "name");
                if ("ga_trackingId".equals(name)) {
                    trackingId = parser.nextText().trim();
                } else if ("ga_autoActivityTracking".equals(name)) {
                    autoActivityTracking = Boolean.parseBoolean(parser.nextText().trim());
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Unreadable tracker configuration " + configResId, e);
        } finally {
            parser.close();
        }
        Tracker tracker = new Tracker(trackingId);
        if (autoActivityTracking) {
            activityTrackers.add(tracker);
        }
        return tracker;
    }

    public void reportActivityStart(Activity activity) {
        for (Tracker tracker : activityTrackers) {
            Map<String, String> hit = new HitBuilders.ScreenViewBuilder().build();
            hit.put("&cd", activity.getClass().getCanonicalName());
            tracker.send(hit);
        }
    }

    /** Hits are kept as they are sent, so there is nothing left to dispatch when an activity stops. */
    public void reportActivityStop(Activity activity) {
    }
}
