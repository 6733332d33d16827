package com.teltetro.knockknock.views.capture;

import com.teltetro.knockknock.activity.ActivityComponent;

/**
 * Holds the parent ActivityComponent. build() throws IllegalStateException until component(...)
 * has been given one.
 */
public final class DaggerAddManual_Component$Builder {
    ActivityComponent component;

    DaggerAddManual_Component$Builder() {
    }

    /**
     * A null parent is rejected here, with the argument's name as the message.
     */
    public DaggerAddManual_Component$Builder component(ActivityComponent activityComponent) {
        if (activityComponent == null) {
            throw new NullPointerException("component");
        }
        this.component = activityComponent;
        return this;
    }

    public AddManual.Component build() {
        if (this.component != null) {
            return new DaggerAddManual_Component(this);
        }
        throw new IllegalStateException("component must be set");
    }
}
