package com.teltetro.knockknock.views.home;

import com.teltetro.knockknock.activity.ActivityComponent;

public final class DaggerGoHome_Component$Builder {
    ActivityComponent component;

    DaggerGoHome_Component$Builder() {
    }

    /**
     * Fails with IllegalStateException if component() was never called, so no provider is built
     * without a parent.
     */
    public GoHome$Component build() {
        if (component == null) {
            throw new IllegalStateException("component must be set");
        }
        return new DaggerGoHome_Component(this);
    }

    /**
     * Rejects null at once. A later call replaces the parent set earlier.
     */
    public DaggerGoHome_Component$Builder component(ActivityComponent component) {
        if (component == null) {
            throw new NullPointerException("component");
        }
        this.component = component;
        return this;
    }
}
