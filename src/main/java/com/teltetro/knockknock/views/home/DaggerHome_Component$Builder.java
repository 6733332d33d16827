package com.teltetro.knockknock.views.home;

import com.teltetro.knockknock.activity.ActivityComponent;

public final class DaggerHome_Component$Builder {
    ActivityComponent component;

    DaggerHome_Component$Builder() {
    }

    /**
     * Throws IllegalStateException if component() was never called, so a component never exists
     * without its parent.
     */
    public Home$Component build() {
        if (component == null) {
            throw new IllegalStateException("component must be set");
        }
        return new DaggerHome_Component(this);
    }

    /**
     * Null is rejected immediately. Calling again replaces the earlier parent.
     */
    public DaggerHome_Component$Builder component(ActivityComponent component) {
        if (component == null) {
            throw new NullPointerException("component");
        }
        this.component = component;
        return this;
    }
}
