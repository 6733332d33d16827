/*
 * Supplies a MomentManager to the share-info recipient graph by calling provideMomentSwizzler on
 * builder.component whenever get runs. Injection therefore sees the component's current instance
 * and never a null one.
 */
package com.teltetro.knockknock.views.shareinfo;

import com.teltetro.knockknock.creation.MomentManager;

import dagger.internal.Factory;

class RecipientMomentSwizzlerProvider implements Factory<MomentManager> {
  final DaggerShareInfoRecipient_Component component;
  final DaggerShareInfoRecipient_Component.Builder builder;

  RecipientMomentSwizzlerProvider(DaggerShareInfoRecipient_Component component, DaggerShareInfoRecipient_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public MomentManager get() {
    return getMomentSwizzler();
  }

  public MomentManager getMomentSwizzler() {
    MomentManager result = builder.component.provideMomentSwizzler();  
    // A null here means the component broke its non-@Nullable contract, and throwing stops a null
    // MomentManager from being injected.
    if (result == null)   {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
