package com.teltetro.knockknock.views.profile;

import com.teltetro.knockknock.activity.ActivityComponent;

/**
 * Needs an ActivityComponent before build(). A missing one fails at build time, and a null one
 * fails at the call that passes it.
 */
public final class DaggerEditMyProfile_Component$Builder {
  ActivityComponent component;

  DaggerEditMyProfile_Component$Builder() {}

  public EditMyProfile$Component build() {
    if (component == null) {
      throw new IllegalStateException("component must be set");
    }
    return new DaggerEditMyProfile_Component(this);
  }

  /**
   * Rejects null immediately, so an object built later never holds a null parent component.
   */
  public DaggerEditMyProfile_Component$Builder component(ActivityComponent component) {
    if (component == null) {
      throw new NullPointerException("component");
    }
    this.component = component;
    return this;
  }
}
