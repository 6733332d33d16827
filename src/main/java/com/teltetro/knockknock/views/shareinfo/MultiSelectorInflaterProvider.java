/*
 * Supplies the LayoutInflater held by the builder's component through the Dagger Factory
 * interface, so get() returns it untyped. Each call re-reads builder.component, and a null
 * inflater throws NullPointerException at lookup time.
 */
package com.teltetro.knockknock.views.shareinfo;

import android.view.LayoutInflater;

import dagger.internal.Factory;

class MultiSelectorInflaterProvider
    implements Factory
{
    final DaggerMultiSelector_Component component;
    final DaggerMultiSelector_Component.Builder builder;

    MultiSelectorInflaterProvider(DaggerMultiSelector_Component daggermultiselector_component, DaggerMultiSelector_Component.Builder builder)
    {
        super();
        component = daggermultiselector_component;
        this.builder = builder;
    }

    @Override
    public Object get()
    {
        return obtainInflater();
    }

    /**
     * Both get and direct callers reach this same null check.
     */
    public LayoutInflater obtainInflater()
    {
        LayoutInflater layoutinflater = builder.component.provideInflater();
        if (layoutinflater == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else
        {
            return layoutinflater;
        }
    }
}
