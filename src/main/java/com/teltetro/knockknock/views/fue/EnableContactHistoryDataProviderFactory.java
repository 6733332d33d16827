/*
 * Bridges the HistoryDataProvider into the FUEEnableContact graph through provideHistoryData() on
 * that builder's component, throwing when the result is null.
 */
package com.teltetro.knockknock.views.fue;

import com.teltetro.knockknock.views.home.HistoryDataProvider;
import dagger.internal.Factory;

class EnableContactHistoryDataProviderFactory implements Factory
{

  final DaggerFUEEnableContact_Component component;
  final DaggerFUEEnableContact_Component.Builder builder;
  EnableContactHistoryDataProviderFactory(DaggerFUEEnableContact_Component component, DaggerFUEEnableContact_Component.Builder builder)
  {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Object get()
  {
    // The typed result is returned as Object to satisfy the untyped Factory interface.
    return getHistoryDataProvider();
  }

  public HistoryDataProvider getHistoryDataProvider()
  {
    // This uses the FUEEnableContact builder's component, separate from the FUECodeEntry one, and
    // queries it on each call.
    HistoryDataProvider provider = builder.component.provideHistoryData();
    // A null provider fails here instead of surfacing later in history code.
    if (provider == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    return provider;
  }
}
