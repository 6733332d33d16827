/*
 * Hands out the HistoryDataProvider of the parent component reached through the builder; each
 * get() repeats the lookup, with no caching.
 */
package com.teltetro.knockknock.views.shareinfo;

import com.teltetro.knockknock.views.home.HistoryDataProvider;

import dagger.internal.Factory;

class ShareInfoHistoryDataFactory implements Factory<HistoryDataProvider> {
  private final DaggerShareInfoRecipient_Component.Builder builder;

  ShareInfoHistoryDataFactory(
      DaggerShareInfoRecipient_Component component, DaggerShareInfoRecipient_Component.Builder builder) {
    this.builder = builder;
  }

  @Override
  public HistoryDataProvider get() {
    return obtainHistoryData();
  }

  public HistoryDataProvider obtainHistoryData() {
    HistoryDataProvider proxyResult = builder.component.provideHistoryData();
    // A null from the parent is rejected here with a NullPointerException, so injected fields
    // never receive null.
    if (proxyResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return proxyResult;
  }
}
