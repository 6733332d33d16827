/*
 * Dagger factory for the welcome component that hands out the HistoryDataProvider by calling
 * provideHistoryData on the component held by its builder, so each get asks that method again.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;

import com.teltetro.knockknock.views.home.HistoryDataProvider;

/**
 * Supplies the HistoryDataProvider from the builder's component on every get.
 */
class FUEWelcomeHistoryDataProviderFactory implements Factory<HistoryDataProvider> {
  final DaggerFUEWelcome_Component component;
  final DaggerFUEWelcome_Component.Builder builder;

  FUEWelcomeHistoryDataProviderFactory(DaggerFUEWelcome_Component component, DaggerFUEWelcome_Component.Builder builder) {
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
