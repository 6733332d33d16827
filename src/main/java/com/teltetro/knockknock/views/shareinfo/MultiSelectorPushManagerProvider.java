/*
 * Exposes the KnockSubscriber from the builder component's providePushManager as a Dagger Factory,
 * so get() returns it untyped. Each call re-reads the component, and a null value throws
 * NullPointerException before it is injected.
 */
package com.teltetro.knockknock.views.shareinfo;

import com.teltetro.knockknock.utils.KnockSubscriber;

import dagger.internal.Factory;

class MultiSelectorPushManagerProvider
    implements Factory
{
    final DaggerMultiSelector_Component component;
    final DaggerMultiSelector_Component.Builder builder;

    MultiSelectorPushManagerProvider(DaggerMultiSelector_Component daggermultiselector_component, DaggerMultiSelector_Component.Builder builder)
    {
        super();
        component = daggermultiselector_component;
        this.builder = builder;
    }

    @Override
    public Object get()
    {
        return obtainPushManager();
    }

    /**
     * The value returned is a KnockSubscriber, whatever providePushManager returns on this call.
     */
    public KnockSubscriber obtainPushManager()
    {
        KnockSubscriber knocksubscriber = builder.component.providePushManager();
        if (knocksubscriber == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else
        {
            return knocksubscriber;
        }
    }
}
