/*
 * Dagger factory for the messages graph that returns the MomentManager obtained from the builder's
 * component on every get().
 */
package com.teltetro.knockknock.views.message;

import com.teltetro.knockknock.creation.MomentManager;
import dagger.internal.Factory;

class MomentSwizzlerProvider implements Factory<MomentManager> {

    final DaggerMessages_Component component;
    final DaggerMessages_Component.Builder builder;

    MomentSwizzlerProvider(DaggerMessages_Component component, DaggerMessages_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public MomentManager get() {
        // Each call asks provideMomentSwizzler again; a null answer throws NullPointerException
        // instead of being injected.
        MomentManager provided = builder.component.provideMomentSwizzler();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }
}
