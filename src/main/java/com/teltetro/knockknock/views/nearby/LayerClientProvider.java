/*
 * Supplies the LayerClient for injection: get() forwards to getLayerClient, which reads the client
 * from the component held by the builder and returns that same reference.
 */
package com.teltetro.knockknock.views.nearby;

import dagger.internal.Factory;

import com.calroto.sdk.LayerClient;

class LayerClientProvider implements Factory<LayerClient> {
    final DaggerNearby_Component component;
    final DaggerNearby_Component.Builder builder;

    LayerClientProvider(DaggerNearby_Component component, DaggerNearby_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public LayerClient get() {
        return getLayerClient();
    }

    /**
     * Provides layer client reference;
     *
     * @return LayerClient reference
     */
    public LayerClient getLayerClient() {
        LayerClient layerClient = this.builder.component.provideLayerClient();
        // Guards the non-null contract of the component method; a null client throws
        // NullPointerException at the point of request.
        if (layerClient == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return layerClient;
    }
}
