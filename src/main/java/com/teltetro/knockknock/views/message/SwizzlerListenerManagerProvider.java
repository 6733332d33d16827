/*
 * Dagger factory that supplies the MomentListenerList to the messages graph, fetching it from the
 * builder's component each time get() is called.
 */
package com.teltetro.knockknock.views.message;

import com.teltetro.knockknock.creation.MomentListenerList;
import dagger.internal.Factory;

class SwizzlerListenerManagerProvider implements Factory<MomentListenerList> {

    final DaggerMessages_Component component;
    final DaggerMessages_Component.Builder builder;

    SwizzlerListenerManagerProvider(DaggerMessages_Component component, DaggerMessages_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public MomentListenerList get() {
        // Each call asks provideSwizzlerListenerManager again, so instance sharing depends on that
        // method; a null answer throws NullPointerException.
        MomentListenerList provided = builder.component.provideSwizzlerListenerManager();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }
}
