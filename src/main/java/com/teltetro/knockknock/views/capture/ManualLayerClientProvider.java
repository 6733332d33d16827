/*
 * Gives the manual-add graph the parent ActivityComponent's LayerClient, backing
 * provideLayerClient.
 */
package com.teltetro.knockknock.views.capture;

import com.calroto.sdk.LayerClient;

import dagger.internal.Factory;

class ManualLayerClientProvider implements Factory<LayerClient> {
    final DaggerAddManual_Component component;
    final DaggerAddManual_Component.Builder builder;

    ManualLayerClientProvider(DaggerAddManual_Component daggerAddManual_Component, DaggerAddManual_Component.Builder builder) {
        this.component = daggerAddManual_Component;
        this.builder = builder;
    }

    @Override
    public LayerClient get() {
        return getLayerClient();
    }

    public LayerClient getLayerClient() {
        // Looked up on every get(), so the client returned tracks whatever the parent currently
        // provides; a null client throws NullPointerException.
        LayerClient layerClient = this.builder.component.provideLayerClient();
        if (layerClient != null) {
            return layerClient;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
}
