/*
 * Stand-in for Play services' analytics Tracker (an analytics service; Play services can't be had
 * here). Nothing leaves the device: every hit sent is kept in memory, merged with the tracker's
 * own fields (its tracking id "&tid" and the current screen name "&cd"), so a test can read the
 * screen and event hits with getSentHits().
 */
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    private final Map<String, String> fields = new HashMap<String, String>();
    private final List<Map<String, String>> sentHits = new ArrayList<Map<String, String>>();

    Tracker(String trackingId) {
        fields.put("&tid", trackingId);
    }

    public void setScreenName(String screenName) {
        if (screenName == null) {
            fields.remove("&cd");
        } else {
            fields.put("&cd", screenName);
        }
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<String, String>(fields);
        hit.putAll(params);
        synchronized (sentHits) {
            sentHits.add(Collections.unmodifiableMap(hit));
        }
    }

    /** Stand-in only: the hits sent so far, oldest first. */
    public List<Map<String, String>> getSentHits() {
        synchronized (sentHits) {
            return new ArrayList<Map<String, String>>(sentHits);
        }
    }
}
