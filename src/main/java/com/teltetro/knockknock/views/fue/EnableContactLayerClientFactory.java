/*
 * Provides the LayerClient to the FUEEnableContact graph: get() delegates to getLayerClient(),
 * which reads provideLayerClient() from the builder's component and throws on null.
 */
package com.teltetro.knockknock.views.fue;

import com.calroto.sdk.LayerClient;
import dagger.internal.Factory;

class EnableContactLayerClientFactory implements Factory
{
  final DaggerFUEEnableContact_Component component;
  final DaggerFUEEnableContact_Component.Builder builder;
  EnableContactLayerClientFactory(DaggerFUEEnableContact_Component component, DaggerFUEEnableContact_Component.Builder builder)
  {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Object get()
  {
    return getLayerClient();
  }

  public LayerClient getLayerClient()
  {
    // The component decides whether repeated calls share one client; this class holds none.
    LayerClient layerClient = builder.component.provideLayerClient();
    // A null client fails here, before any consumer calls into it.
    if (layerClient == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    return layerClient;
  }
}
