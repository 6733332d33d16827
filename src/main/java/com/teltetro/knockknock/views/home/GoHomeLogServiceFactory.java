/*
 * Supplies the AnalyticsTracker to the GoHome graph by calling provideLogService on
 * builder.component each time get() runs. A null tracker raises a NullPointerException, so
 * injected classes never see null.
 */
package com.teltetro.knockknock.views.home;

import com.teltetro.knockknock.analytics.AnalyticsTracker;

import dagger.internal.Factory;

class GoHomeLogServiceFactory implements Factory<AnalyticsTracker> {
  final DaggerGoHome_Component component;
  final DaggerGoHome_Component.Builder builder;

  GoHomeLogServiceFactory(DaggerGoHome_Component component, DaggerGoHome_Component.Builder builder) {  
    this.component = component;
    this.builder = builder;
  }

  @Override
  public AnalyticsTracker get() {  
    AnalyticsTracker provided = builder.component.provideLogService();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
