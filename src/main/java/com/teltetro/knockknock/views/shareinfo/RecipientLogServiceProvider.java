/*
 * Gives the share-info recipient graph its AnalyticsTracker. get calls getLogService, which asks
 * builder.component for provideLogService each time and throws NullPointerException instead of
 * returning null.
 */
package com.teltetro.knockknock.views.shareinfo;

import com.teltetro.knockknock.analytics.AnalyticsTracker;

import dagger.internal.Factory;

class RecipientLogServiceProvider implements Factory<AnalyticsTracker> {
  final DaggerShareInfoRecipient_Component component;
  final DaggerShareInfoRecipient_Component.Builder builder;

  RecipientLogServiceProvider(DaggerShareInfoRecipient_Component component, DaggerShareInfoRecipient_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public AnalyticsTracker get() {
    return getLogService();
  }

  public AnalyticsTracker getLogService() {
    // The builder's component is read at call time, so it must be set on the recipient builder
    // before anything injects the tracker.
    AnalyticsTracker result = builder.component.provideLogService();  
    if (result == null)   {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
