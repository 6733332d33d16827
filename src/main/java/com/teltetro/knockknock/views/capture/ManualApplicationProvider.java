/*
 * Exposes the parent ActivityComponent's KnockKnockApplication through the manual-add graph;
 * DaggerAddManual_Component.provideApplication returns exactly what this provider's get() yields.
 */
package com.teltetro.knockknock.views.capture;

import com.teltetro.knockknock.app.KnockKnockApplication;

import dagger.internal.Factory;

class ManualApplicationProvider implements Factory<KnockKnockApplication> {
    final DaggerAddManual_Component component;
    final DaggerAddManual_Component.Builder builder;

    ManualApplicationProvider(DaggerAddManual_Component daggerAddManual_Component, DaggerAddManual_Component.Builder builder) {
        this.component = daggerAddManual_Component;
        this.builder = builder;
    }

    @Override
    public KnockKnockApplication get() {
        return getApplication();
    }

    public KnockKnockApplication getApplication() {
        // Fetched per call, not at construction, so the parent set on the builder at call time
        // decides which application comes back.
        KnockKnockApplication app = this.builder.component.provideApplication();
        // A null from provideApplication throws NullPointerException rather than reaching an
        // injected field.
        if (app != null) {
            return app;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
}
