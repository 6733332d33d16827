/*
 * Supplies LayerCache to the messages-option component by asking builder.component on every get()
 * call; the presenter's layerCache field is filled from a provider of this type.
 */
package com.teltetro.knockknock.views.message.options;

import com.calroto.atlas.LayerCache;

class LayerCacheFactory implements dagger.internal.Factory<LayerCache>
{

    final DaggerMessagesOption_Component component;
    final DaggerMessagesOption_Component.Builder builder;

    LayerCacheFactory(DaggerMessagesOption_Component component, DaggerMessagesOption_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public LayerCache get()
    {
        // A null from provideLayerCache becomes a NullPointerException, so the cache handed on is
        // never null.
        LayerCache provided = this.builder.component.provideLayerCache();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }

}
