/*
 * Exposes the analytics tracker to Dagger by forwarding to the provideLogService method of the
 * component kept in the builder, and rejects a null result.
 */
package com.teltetro.knockknock.views.profile;

import dagger.internal.Factory;

import com.teltetro.knockknock.analytics.AnalyticsTracker;

class LogServiceProvider implements Factory<AnalyticsTracker> {
  final DaggerEditMyProfile_Component component;
  final DaggerEditMyProfile_Component.Builder builder;

  LogServiceProvider(DaggerEditMyProfile_Component component,
      DaggerEditMyProfile_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public AnalyticsTracker get() {  
    // The builder's component field is read on each call, so every get asks it afresh.
    AnalyticsTracker result = builder.component.provideLogService();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
