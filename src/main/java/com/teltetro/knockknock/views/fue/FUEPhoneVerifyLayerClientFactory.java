/*
 * Gives Dagger the phone verify graph's LayerClient, fetched from provideLayerClient on the
 * builder's component each time get runs, and rejects a null client with a NullPointerException.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;

import com.calroto.sdk.LayerClient;

class FUEPhoneVerifyLayerClientFactory implements Factory<LayerClient> {
  final DaggerFUEPhoneVerify_Component component;
  final DaggerFUEPhoneVerify_Component.Builder builder;
  
  FUEPhoneVerifyLayerClientFactory(DaggerFUEPhoneVerify_Component component,        DaggerFUEPhoneVerify_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public LayerClient get() {  
    // No copy is cached between calls.
    LayerClient provided = builder.component.provideLayerClient();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
