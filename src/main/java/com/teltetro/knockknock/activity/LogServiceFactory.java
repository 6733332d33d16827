/*
 * Provides the AnalyticsTracker through Dagger's Factory: get() forwards to create(), which reads
 * provideLogService() from builder.component on each call rather than from its own component
 * field.
 */
package com.teltetro.knockknock.activity;

import com.teltetro.knockknock.analytics.AnalyticsTracker;
import dagger.internal.Factory;

final class LogServiceFactory implements Factory {
  final DaggerKnockKnockActivity_Component.Builder builder;

  final DaggerKnockKnockActivity_Component component;

  LogServiceFactory(
      DaggerKnockKnockActivity_Component component, DaggerKnockKnockActivity_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public AnalyticsTracker get() {
    return create();
  }

  public AnalyticsTracker create() {
    AnalyticsTracker provided = builder.component.provideLogService();
    // A null result ends here with NullPointerException, so every consumer gets a non-null
    // tracker.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
