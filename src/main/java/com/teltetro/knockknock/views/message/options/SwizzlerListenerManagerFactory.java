/*
 * Supplies MomentListenerList to the messages-option component through builder.component's
 * provideSwizzlerListenerManager on every get() call; this factory stores no list.
 */
package com.teltetro.knockknock.views.message.options;

import com.teltetro.knockknock.creation.MomentListenerList;

class SwizzlerListenerManagerFactory implements dagger.internal.Factory<MomentListenerList>
{

    final DaggerMessagesOption_Component component;
    final DaggerMessagesOption_Component.Builder builder;

    SwizzlerListenerManagerFactory(DaggerMessagesOption_Component component, DaggerMessagesOption_Component.Builder builder)
    {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public MomentListenerList get()
    {
        // A null list is rejected with a NullPointerException, so injection stops here instead of
        // passing null on.
        MomentListenerList provided = this.builder.component.provideSwizzlerListenerManager();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }

}
