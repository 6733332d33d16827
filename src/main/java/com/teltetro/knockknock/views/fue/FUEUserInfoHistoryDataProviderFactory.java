/*
 * Dagger factory for the user-info component that hands out the HistoryDataProvider by calling
 * provideHistoryData on the component held by its builder, so each get asks that method again.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;

import com.teltetro.knockknock.views.home.HistoryDataProvider;

/**
 * Supplies the HistoryDataProvider from the builder's component on every get.
 */
class FUEUserInfoHistoryDataProviderFactory implements Factory<HistoryDataProvider> {
  final DaggerFUEUserInfo_Component component;
  final DaggerFUEUserInfo_Component.Builder builder;

  FUEUserInfoHistoryDataProviderFactory(DaggerFUEUserInfo_Component component, DaggerFUEUserInfo_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public HistoryDataProvider get() {
    HistoryDataProvider provided = builder.component.provideHistoryData();
    // Null is rejected with a NullPointerException, so an injection point never receives null from
    // this factory.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
