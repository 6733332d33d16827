/*
 * Turns provideLogService on the builder's component into a Factory of AnalyticsTracker; each get
 * call asks for the tracker again.
 */
package com.teltetro.knockknock.views.termsandprivacypolicy;

import dagger.internal.Factory;
import com.teltetro.knockknock.analytics.AnalyticsTracker;

class PrivacyPolicyLogServiceFactory implements Factory<AnalyticsTracker> {
  final DaggerPrivacyPolicy_Component component;
  final DaggerPrivacyPolicy_Component.Builder builder;

  PrivacyPolicyLogServiceFactory(
      DaggerPrivacyPolicy_Component component, DaggerPrivacyPolicy_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public AnalyticsTracker get() {
    AnalyticsTracker provided = builder.component.provideLogService();
    // A null tracker throws NullPointerException, so injected fields never receive null from this
    // factory.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
