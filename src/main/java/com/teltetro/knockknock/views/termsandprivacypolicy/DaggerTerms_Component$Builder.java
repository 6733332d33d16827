package com.teltetro.knockknock.views.termsandprivacypolicy;

import com.teltetro.knockknock.activity.ActivityComponent;

public final class DaggerTerms_Component$Builder {
  ActivityComponent component;

  DaggerTerms_Component$Builder() {}

  /**
   * Fails with IllegalStateException if component() was never called.
   */
  public Terms$Component build() {
    if (component == null) {
      throw new IllegalStateException("component must be set");
    }

    return new DaggerTerms_Component(this);
  }

  /**
   * Rejects null up front and returns the builder for chaining.
   */
  public DaggerTerms_Component$Builder component(ActivityComponent component) {
    if (component == null) {
      throw new NullPointerException("component");
    }
    this.component = component;
    return this;
  }
}
