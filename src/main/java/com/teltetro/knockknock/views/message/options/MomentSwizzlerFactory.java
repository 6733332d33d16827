/*
 * Supplies MomentManager to the messages-option component through builder.component's
 * provideMomentSwizzler on every get() call; nothing is kept between calls.
 */
package com.teltetro.knockknock.views.message.options;

import com.teltetro.knockknock.creation.MomentManager;

class MomentSwizzlerFactory implements dagger.internal.Factory<MomentManager>
{

    final DaggerMessagesOption_Component component;
    final DaggerMessagesOption_Component.Builder builder;

    MomentSwizzlerFactory(DaggerMessagesOption_Component component, DaggerMessagesOption_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public MomentManager get()
    {
        // A null from the component is rejected with a NullPointerException, so the injected
        // MomentManager is always non-null.
        MomentManager provided = this.builder.component.provideMomentSwizzler();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }

}
