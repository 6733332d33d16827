/*
 * Supplies the phone verify graph's AnalyticsTracker, which the outer component exposes as
 * provideLogService; get calls it on every request and throws a NullPointerException on null.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;

import com.teltetro.knockknock.analytics.AnalyticsTracker;

class FUEPhoneVerifyLogServiceFactory implements Factory<AnalyticsTracker> {
  final DaggerFUEPhoneVerify_Component component;
  final DaggerFUEPhoneVerify_Component.Builder builder;
  
  FUEPhoneVerifyLogServiceFactory(DaggerFUEPhoneVerify_Component component,        DaggerFUEPhoneVerify_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public AnalyticsTracker get() {  
    // Reads through builder.component, so that reference must be set before Dagger calls get.
    AnalyticsTracker provided = builder.component.provideLogService();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
