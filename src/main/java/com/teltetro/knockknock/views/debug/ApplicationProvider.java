/*
 * Binding that asks the builder's ActivityComponent for the KnockKnockApplication on each get;
 * nothing is cached here.
 */
package com.teltetro.knockknock.views.debug;

import com.teltetro.knockknock.app.KnockKnockApplication;

import dagger.internal.Factory;

class ApplicationProvider implements Factory {
  final DaggerDebug_Component component; 
  final DaggerDebug_Component.Builder builder;

  ApplicationProvider(DaggerDebug_Component component, DaggerDebug_Component.Builder builder) {
    this.component = component; 
    this.builder = builder;
  }

  @Override
  public Object get() {
    return getApplication();
  }

  public KnockKnockApplication getApplication() {
    KnockKnockApplication applicationLive = builder.component.provideApplication(); 
    // A parent that returns null makes this throw NullPointerException, so get never hands out
    // null.
    if (applicationLive == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    
    return applicationLive;
  }
}
