package com.teltetro.knockknock.views.fue;

public final class DaggerFUEWelcome_Component$Builder {
  com.teltetro.knockknock.activity.ActivityComponent component;

  DaggerFUEWelcome_Component$Builder() {}

  /**
   * Throws IllegalStateException unless component(...) was called first.
   */
  public FUEWelcome$Component build() {
    if (component == null) {
      throw new IllegalStateException("component must be set");
    }
    return new DaggerFUEWelcome_Component(this);
  }

  public DaggerFUEWelcome_Component$Builder component(
      com.teltetro.knockknock.activity.ActivityComponent component) {
    // A null fails here, at the caller, instead of later in build().
    if (component == null) {
      throw new NullPointerException("component");
    }
    this.component = component;
    return this;
  }
}
