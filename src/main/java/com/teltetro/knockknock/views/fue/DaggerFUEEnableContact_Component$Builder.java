package com.teltetro.knockknock.views.fue;

import com.teltetro.knockknock.activity.ActivityComponent;

public final class DaggerFUEEnableContact_Component$Builder {
  ActivityComponent component;

  DaggerFUEEnableContact_Component$Builder() {}

  /**
   * Throws IllegalStateException unless component(...) was called first; each call builds a new
   * component sharing this builder.
   */
  public FUEEnableContact$Component build() {
    if (component == null) {
      throw new IllegalStateException("component must be set");
    }
    return new DaggerFUEEnableContact_Component(this);
  }

  public DaggerFUEEnableContact_Component$Builder component(ActivityComponent component) {
    // Null is rejected when set, earlier than build() would catch it.
    if (component == null) {
      throw new NullPointerException("component");
    }
    this.component = component;
    return this;
  }
}
