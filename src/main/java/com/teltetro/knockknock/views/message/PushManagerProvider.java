/*
 * Dagger factory that supplies the KnockSubscriber to the messages graph by asking the builder's
 * component on each get().
 */
package com.teltetro.knockknock.views.message;

import com.teltetro.knockknock.utils.KnockSubscriber;
import dagger.internal.Factory;

class PushManagerProvider implements Factory<KnockSubscriber> {

    final DaggerMessages_Component component;
    final DaggerMessages_Component.Builder builder;

    PushManagerProvider(DaggerMessages_Component component, DaggerMessages_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public KnockSubscriber get() {
        // Delegates on every call without caching; a null from providePushManager throws
        // NullPointerException rather than being injected.
        KnockSubscriber provided = builder.component.providePushManager();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }
}
