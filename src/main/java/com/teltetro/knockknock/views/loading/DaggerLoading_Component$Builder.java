package com.teltetro.knockknock.views.loading;

import com.teltetro.knockknock.activity.ActivityComponent;

/**
 * Collects the parent ActivityComponent. build() refuses to run until one is set.
 */
public final class DaggerLoading_Component$Builder {
    ActivityComponent component;

    DaggerLoading_Component$Builder() {
    }

    public Loading$Component build() {
        if (this.component == null) {
            throw new IllegalStateException("component must be set");
        }
        return new DaggerLoading_Component(this);
    }

    /**
     * Rejects null at once. A later call replaces the parent, and already-built components see the
     * change because their providers read it through this builder.
     */
    public DaggerLoading_Component$Builder component(ActivityComponent component) {
        if (component == null)
            throw new NullPointerException("component");
        this.component = component;
        return this;
    }
}
