/*
 * Provides the share-info graph's KnockSubscriber by calling providePushManager on
 * builder.component whenever get runs. It throws NullPointerException if the component hands back
 * null.
 */
package com.teltetro.knockknock.views.shareinfo;

import com.teltetro.knockknock.utils.KnockSubscriber;

import dagger.internal.Factory;

class ShareInfoPushManagerProvider implements Factory<KnockSubscriber> {
  final DaggerShareInfo_Component component;
  final DaggerShareInfo_Component.Builder builder;

  ShareInfoPushManagerProvider(DaggerShareInfo_Component component, DaggerShareInfo_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public KnockSubscriber get() {
    return getPushManager();
  }

  public KnockSubscriber getPushManager() {
    // No instance is kept here, and each request goes back to the builder's current component.
    KnockSubscriber result = builder.component.providePushManager();  
    if (result == null)   {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
