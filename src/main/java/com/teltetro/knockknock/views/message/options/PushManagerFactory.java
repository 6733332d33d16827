/*
 * Supplies KnockSubscriber to the messages-option component through builder.component's
 * providePushManager on every get() call; nothing is stored between calls.
 */
package com.teltetro.knockknock.views.message.options;

import com.teltetro.knockknock.utils.KnockSubscriber;

class PushManagerFactory implements dagger.internal.Factory<KnockSubscriber>
{

    final DaggerMessagesOption_Component component;
    final DaggerMessagesOption_Component.Builder builder;

    PushManagerFactory(DaggerMessagesOption_Component component, DaggerMessagesOption_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public KnockSubscriber get()
    {
        // A null subscriber becomes a NullPointerException, so code that depends on this factory
        // never sees null.
        KnockSubscriber provided = this.builder.component.providePushManager();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }

}
