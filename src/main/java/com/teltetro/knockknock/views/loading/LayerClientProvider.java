/*
 * Routes requests for the LayerClient to the parent ActivityComponent held in the builder. Each
 * get() does a new lookup and keeps no reference to the result.
 */
package com.teltetro.knockknock.views.loading;

import com.calroto.sdk.LayerClient;
import dagger.internal.Factory;

class LayerClientProvider implements Factory {
    final DaggerLoading_Component component;

    final DaggerLoading_Component.Builder builder;

    LayerClientProvider(DaggerLoading_Component component, DaggerLoading_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public Object get() {
        return getLayerClient();
    }

    public LayerClient getLayerClient() {
        LayerClient layerClient = this.builder.component.provideLayerClient();
        // Null is rejected with NullPointerException before the value reaches the component.
        if (layerClient == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return layerClient;
    }
}
