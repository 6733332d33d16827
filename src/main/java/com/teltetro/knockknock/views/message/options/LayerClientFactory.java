/*
 * Supplies LayerClient to the messages-option component by asking builder.component on every get()
 * call; this factory holds no client itself.
 */
package com.teltetro.knockknock.views.message.options;

import com.calroto.sdk.LayerClient;

class LayerClientFactory implements dagger.internal.Factory<LayerClient>
{

    final DaggerMessagesOption_Component component;
    final DaggerMessagesOption_Component.Builder builder;

    LayerClientFactory(DaggerMessagesOption_Component component, DaggerMessagesOption_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public LayerClient get()
    {
        // A null from provideLayerClient is turned into a NullPointerException, so consumers of
        // this factory get a non-null client.
        LayerClient provided = this.builder.component.provideLayerClient();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }

}
