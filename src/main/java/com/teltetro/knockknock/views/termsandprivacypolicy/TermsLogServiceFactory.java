/*
 * Forwards each get to provideLogService on the Terms builder's component and returns the
 * AnalyticsTracker it gives.
 */
package com.teltetro.knockknock.views.termsandprivacypolicy;

import dagger.internal.Factory;
import com.teltetro.knockknock.analytics.AnalyticsTracker;

class TermsLogServiceFactory implements Factory<AnalyticsTracker> {
  final DaggerTerms_Component component;
  final DaggerTerms_Component.Builder builder;

  TermsLogServiceFactory(
      DaggerTerms_Component component, DaggerTerms_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public AnalyticsTracker get() {
    AnalyticsTracker provided = builder.component.provideLogService();
    // Null is not passed on: it raises NullPointerException, so injection fails at the point of
    // lookup.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
