package com.teltetro.knockknock.views.message.options;

import com.teltetro.knockknock.activity.ActivityComponent;

/**
 * Collects the ActivityComponent that the options component depends on.
 */
public final class DaggerMessagesOption_Component$Builder {
  ActivityComponent component;

  DaggerMessagesOption_Component$Builder() {
  }

  /**
   * Specifies activity component.
   */
  public DaggerMessagesOption_Component$Builder component(ActivityComponent component) {
    // Rejects null at once, so build only has to check whether the field was set.
    if (component == null) {
      throw new NullPointerException("component");
    }
    this.component = component;
    return this;
  }

  /**
   * Creates a new instance of the component.
   */
  public MessagesOption.Component build() {
    // build refuses to run before component(...) has been called.
    if (this.component == null) {
      throw new IllegalStateException("component must be set");
    }
    return new DaggerMessagesOption_Component(this);
  }
}
