package com.teltetro.knockknock.views.fue;

public final class DaggerFUEUserInfo_Component$Builder {
  com.teltetro.knockknock.activity.ActivityComponent component;

  DaggerFUEUserInfo_Component$Builder() {}

  /**
   * Throws IllegalStateException unless component(...) was called first.
   */
  public FUEUserInfo$Component build() {
    if (component == null) {
      throw new IllegalStateException("component must be set");
    }
    return new DaggerFUEUserInfo_Component(this);
  }

  public DaggerFUEUserInfo_Component$Builder component(
      com.teltetro.knockknock.activity.ActivityComponent component) {
    // A null fails here, at the caller, instead of later in build().
    if (component == null) {
      throw new NullPointerException("component");
    }
    this.component = component;
    return this;
  }
}
