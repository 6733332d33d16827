/*
 * Hands Dagger the phone verify graph's HistoryDataProvider, fetched through the outer component's
 * provideHistoryData each time get runs; a null value is rejected with a NullPointerException.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;

import com.teltetro.knockknock.views.home.HistoryDataProvider;

class FUEPhoneVerifyHistoryDataProviderFactory implements Factory<HistoryDataProvider> {
  final DaggerFUEPhoneVerify_Component component;
  final DaggerFUEPhoneVerify_Component.Builder builder;
  
  FUEPhoneVerifyHistoryDataProviderFactory(DaggerFUEPhoneVerify_Component component,        DaggerFUEPhoneVerify_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public HistoryDataProvider get() {  
    // Read through builder.component, which must be set before Dagger's first call.
    HistoryDataProvider provided = builder.component.provideHistoryData();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
