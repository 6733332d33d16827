/*
 * Binding that fetches the KnockKnockActivity from the builder's ActivityComponent on every get,
 * with no caching.
 */
package com.teltetro.knockknock.views.debug;

import com.teltetro.knockknock.activity.KnockKnockActivity;

import dagger.internal.Factory;

class ActivityProvider implements Factory {
  final DaggerDebug_Component component; 
  final DaggerDebug_Component.Builder builder;

  ActivityProvider(DaggerDebug_Component component, DaggerDebug_Component.Builder builder) {
    this.component = component; 
    this.builder = builder;
  }

  @Override
  public Object get() {
    return getActivity();
  }

  public KnockKnockActivity getActivity() {
    KnockKnockActivity activityLive = builder.component.provideActivity(); 
    // A null from the parent component throws NullPointerException here rather than reaching an
    // injection site.
    if (activityLive == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    
    return activityLive;
  }
}
