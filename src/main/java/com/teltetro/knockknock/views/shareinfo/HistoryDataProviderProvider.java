/*
 * Supplies the HistoryDataProvider for share-info injection by calling provideHistoryData on the
 * builder's component each time get runs. It throws NullPointerException rather than return null.
 */
package com.teltetro.knockknock.views.shareinfo;

import com.teltetro.knockknock.views.home.HistoryDataProvider;

import dagger.internal.Factory;

class HistoryDataProviderProvider implements Factory<HistoryDataProvider> {
  final DaggerShareInfo_Component component;
  final DaggerShareInfo_Component.Builder builder;

  HistoryDataProviderProvider(DaggerShareInfo_Component component, DaggerShareInfo_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public HistoryDataProvider get() {
    return getHistoryData();
  }

  public HistoryDataProvider getHistoryData() {
    // This reads builder.component, not the component field, so the builder's component must be
    // set before anything asks for history data.
    HistoryDataProvider result = builder.component.provideHistoryData();  
    if (result == null)   {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
