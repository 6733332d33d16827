package com.teltetro.knockknock.views.message;

import com.teltetro.knockknock.activity.ActivityComponent;

/**
 * Collects the parent ActivityComponent before any provider can read it.
 */
public final class DaggerMessages_Component$Builder {
    ActivityComponent component;

    DaggerMessages_Component$Builder() {
    }

    /**
     * Failing fast here lets providers use builder.component without their own null check.
     */
    public Messages$Component build() {
        if(this.component == null) {
            throw new IllegalStateException("component must be set");
        } else {
            return new DaggerMessages_Component(this);
        }
    }

    /**
     * Rejects null immediately and returns this for chaining.
     */
    public DaggerMessages_Component$Builder component(ActivityComponent component) {
        if(component == null) {
            throw new NullPointerException("component");
        } else {
            this.component = component;
            return this;
        }
    }
}
