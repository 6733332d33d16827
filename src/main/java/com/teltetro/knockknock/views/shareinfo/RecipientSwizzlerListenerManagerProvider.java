/*
 * Supplies the MomentListenerList to the share-info recipient graph. Each get delegates to
 * getSwizzlerListenerManager, which calls provideSwizzlerListenerManager on the recipient
 * builder's component and throws NullPointerException if that returns null.
 */
package com.teltetro.knockknock.views.shareinfo;

import com.teltetro.knockknock.creation.MomentListenerList;

import dagger.internal.Factory;

class RecipientSwizzlerListenerManagerProvider implements Factory<MomentListenerList> {
  final DaggerShareInfoRecipient_Component component;
  final DaggerShareInfoRecipient_Component.Builder builder;

  RecipientSwizzlerListenerManagerProvider(DaggerShareInfoRecipient_Component component, DaggerShareInfoRecipient_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public MomentListenerList get() {
    return getSwizzlerListenerManager();
  }

  public MomentListenerList getSwizzlerListenerManager() {
    // The lookup happens at call time, so builder.component must be assigned before the first
    // injection that needs the listener list.
    MomentListenerList result = builder.component.provideSwizzlerListenerManager();  
    if (result == null)   {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
