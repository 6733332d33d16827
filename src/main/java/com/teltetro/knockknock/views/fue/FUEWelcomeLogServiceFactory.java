/*
 * Dagger factory for the welcome component that hands out the AnalyticsTracker by calling
 * provideLogService on the component held by its builder, never caching the result.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;

import com.teltetro.knockknock.analytics.AnalyticsTracker;

/**
 * Supplies the AnalyticsTracker from the builder's component on every get.
 */
class FUEWelcomeLogServiceFactory implements Factory<AnalyticsTracker> {
  final DaggerFUEWelcome_Component component;
  final DaggerFUEWelcome_Component.Builder builder;

  FUEWelcomeLogServiceFactory(DaggerFUEWelcome_Component component, DaggerFUEWelcome_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public AnalyticsTracker get() {
    AnalyticsTracker provided = builder.component.provideLogService();
    // Null is rejected with a NullPointerException, so an injection point never receives null from
    // this factory.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
