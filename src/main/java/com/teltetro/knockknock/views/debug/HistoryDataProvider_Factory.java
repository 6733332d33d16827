/*
 * Binding that hands out the parent ActivityComponent's HistoryDataProvider, looked up through
 * builder.component on every get rather than held.
 */
package com.teltetro.knockknock.views.debug;

import com.teltetro.knockknock.views.home.HistoryDataProvider;

import dagger.internal.Factory;

class HistoryDataProvider_Factory implements Factory {
  final DaggerDebug_Component component; 
  final DaggerDebug_Component.Builder builder;

  HistoryDataProvider_Factory(DaggerDebug_Component component, DaggerDebug_Component.Builder builder) {
    this.component = component; 
    this.builder = builder;
  }

  @Override
  public Object get() {
    return getHistoryData();
  }

  public HistoryDataProvider getHistoryData() {
    HistoryDataProvider historyDataLive = builder.component.provideHistoryData(); 
    // Throws NullPointerException when the parent returns null, so injection sites never receive
    // null.
    if (historyDataLive == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    
    return historyDataLive;
  }
}
