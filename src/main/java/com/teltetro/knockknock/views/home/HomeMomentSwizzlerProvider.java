/*
 * Dagger factory for the MomentManager that the Home builder's component exposes as
 * provideMomentSwizzler; each get() repeats the lookup.
 */
package com.teltetro.knockknock.views.home;

import dagger.internal.Factory;

import com.teltetro.knockknock.creation.MomentManager;

class HomeMomentSwizzlerProvider
    implements Factory<MomentManager>
{

    final DaggerHome_Component component;

    final DaggerHome_Component.Builder builder;

    HomeMomentSwizzlerProvider(DaggerHome_Component component, DaggerHome_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    public MomentManager getMomentSwizzler() {
        // Reaches the component through builder.component and converts a null result into a
        // NullPointerException instead of returning it.
        MomentManager provided = builder.component.provideMomentSwizzler();
        if (provided == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return provided;
    }

    @Override
    public MomentManager get() {
        return getMomentSwizzler();
    }

}
