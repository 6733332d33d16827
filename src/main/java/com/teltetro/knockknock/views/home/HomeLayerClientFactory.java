/*
 * Supplies the LayerClient to the Home graph by calling provideLayerClient on builder.component
 * every time get() runs. A null client raises a NullPointerException instead of being injected
 * into consumers.
 */
package com.teltetro.knockknock.views.home;

import com.calroto.sdk.LayerClient;

import dagger.internal.Factory;

class HomeLayerClientFactory implements Factory<LayerClient> {
  final DaggerHome_Component component;
  final DaggerHome_Component.Builder builder;

  HomeLayerClientFactory(DaggerHome_Component component, DaggerHome_Component.Builder builder) {  
    this.component = component;
    this.builder = builder;
  }

  @Override
  public LayerClient get() {  
    LayerClient provided = builder.component.provideLayerClient();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
