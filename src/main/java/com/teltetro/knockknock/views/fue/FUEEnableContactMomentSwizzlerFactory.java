/*
 * Exposes the enable contact graph's MomentManager, obtained from provideMomentSwizzler on the
 * builder's component, as a Dagger Factory; get repeats the call each time and throws a
 * NullPointerException on null.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;

import com.teltetro.knockknock.creation.MomentManager;

class FUEEnableContactMomentSwizzlerFactory implements Factory<MomentManager> {
  final DaggerFUEEnableContact_Component component;
  final DaggerFUEEnableContact_Component.Builder builder;
  
  FUEEnableContactMomentSwizzlerFactory(DaggerFUEEnableContact_Component component,        DaggerFUEEnableContact_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public MomentManager get() {  
    // Nothing is cached locally, so whether the instance is shared depends on the component.
    MomentManager provided = builder.component.provideMomentSwizzler();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
