/*
 * Supplies HistoryDataProvider to the GoHome graph. Every get() asks builder.component afresh,
 * with no caching. A null result is rejected with a NullPointerException instead of reaching the
 * injection site.
 */
package com.teltetro.knockknock.views.home;

import dagger.internal.Factory;

class GoHomeHistoryDataFactory implements Factory<HistoryDataProvider> {
  final DaggerGoHome_Component component;
  final DaggerGoHome_Component.Builder builder;

  GoHomeHistoryDataFactory(DaggerGoHome_Component component, DaggerGoHome_Component.Builder builder) {  
    this.component = component;
    this.builder = builder;
  }

  @Override
  public HistoryDataProvider get() {  
    HistoryDataProvider provided = builder.component.provideHistoryData();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
