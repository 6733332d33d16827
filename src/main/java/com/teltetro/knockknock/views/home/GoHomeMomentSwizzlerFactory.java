/*
 * Supplies the MomentManager to the GoHome graph through provideMomentSwizzler on
 * builder.component. Each get() repeats the lookup without caching. A null manager is turned into
 * a NullPointerException at this point.
 */
package com.teltetro.knockknock.views.home;

import com.teltetro.knockknock.creation.MomentManager;

import dagger.internal.Factory;

class GoHomeMomentSwizzlerFactory implements Factory<MomentManager> {
  final DaggerGoHome_Component component;
  final DaggerGoHome_Component.Builder builder;

  GoHomeMomentSwizzlerFactory(DaggerGoHome_Component component, DaggerGoHome_Component.Builder builder) {  
    this.component = component;
    this.builder = builder;
  }

  @Override
  public MomentManager get() {  
    MomentManager provided = builder.component.provideMomentSwizzler();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
