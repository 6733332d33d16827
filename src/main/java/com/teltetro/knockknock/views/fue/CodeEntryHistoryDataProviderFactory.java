/*
 * Bridges the HistoryDataProvider into the FUECodeEntry graph: get() calls
 * getHistoryDataProvider(), which reads provideHistoryData() from the builder's component and
 * throws on null.
 */
package com.teltetro.knockknock.views.fue;

import com.teltetro.knockknock.views.home.HistoryDataProvider;
import dagger.internal.Factory;

class CodeEntryHistoryDataProviderFactory implements Factory
{
  final DaggerFUECodeEntry_Component component;
  final DaggerFUECodeEntry_Component.Builder builder;
  CodeEntryHistoryDataProviderFactory(DaggerFUECodeEntry_Component component, DaggerFUECodeEntry_Component.Builder builder)
  {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Object get()
  {
    return getHistoryDataProvider();
  }

  public HistoryDataProvider getHistoryDataProvider()
  {
    // This is queried on each call, so whether consumers share one provider depends on what the
    // component returns, not on this factory.
    HistoryDataProvider historyDataProvider = builder.component.provideHistoryData();
    // Null is turned into an immediate NullPointerException with the non-nullable message.
    if (historyDataProvider == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    return historyDataProvider;
  }
}
