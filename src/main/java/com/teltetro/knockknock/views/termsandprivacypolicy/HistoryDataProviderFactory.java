/*
 * Hands out the history data provider by forwarding each get call to provideHistoryData on the
 * builder's component.
 */
package com.teltetro.knockknock.views.termsandprivacypolicy;

import dagger.internal.Factory;

import com.teltetro.knockknock.views.home.HistoryDataProvider;

class HistoryDataProviderFactory implements Factory {
  final DaggerTerms_Component component;
  final DaggerTerms_Component.Builder builder;

  HistoryDataProviderFactory(DaggerTerms_Component component, DaggerTerms_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public HistoryDataProvider get() {
    HistoryDataProvider provided = builder.component.provideHistoryData();
    // Throws rather than returning null, because the graph treats this dependency as non-nullable
    // and its consumers rely on that.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
