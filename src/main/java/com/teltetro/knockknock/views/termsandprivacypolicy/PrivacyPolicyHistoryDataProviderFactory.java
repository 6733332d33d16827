/*
 * Bridges provideHistoryData on the builder's component into a Factory of HistoryDataProvider, so
 * Dagger can obtain the provider through get.
 */
package com.teltetro.knockknock.views.termsandprivacypolicy;

import dagger.internal.Factory;
import com.teltetro.knockknock.views.home.HistoryDataProvider;

class PrivacyPolicyHistoryDataProviderFactory implements Factory<HistoryDataProvider> {
  final DaggerPrivacyPolicy_Component component;
  final DaggerPrivacyPolicy_Component.Builder builder;

  PrivacyPolicyHistoryDataProviderFactory(
      DaggerPrivacyPolicy_Component component, DaggerPrivacyPolicy_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public HistoryDataProvider get() {
    // The builder's component must already be set when get runs, because it is read on every call
    // rather than once in the constructor.
    HistoryDataProvider provided = builder.component.provideHistoryData();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
