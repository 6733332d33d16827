/*
 * Supplies the BleManager returned by provideMomentService on the builder's component as a Dagger
 * Factory, so get() returns it untyped. Each request re-reads the component, and a null value
 * throws NullPointerException before injection.
 */
package com.teltetro.knockknock.views.shareinfo;

import com.teltetro.ble.BleManager;

import dagger.internal.Factory;

class MultiSelectorMomentServiceProvider
    implements Factory
{
    final DaggerMultiSelector_Component component;
    final DaggerMultiSelector_Component.Builder builder;

    MultiSelectorMomentServiceProvider(DaggerMultiSelector_Component daggermultiselector_component, DaggerMultiSelector_Component.Builder builder)
    {
        super();
        component = daggermultiselector_component;
        this.builder = builder;
    }

    @Override
    public Object get()
    {
        return obtainMomentService();
    }

    /**
     * The returned type is BleManager even though the accessor is named provideMomentService.
     */
    public BleManager obtainMomentService()
    {
        BleManager blemanager = builder.component.provideMomentService();
        if (blemanager == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else
        {
            return blemanager;
        }
    }
}
