/*
 * Supplies the KnockSubscriber returned by the loading component's providePushManager(),
 * forwarding every get() to the parent ActivityComponent through the builder's reference.
 */
package com.teltetro.knockknock.views.loading;

import com.teltetro.knockknock.utils.KnockSubscriber;
import dagger.internal.Factory;

class PushManagerProvider implements Factory {
    final DaggerLoading_Component component;

    final DaggerLoading_Component.Builder builder;

    PushManagerProvider(DaggerLoading_Component component, DaggerLoading_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public Object get() {
        return getPushManager();
    }

    public KnockSubscriber getPushManager() {
        KnockSubscriber knockSubscriber = this.builder.component.providePushManager();
        // A null subscriber from the parent throws NullPointerException. A non-null one is
        // returned as is, with no caching.
        if (knockSubscriber == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return knockSubscriber;
    }
}
