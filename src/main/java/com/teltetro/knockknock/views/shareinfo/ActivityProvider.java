/*
 * Supplies the KnockKnockActivity to the share-info graph. Each get asks the builder for its
 * component and returns that component's provideActivity result, and a null result is refused.
 */
package com.teltetro.knockknock.views.shareinfo;

import com.teltetro.knockknock.activity.KnockKnockActivity;

import dagger.internal.Factory;

class ActivityProvider implements Factory<KnockKnockActivity> {
  final DaggerShareInfo_Component component;
  final DaggerShareInfo_Component.Builder builder;

  ActivityProvider(DaggerShareInfo_Component component, DaggerShareInfo_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public KnockKnockActivity get() {
    return getActivity();
  }

  public KnockKnockActivity getActivity() {
    // The builder's component is read when get is called, not when this provider is built, so it
    // must be assigned before the first request.
    KnockKnockActivity result = builder.component.provideActivity();  
    if (result == null)   {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
