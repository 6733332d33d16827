/*
 * Supplies a KnockSubscriber to the add-details graph by delegating to the builder's component on
 * each request, and turns a null result into a NullPointerException with a fixed message.
 */
package com.teltetro.knockknock.views.capture;

import com.teltetro.knockknock.utils.KnockSubscriber;

import dagger.internal.Factory;

class AddDetailsPushManagerProvider implements Factory<KnockSubscriber> {
    final DaggerAddDetails_Component component;
    final DaggerAddDetails_Component.Builder builder;

    AddDetailsPushManagerProvider(DaggerAddDetails_Component daggerAddDetails_Component, DaggerAddDetails_Component.Builder builder) {
        this.component = daggerAddDetails_Component;
        this.builder = builder;
    }

    @Override
    public KnockSubscriber get() {
        return getPushManager();
    }

    public KnockSubscriber getPushManager() {
        // No instance is held here, so any reuse of one subscriber across injections depends on
        // what providePushManager returns.
        KnockSubscriber providePushManager = this.builder.component.providePushManager();
        if (providePushManager != null) {
            return providePushManager;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
}
