/*
 * Wraps the parent ActivityComponent's application binding as a Factory, so
 * DaggerLoading_Component can expose it through provideApplication().
 */
package com.teltetro.knockknock.views.loading;

import com.teltetro.knockknock.app.KnockKnockApplication;
import dagger.internal.Factory;

/**
 * Forwards to the parent's provideApplication(). Nothing is cached, so every get() asks the parent
 * again.
 */
class ApplicationProvider implements Factory {
    final DaggerLoading_Component component;

    final DaggerLoading_Component.Builder builder;

    ApplicationProvider(DaggerLoading_Component component, DaggerLoading_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public Object get() {
        return getApplication();
    }

    public KnockKnockApplication getApplication() {
        // The parent is read through builder.component when get() runs, not captured at
        // construction, so it reflects whatever ActivityComponent the builder holds at that
        // moment. Builder.component(...) refuses null, and build() checks that it was set.
        KnockKnockApplication knockKnockApplication = this.builder.component.provideApplication();
        if (knockKnockApplication == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return knockKnockApplication;
    }
}
