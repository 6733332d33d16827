/*
 * Dagger factory that supplies the AnalyticsTracker for the profile component by calling
 * provideLogService on the builder's component. It throws a NullPointerException instead of
 * returning null.
 */
package com.teltetro.knockknock.views.profile;

import com.teltetro.knockknock.analytics.AnalyticsTracker;
import dagger.internal.Factory;

final class ProfileLogServiceProvider implements Factory {
  final DaggerProfile_Component component;

  final DaggerProfile_Component.Builder builder;

  ProfileLogServiceProvider(
      DaggerProfile_Component component, DaggerProfile_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public AnalyticsTracker get() {
    // The value is read through the builder's component, not through the component field.
    AnalyticsTracker result = builder.component.provideLogService();
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
