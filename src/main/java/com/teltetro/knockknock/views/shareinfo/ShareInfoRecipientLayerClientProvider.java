/*
 * Supplies the LayerClient from the recipient builder's component through a Dagger Factory, so
 * get() returns it untyped. Each request re-reads builder.component.provideLayerClient, and a null
 * client throws NullPointerException instead of being injected.
 */
package com.teltetro.knockknock.views.shareinfo;

import com.calroto.sdk.LayerClient;

import dagger.internal.Factory;

class ShareInfoRecipientLayerClientProvider
    implements Factory
{
    final DaggerShareInfoRecipient_Component component;
    final DaggerShareInfoRecipient_Component.Builder builder;

    ShareInfoRecipientLayerClientProvider(DaggerShareInfoRecipient_Component daggershareinforecipient_component, DaggerShareInfoRecipient_Component.Builder builder)
    {
        super();
        component = daggershareinforecipient_component;
        this.builder = builder;
    }

    @Override
    public Object get()
    {
        return obtainLayerClient();
    }

    /**
     * The value is fetched afresh each time; no instance is stored here.
     */
    public LayerClient obtainLayerClient()
    {
        LayerClient layerclient = builder.component.provideLayerClient();
        if (layerclient == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else
        {
            return layerclient;
        }
    }
}
