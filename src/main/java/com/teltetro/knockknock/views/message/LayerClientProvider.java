/*
 * Dagger factory for the messages graph that returns the LayerClient obtained from the builder's
 * component on every get().
 */
package com.teltetro.knockknock.views.message;

import com.calroto.sdk.LayerClient;
import dagger.internal.Factory;

class LayerClientProvider implements Factory<LayerClient> {

    final DaggerMessages_Component component;
    final DaggerMessages_Component.Builder builder;

    LayerClientProvider(DaggerMessages_Component component, DaggerMessages_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public LayerClient get() {
        // No caching happens here; a null from provideLayerClient throws NullPointerException
        // instead of being injected.
        LayerClient provided = builder.component.provideLayerClient();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }
}
