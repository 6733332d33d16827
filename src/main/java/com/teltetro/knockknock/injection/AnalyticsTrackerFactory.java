/*
 * Builds an AnalyticsTracker by taking the application from its provider and passing it to
 * AppModule.createAnalyticsTracker. Each get asks the provider again and returns a new tracker
 * object. A null result raises a NullPointerException.
 */
package com.teltetro.knockknock.injection;

import com.teltetro.knockknock.analytics.AnalyticsTracker;
import com.teltetro.knockknock.app.KnockKnockApplication;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  private final AppModule module;
  private final Provider<KnockKnockApplication> applicationProvider;

  public AnalyticsTrackerFactory(
      AppModule module, Provider<KnockKnockApplication> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AnalyticsTracker get() {
    // The application provider is asked first, so a failure there happens before the module is
    // called.
    AnalyticsTracker tracker = module.createAnalyticsTracker(applicationProvider.get());
    if (tracker == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return tracker;
  }

  public static Factory<AnalyticsTracker> create(
      AppModule module, Provider<KnockKnockApplication> applicationProvider) {
    return new AnalyticsTrackerFactory(module, applicationProvider);
  }
}
