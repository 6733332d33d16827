package com.teltetro.knockknock.views.splash;

import com.teltetro.knockknock.activity.ActivityComponent;

public final class DaggerSplash_Component$Builder {
  ActivityComponent component;

  DaggerSplash_Component$Builder() {}

  public DaggerSplash_Component$Builder component(ActivityComponent component) {
    if (component == null) {
      throw new NullPointerException("component");
    }
    this.component = component;
    return this;
  }

  /**
   * A parent component is required. component() already rejects null, so this only catches a
   * builder that was never given one.
   */
  public Splash$Component build() {
    if (component == null) {
      throw new IllegalStateException("component must be set");
    }
    return new DaggerSplash_Component(this);
  }
}
