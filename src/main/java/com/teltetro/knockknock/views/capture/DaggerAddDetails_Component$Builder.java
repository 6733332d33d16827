package com.teltetro.knockknock.views.capture;

import com.teltetro.knockknock.activity.ActivityComponent;

/**
 * component must be set before build(); it is the only input the generated component takes.
 */
public final class DaggerAddDetails_Component$Builder {
  ActivityComponent component;

  DaggerAddDetails_Component$Builder() {  
  }

  public AddDetails$Component build() {
    // Catches a builder on which component() was never called.
    if (component == null) {
      throw new IllegalStateException("component must be set");
    }
    return new DaggerAddDetails_Component(this);
  }

  public DaggerAddDetails_Component$Builder component(ActivityComponent component) {
    // A null argument is rejected right away, so build() only has to handle the missing call.
    if (component == null) {
      throw new NullPointerException("component");
    }
    this.component = component;
    return this;
  }
}
