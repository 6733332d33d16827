/*
 * Supplies MomentManager to the share-info graph through provideMomentSwizzler on the builder's
 * component, read on each call. It works like RecipientMomentSwizzlerProvider but targets the
 * share-info component.
 */
package com.teltetro.knockknock.views.shareinfo;

import com.teltetro.knockknock.creation.MomentManager;

import dagger.internal.Factory;

class ShareInfoMomentSwizzlerProvider implements Factory<MomentManager> {
  final DaggerShareInfo_Component component;
  final DaggerShareInfo_Component.Builder builder;

  ShareInfoMomentSwizzlerProvider(DaggerShareInfo_Component component, DaggerShareInfo_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public MomentManager get() {
    return getMomentSwizzler();
  }

  public MomentManager getMomentSwizzler() {
    MomentManager result = builder.component.provideMomentSwizzler();  
    // A null MomentManager is turned into a NullPointerException before it can be injected.
    if (result == null)   {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
