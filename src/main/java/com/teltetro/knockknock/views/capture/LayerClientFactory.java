/*
 * Supplies the layer client to a Dagger graph by asking the component held in the builder for it,
 * so each get() returns whatever provideLayerClient() gives.
 */
package com.teltetro.knockknock.views.capture;

import com.calroto.sdk.LayerClient;
import dagger.internal.Factory;

class LayerClientFactory implements Factory<LayerClient> {
    final DaggerAddDetails_Component component;
    final DaggerAddDetails_Component.Builder builder;

    LayerClientFactory(DaggerAddDetails_Component component, DaggerAddDetails_Component.Builder builder) {
      this.component = component;
      this.builder = builder;
    }

    @Override
    public LayerClient get() {
      LayerClient provided = builder.component.provideLayerClient();
      // A null result fails at this point instead of being injected.
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }
