package com.teltetro.knockknock.views.fue;

import com.teltetro.knockknock.activity.ActivityComponent;

public final class DaggerFUECodeEntry_Component$Builder {
  ActivityComponent component;

  DaggerFUECodeEntry_Component$Builder() {}

  /**
   * Throws IllegalStateException unless component(...) was called first; each call builds a new
   * component sharing this builder.
   */
  public FUECodeEntry$Component build() {
    if (component == null) {
      throw new IllegalStateException("component must be set");
    }
    return new DaggerFUECodeEntry_Component(this);
  }

  public DaggerFUECodeEntry_Component$Builder component(ActivityComponent component) {
    // Null is rejected when set, earlier than build() would catch it.
    if (component == null) {
      throw new NullPointerException("component");
    }
    this.component = component;
    return this;
  }
}
