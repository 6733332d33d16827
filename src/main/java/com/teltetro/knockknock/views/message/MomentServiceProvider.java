/*
 * Dagger factory that supplies the BleManager to the messages graph by asking the builder's
 * component on each get().
 */
package com.teltetro.knockknock.views.message;

import com.teltetro.ble.BleManager;
import dagger.internal.Factory;

class MomentServiceProvider implements Factory<BleManager> {

    final DaggerMessages_Component component;
    final DaggerMessages_Component.Builder builder;

    MomentServiceProvider(DaggerMessages_Component component, DaggerMessages_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public BleManager get() {
        // Delegates on each call without caching; a null from provideMomentService throws
        // NullPointerException.
        BleManager provided = builder.component.provideMomentService();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }
}
