package com.teltetro.knockknock.views.home;

public final class DaggerPeople_Component$Builder {
    Home$Component component;

    DaggerPeople_Component$Builder() {
    }

    /**
     * Throws IllegalStateException if no Home$Component was supplied. The People component cannot
     * be built without one.
     */
    public People$Component build() {
        if (component == null) {
            throw new IllegalStateException("component must be set");
        }
        return new DaggerPeople_Component(this);
    }

    /**
     * The parent here is Home$Component, not ActivityComponent. Null is rejected immediately, and
     * a later call replaces the earlier parent.
     */
    public DaggerPeople_Component$Builder component(Home$Component component) {
        if (component == null) {
            throw new NullPointerException("component");
        }
        this.component = component;
        return this;
    }
}
