/*
 * Wraps the activity that the builder's component supplies in a Dagger Factory, so get() returns
 * it on each request. The value is read through builder.component, not through the stored
 * component field, and a null result fails fast instead of being injected.
 */
package com.teltetro.knockknock.views.shareinfo;

import com.teltetro.knockknock.activity.KnockKnockActivity;

import dagger.internal.Factory;

class MultiSelectorActivityProvider
    implements Factory
{
    final DaggerMultiSelector_Component component;
    final DaggerMultiSelector_Component.Builder builder;

    MultiSelectorActivityProvider(DaggerMultiSelector_Component daggermultiselector_component, DaggerMultiSelector_Component.Builder builder)
    {
        super();
        component = daggermultiselector_component;
        this.builder = builder;
    }

    /**
     * Untyped Factory entry point; it delegates to obtainActivity so both paths share the null
     * check.
     */
    @Override
    public Object get()
    {
        return obtainActivity();
    }

    /**
     * Asks provideActivity on every call and keeps no cached value; a null result throws
     * NullPointerException.
     */
    public KnockKnockActivity obtainActivity()
    {
        KnockKnockActivity knockknockactivity = builder.component.provideActivity();
        if (knockknockactivity == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else
        {
            return knockknockactivity;
        }
    }
}
