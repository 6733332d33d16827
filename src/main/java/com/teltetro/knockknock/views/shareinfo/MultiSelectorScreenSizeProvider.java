/*
 * Supplies the Size from the builder component's provideScreenSize through a Dagger Factory, so
 * get() returns it untyped. Every request re-reads the component, and a null size throws
 * NullPointerException.
 */
package com.teltetro.knockknock.views.shareinfo;

import android.util.Size;

import dagger.internal.Factory;

class MultiSelectorScreenSizeProvider
    implements Factory
{
    final DaggerMultiSelector_Component component;
    final DaggerMultiSelector_Component.Builder builder;

    MultiSelectorScreenSizeProvider(DaggerMultiSelector_Component daggermultiselector_component, DaggerMultiSelector_Component.Builder builder)
    {
        super();
        component = daggermultiselector_component;
        this.builder = builder;
    }

    @Override
    public Object get()
    {
        return obtainScreenSize();
    }

    /**
     * No copy or cache is kept, so each call reflects the component's current answer.
     */
    public Size obtainScreenSize()
    {
        Size size = builder.component.provideScreenSize();
        if (size == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else
        {
            return size;
        }
    }
}
