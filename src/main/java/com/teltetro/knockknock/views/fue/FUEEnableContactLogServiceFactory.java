/*
 * Supplies the enable contact graph's AnalyticsTracker, which the outer component exposes as
 * provideLogService; each get repeats that call and a null answer raises a NullPointerException.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;

import com.teltetro.knockknock.analytics.AnalyticsTracker;

class FUEEnableContactLogServiceFactory implements Factory<AnalyticsTracker> {
  final DaggerFUEEnableContact_Component component;
  final DaggerFUEEnableContact_Component.Builder builder;
  
  FUEEnableContactLogServiceFactory(DaggerFUEEnableContact_Component component,        DaggerFUEEnableContact_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public AnalyticsTracker get() {  
    // Reads through builder.component, which must already be set when Dagger first calls get.
    AnalyticsTracker provided = builder.component.provideLogService();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
