/*
 * Hands out the AnalyticsTracker by asking the builder's upstream component on every get() call.
 * It keeps no instance of its own.
 */
package com.teltetro.knockknock.views.debug;

import com.teltetro.knockknock.analytics.AnalyticsTracker;

import dagger.internal.Factory;

class LogServiceFactory implements Factory<AnalyticsTracker> {
  final DaggerDebug_Component component;

  final DaggerDebug_Component.Builder builder;

  LogServiceFactory(DaggerDebug_Component component, DaggerDebug_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public AnalyticsTracker get() {
    return createLogService();
  }

  public AnalyticsTracker createLogService() {
    AnalyticsTracker provided = builder.component.provideLogService();
    // A null from upstream becomes an immediate NullPointerException, so it never reaches a field
    // that expects a tracker.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
