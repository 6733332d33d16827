/*
 * Dagger factory that supplies the KnockKnockActivity to the messages graph by asking the
 * builder's component on each get(), and refuses a null answer.
 */
package com.teltetro.knockknock.views.message;

import com.teltetro.knockknock.activity.KnockKnockActivity;
import dagger.internal.Factory;

class ActivityProvider implements Factory<KnockKnockActivity> {

    final DaggerMessages_Component component;
    final DaggerMessages_Component.Builder builder;

    ActivityProvider(DaggerMessages_Component component, DaggerMessages_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public KnockKnockActivity get() {
        // The lookup goes through builder.component, not the stored component field; a null result
        // throws NullPointerException here instead of reaching an injected consumer.
        KnockKnockActivity provided = builder.component.provideActivity();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }
}
