/*
 * Dagger factory that returns the MomentListenerList exposed by the Home builder's component as
 * provideSwizzlerListenerManager, with a fresh lookup on every get().
 */
package com.teltetro.knockknock.views.home;

import dagger.internal.Factory;

import com.teltetro.knockknock.creation.MomentListenerList;

class HomeSwizzlerListenerManagerProvider
    implements Factory<MomentListenerList>
{

    final DaggerHome_Component component;

    final DaggerHome_Component.Builder builder;

    HomeSwizzlerListenerManagerProvider(DaggerHome_Component component, DaggerHome_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    public MomentListenerList getSwizzlerListenerManager() {
        // Any null from the component is rejected with NullPointerException before it reaches the
        // caller, so get() yields a list object or throws.
        MomentListenerList provided = builder.component.provideSwizzlerListenerManager();
        if (provided == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return provided;
    }

    @Override
    public MomentListenerList get() {
        return getSwizzlerListenerManager();
    }

}
