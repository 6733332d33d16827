package com.teltetro.knockknock.views.debug;

import com.teltetro.knockknock.activity.ActivityComponent;

public final class DaggerDebug_Component$Builder {
    ActivityComponent component;

    DaggerDebug_Component$Builder() {  
    }

    /**
     * Throws IllegalStateException when component() was never called.
     */
    public Debug$Component build() {  
      if (component == null)  {    throw new IllegalStateException("component must be set");
  }
  
      return new DaggerDebug_Component(this);
    }

    public DaggerDebug_Component$Builder component(ActivityComponent component) {  
      // Null is rejected here at once rather than later in build().
      if (component == null)  {    throw new NullPointerException("component");
  }
  this.component = component;
  return this;
    }

}
