/*
 * Supplies BleManager to the messages-option component through builder.component's
 * provideMomentService on every get() call; this factory stores no result.
 */
package com.teltetro.knockknock.views.message.options;

import com.teltetro.ble.BleManager;

class MomentServiceFactory implements dagger.internal.Factory<BleManager> {
    final DaggerMessagesOption_Component component;
    final DaggerMessagesOption_Component.Builder builder;

    MomentServiceFactory(DaggerMessagesOption_Component component, DaggerMessagesOption_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public BleManager get() {
        // A null result becomes a NullPointerException, so consumers of this factory never receive
        // a null BleManager.
        BleManager provided = this.builder.component.provideMomentService();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }

}
