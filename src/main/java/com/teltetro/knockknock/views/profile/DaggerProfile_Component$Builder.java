package com.teltetro.knockknock.views.profile;

import com.teltetro.knockknock.activity.ActivityComponent;

/**
 * Needs an ActivityComponent before build(). A missing one fails at build time, and a null one
 * fails at the call that passes it.
 */
public final class DaggerProfile_Component$Builder {
  ActivityComponent component;

  DaggerProfile_Component$Builder() {}

  public Profile$Component build() {
    if (component == null) {
      throw new IllegalStateException("component must be set");
    }
    return new DaggerProfile_Component(this);
  }

  public DaggerProfile_Component$Builder component(ActivityComponent component) {
    if (component == null) {
      throw new NullPointerException("component");
    }
    this.component = component;
    return this;
  }
}
