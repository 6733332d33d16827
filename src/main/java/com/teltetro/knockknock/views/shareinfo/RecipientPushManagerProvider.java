/*
 * Provides KnockSubscriber to the share-info recipient graph. get forwards to getPushManager,
 * which calls providePushManager on builder.component each time and throws NullPointerException on
 * a null result.
 */
package com.teltetro.knockknock.views.shareinfo;

import com.teltetro.knockknock.utils.KnockSubscriber;

import dagger.internal.Factory;

class RecipientPushManagerProvider implements Factory<KnockSubscriber> {
  final DaggerShareInfoRecipient_Component component;
  final DaggerShareInfoRecipient_Component.Builder builder;

  RecipientPushManagerProvider(DaggerShareInfoRecipient_Component component, DaggerShareInfoRecipient_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public KnockSubscriber get() {
    return getPushManager();
  }

  public KnockSubscriber getPushManager() {
    // builder.component must already be set on the recipient builder, or this line itself throws
    // NullPointerException.
    KnockSubscriber result = builder.component.providePushManager();  
    if (result == null)   {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
