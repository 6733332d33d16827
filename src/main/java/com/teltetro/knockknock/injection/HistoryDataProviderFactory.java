/*
 * Supplies a HistoryDataProvider from ActivityModule.createHistoryDataProvider, a new object on
 * every get. It throws a NullPointerException if the module returns null.
 */
package com.teltetro.knockknock.injection;

import com.teltetro.knockknock.views.home.HistoryDataProvider;

import dagger.internal.Factory;

public final class HistoryDataProviderFactory implements Factory<HistoryDataProvider> {
  private final ActivityModule module;

  public HistoryDataProviderFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HistoryDataProvider get() {
    HistoryDataProvider provider = module.createHistoryDataProvider();
    if (provider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provider;
  }

  public static Factory<HistoryDataProvider> create(ActivityModule module) {
    return new HistoryDataProviderFactory(module);
  }
}
