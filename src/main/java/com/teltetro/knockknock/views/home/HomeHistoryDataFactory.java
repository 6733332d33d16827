/*
 * Supplies HistoryDataProvider to the Home graph by asking builder.component on each get().
 * Nothing is cached. A null provider is rejected with a NullPointerException before it reaches an
 * injection site.
 */
package com.teltetro.knockknock.views.home;

import dagger.internal.Factory;

class HomeHistoryDataFactory implements Factory<HistoryDataProvider> {
  final DaggerHome_Component component;
  final DaggerHome_Component.Builder builder;

  HomeHistoryDataFactory(DaggerHome_Component component, DaggerHome_Component.Builder builder) {  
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
