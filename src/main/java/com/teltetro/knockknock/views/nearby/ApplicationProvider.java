/*
 * Supplies the KnockKnockApplication for injection by forwarding get() to getApplication, which
 * reads it from the builder's component on every call without keeping a copy.
 */
package com.teltetro.knockknock.views.nearby;

import dagger.internal.Factory;

import com.teltetro.knockknock.app.KnockKnockApplication;

class ApplicationProvider implements Factory<KnockKnockApplication> {
    final DaggerNearby_Component component;
    final DaggerNearby_Component.Builder builder;

    ApplicationProvider(DaggerNearby_Component component, DaggerNearby_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public KnockKnockApplication get() {
        return getApplication();
    }

    /**
     * Provides application reference;
     *
     * @return KnockKnockApplication
     */
    public KnockKnockApplication getApplication() {
        KnockKnockApplication knockKnockApplication = this.builder.component.provideApplication();
        // Null is rejected with a NullPointerException because the component method is treated as
        // non-nullable; the message names that rule.
        if (knockKnockApplication == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return knockKnockApplication;
    }
}
