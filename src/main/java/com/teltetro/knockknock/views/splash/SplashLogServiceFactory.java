/*
 * Provides the AnalyticsTracker from the parent component; the splash component hands this factory
 * to both tinted-widget injectors.
 */
package com.teltetro.knockknock.views.splash;

import com.teltetro.knockknock.analytics.AnalyticsTracker;

import dagger.internal.Factory;

class SplashLogServiceFactory implements Factory<AnalyticsTracker> {
  private final DaggerSplash_Component.Builder builder;

  SplashLogServiceFactory(
      DaggerSplash_Component component, DaggerSplash_Component.Builder builder) {
    this.builder = builder;
  }

  @Override
  public AnalyticsTracker get() {
    return obtainLogService();
  }

  public AnalyticsTracker obtainLogService() {
    // Resolved per call from the parent, with no caching; a null tracker throws instead of being
    // returned.
    AnalyticsTracker proxyResult = builder.component.provideLogService();
    if (proxyResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return proxyResult;
  }
}
