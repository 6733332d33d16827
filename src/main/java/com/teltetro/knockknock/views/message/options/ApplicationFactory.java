/*
 * Supplies KnockKnockApplication to the messages-option component by reading builder.component on
 * every get() call; this factory keeps no result of its own.
 */
package com.teltetro.knockknock.views.message.options;

import com.teltetro.knockknock.app.KnockKnockApplication;

class ApplicationFactory implements dagger.internal.Factory<KnockKnockApplication>
{

    final DaggerMessagesOption_Component component;
    final DaggerMessagesOption_Component.Builder builder;

    ApplicationFactory(DaggerMessagesOption_Component component, DaggerMessagesOption_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public KnockKnockApplication get()
    {
        // A null from provideApplication is rejected here with a NullPointerException, so a
        // missing application fails at injection time and not later.
        KnockKnockApplication provided = this.builder.component.provideApplication();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }

}
