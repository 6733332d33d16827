package com.teltetro.knockknock.views.termsandprivacypolicy;

import com.teltetro.knockknock.activity.ActivityComponent;

public final class DaggerPrivacyPolicy_Component$Builder {
  ActivityComponent component;

  DaggerPrivacyPolicy_Component$Builder() {}

  /**
   * Throws IllegalStateException if component() was never called, so a component is never built
   * without its parent.
   */
  public PrivacyPolicy$Component build() {
    if (component == null) {
      throw new IllegalStateException("component must be set");
    }

    return new DaggerPrivacyPolicy_Component(this);
  }

  /**
   * Null is rejected at once, so the check in build() only catches a missing call.
   */
  public DaggerPrivacyPolicy_Component$Builder component(ActivityComponent component) {
    if (component == null) {
      throw new NullPointerException("component");
    }
    this.component = component;
    return this;
  }
}
