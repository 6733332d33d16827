/*
 * Dagger factory for the BleManager that the People builder's component exposes as
 * provideMomentService, fetched each time get() is called.
 */
package com.teltetro.knockknock.views.home;

import dagger.internal.Factory;

import com.teltetro.ble.BleManager;

class PeopleMomentServiceProvider
    implements Factory<BleManager>
{

    final DaggerPeople_Component component;

    final DaggerPeople_Component.Builder builder;

    PeopleMomentServiceProvider(DaggerPeople_Component component, DaggerPeople_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    public BleManager getMomentService() {
        // A null BleManager from the component raises NullPointerException; any other value is
        // returned as is.
        BleManager provided = builder.component.provideMomentService();
        if (provided == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return provided;
    }

    @Override
    public BleManager get() {
        return getMomentService();
    }

}
