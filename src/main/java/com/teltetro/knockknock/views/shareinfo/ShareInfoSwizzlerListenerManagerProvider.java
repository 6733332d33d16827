/*
 * Supplies the MomentListenerList to the share-info graph. getSwizzlerListenerManager calls
 * provideSwizzlerListenerManager on builder.component for every get and throws
 * NullPointerException rather than return null.
 */
package com.teltetro.knockknock.views.shareinfo;

import com.teltetro.knockknock.creation.MomentListenerList;

import dagger.internal.Factory;

class ShareInfoSwizzlerListenerManagerProvider implements Factory<MomentListenerList> {
  final DaggerShareInfo_Component component;
  final DaggerShareInfo_Component.Builder builder;

  ShareInfoSwizzlerListenerManagerProvider(DaggerShareInfo_Component component, DaggerShareInfo_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public MomentListenerList get() {
    return getSwizzlerListenerManager();
  }

  public MomentListenerList getSwizzlerListenerManager() {
    // Reading builder.component here means the builder's component must be set before the list is
    // first requested.
    MomentListenerList result = builder.component.provideSwizzlerListenerManager();  
    if (result == null)   {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
