/*
 * Gives Dagger the MomentManager by calling provideMomentSwizzler on the component kept in the
 * builder, and throws instead of returning null.
 */
package com.teltetro.knockknock.views.profile;

import dagger.internal.Factory;

import com.teltetro.knockknock.creation.MomentManager;

class MomentSwizzlerProvider implements Factory<MomentManager> {
  final DaggerEditMyProfile_Component component;
  final DaggerEditMyProfile_Component.Builder builder;

  MomentSwizzlerProvider(DaggerEditMyProfile_Component component,
      DaggerEditMyProfile_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public MomentManager get() {  
    // The component is reached through the builder, not the component field, so the builder must
    // already have one set.
    MomentManager result = builder.component.provideMomentSwizzler();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
