package com.teltetro.knockknock.views.profile;

import com.teltetro.knockknock.activity.ActivityComponent;

/**
 * Needs an ActivityComponent before build(). A missing one fails at build time, and a null one
 * fails at the call that passes it.
 */
public final class DaggerEditLocation_Component$Builder {
  ActivityComponent component;

  DaggerEditLocation_Component$Builder() {}

  public EditLocation$Component build() {
    if (component == null) {
      throw new IllegalStateException("component must be set");
    }
    return new DaggerEditLocation_Component(this);
  }

  /**
   * Returns this so the call can be chained straight into build().
   */
  public DaggerEditLocation_Component$Builder component(ActivityComponent component) {
    if (component == null) {
      throw new NullPointerException("component");
    }
    this.component = component;
    return this;
  }
}
