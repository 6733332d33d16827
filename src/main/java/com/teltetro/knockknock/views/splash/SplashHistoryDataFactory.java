/*
 * Provides HistoryDataProvider to the splash component by querying the builder's parent component
 * whenever get() is called.
 */
package com.teltetro.knockknock.views.splash;

import com.teltetro.knockknock.views.home.HistoryDataProvider;

import dagger.internal.Factory;

class SplashHistoryDataFactory implements Factory<HistoryDataProvider> {
  private final DaggerSplash_Component.Builder builder;

  SplashHistoryDataFactory(
      DaggerSplash_Component component, DaggerSplash_Component.Builder builder) {
    this.builder = builder;
  }

  @Override
  public HistoryDataProvider get() {
    return obtainHistoryData();
  }

  public HistoryDataProvider obtainHistoryData() {
    HistoryDataProvider proxyResult = builder.component.provideHistoryData();
    // A null result would mean the parent broke its non-null contract, so it is reported as a
    // NullPointerException instead of returned.
    if (proxyResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return proxyResult;
  }
}
