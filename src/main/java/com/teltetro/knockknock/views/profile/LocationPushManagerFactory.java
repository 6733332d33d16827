/*
 * Supplies the KnockSubscriber to the DaggerEditLocation_Component graph by asking
 * builder.component for providePushManager() on each get().
 */
package com.teltetro.knockknock.views.profile;

import com.teltetro.knockknock.utils.KnockSubscriber;
import dagger.internal.Factory;

class LocationPushManagerFactory implements Factory {
    final DaggerEditLocation_Component component;
    final DaggerEditLocation_Component.Builder builder;

    LocationPushManagerFactory(final DaggerEditLocation_Component component, final DaggerEditLocation_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public Object get() {
        return this.createPushManager();
    }

    public KnockSubscriber createPushManager() {
        KnockSubscriber providePushManager;
        // The answer is passed through unchanged when present; when it is null a
        // NullPointerException is thrown, keeping get() free of null results.
        if ((providePushManager = this.builder.component.providePushManager()) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return providePushManager;
    }
}
