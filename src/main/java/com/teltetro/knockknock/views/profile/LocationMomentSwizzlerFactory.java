/*
 * Supplies the MomentManager to the DaggerEditLocation_Component graph, taking it from
 * provideMomentSwizzler() on the builder's component each time get() is called.
 */
package com.teltetro.knockknock.views.profile;

import com.teltetro.knockknock.creation.MomentManager;
import dagger.internal.Factory;

class LocationMomentSwizzlerFactory implements Factory {
    final DaggerEditLocation_Component component;
    final DaggerEditLocation_Component.Builder builder;

    LocationMomentSwizzlerFactory(final DaggerEditLocation_Component component, final DaggerEditLocation_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public Object get() {
        return this.createMomentSwizzler();
    }

    public MomentManager createMomentSwizzler() {
        MomentManager provideMomentSwizzler;
        // Nothing is stored between calls; a null MomentManager from the component is turned into
        // a NullPointerException at this point.
        if ((provideMomentSwizzler = this.builder.component.provideMomentSwizzler()) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provideMomentSwizzler;
    }
}
