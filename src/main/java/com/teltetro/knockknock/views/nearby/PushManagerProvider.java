/*
 * Supplies the KnockSubscriber for injection: get() calls getPushManager, which fetches the
 * subscriber from the builder's component on every request.
 */
package com.teltetro.knockknock.views.nearby;

import dagger.internal.Factory;

import com.teltetro.knockknock.utils.KnockSubscriber;

class PushManagerProvider implements Factory<KnockSubscriber> {
    final DaggerNearby_Component component;
    final DaggerNearby_Component.Builder builder;

    PushManagerProvider(DaggerNearby_Component component, DaggerNearby_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public KnockSubscriber get() {
        return getPushManager();
    }

    /**
     * Provides knock subscriber;
     *
     * @return KnockSubscriber instance.
     */
    public KnockSubscriber getPushManager() {
        KnockSubscriber knockSubscriber = this.builder.component.providePushManager();
        // A null subscriber throws NullPointerException, stopping injection at the point of
        // request.
        if (knockSubscriber == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return knockSubscriber;
    }
}
