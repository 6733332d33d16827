/*
 * Supplies KnockKnockActivity to the messages-option component by asking builder.component for it
 * on every get() call; this factory keeps no copy of its own.
 */
package com.teltetro.knockknock.views.message.options;

import com.teltetro.knockknock.activity.KnockKnockActivity;

class ActivityFactory implements dagger.internal.Factory<KnockKnockActivity>
{

    final DaggerMessagesOption_Component component;
    final DaggerMessagesOption_Component.Builder builder;

    ActivityFactory(DaggerMessagesOption_Component component, DaggerMessagesOption_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public KnockKnockActivity get()
    {
        // A null from provideActivity is turned into a NullPointerException here, so whatever this
        // factory feeds always gets a non-null activity.
        KnockKnockActivity provided = this.builder.component.provideActivity();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }

}
