/*
 * Sends UI analytics events and screen views, built either from raw strings or from
 * string-resource ids that the application resolves. trackEventByResources resolves three ids and
 * passes the text to trackEvent. logScreen resolves one id and records a screen view plus a
 * screen_tracking/open event with value 1. The only state is the application, which serves both
 * string lookup and the shared tracker.
 */
package com.teltetro.knockknock.analytics;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.teltetro.core.TeltetroCore;
import com.teltetro.core.util.Metric;
import com.teltetro.core.util.Preconditions;
import com.teltetro.knockknock.app.KnockKnockApplication;
import com.localytics.android.Localytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Every event goes to three sinks in turn: Localytics, the application's tracker and a TeltetroCore
 * metric. A failure in an earlier sink stops the later ones.
 */
public class AnalyticsTracker {

  /**
   * Used both to resolve resource ids and to reach the shared tracker, so every tracking call
   * fails if it is null.
   */
  KnockKnockApplication application;

  public AnalyticsTracker(KnockKnockApplication application) {
    this.application = application;
  }

  public void trackEventByResources(int category, int action, int label, float value,
                                    boolean useValue) {
    // These checks run only when assertions are enabled; otherwise a zero id reaches getString
    // unchecked.
    assert (category != 0) : "metric category index cannot be zero";
    assert (action != 0) : "metric action index cannot be zero";
    assert (label != 0) : "metric label index cannot be zero";

    final String categoryText = application.getString(category);
    final String actionText = application.getString(action);
    final String labelText = application.getString(label);

    trackEvent(categoryText, actionText, labelText, value, useValue);
  }

  public void trackEvent(String category, String action, String label, float value,
                          boolean useValue) {
    // Localytics
    Map<String, String> attributes = new HashMap<>(3);
    attributes.put("action", action);
    attributes.put("label", label);
    // When useValue is false, Localytics and GA both record a count of one, while TeltetroCore
    // gets no value attribute at all. With useValue true and value 2.7f, Localytics receives the
    // string "2.7".
    attributes.put("value", useValue ? String.valueOf(value) : "1");
    Localytics.tagEvent(category, attributes);

    // GA
    HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder()
        .setCategory(category)
        .setAction(action)
        .setLabel(label)
        .setValue(useValue ? (long) value : 1L);
    // GA takes a long, so the float is truncated toward zero: 2.7f is sent as 2 and -0.5f as 0.
    application.getTracker().send(eventBuilder.build());

    // TeltetroCore
    Metric metric = new Metric(Metric.LogLevel.INFO, Preconditions.getCallerFrame(1), "ui_tracking");
    metric.addStringAttribute("category", category);
    metric.addStringAttribute("action", action);
    metric.addStringAttribute("label", label);
    if (useValue) {
      metric.addDecimalAttribute("value", value);
    }
    TeltetroCore.getInstance().storeMetric(metric);
  }

  public void logScreen(int name) {
    assert (name != 0) : "metric screen name index cannot be zero";

    final String nameText = application.getString(name);

    // Localytics
    Localytics.tagScreen(nameText);
    Map<String, String> attributes = new HashMap<>(3);
    attributes.put("action", "open");
    attributes.put("label", nameText);
    attributes.put("value", "1");
    Localytics.tagEvent("screen_tracking", attributes);

    // GA
    Tracker tracker = application.getTracker();
    tracker.setScreenName(nameText);
    tracker.send(new HitBuilders.ScreenViewBuilder().build());
    // Clearing the name keeps it from being set on later hits sent through the same shared
    // tracker, including the event just below.
    tracker.setScreenName(null);
    HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder()
        .setCategory("screen_tracking")
        .setAction("open")
        .setLabel(nameText)
        .setValue(1L);
    tracker.send(eventBuilder.build());

    // TeltetroCore
    Metric metric = new Metric(Metric.LogLevel.INFO, Preconditions.getCallerFrame(1), "ui_tracking");
    metric.addStringAttribute("category", "screen_tracking");
    metric.addStringAttribute("action", "open");
    metric.addStringAttribute("label", nameText);
    // Screen views always count as one, matching the 1 sent to Localytics and GA above.
    metric.addDecimalAttribute("value", 1.0);
    TeltetroCore.getInstance().storeMetric(metric);
  }
}
