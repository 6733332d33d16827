/*
 * Supplies the share-info component's KnockKnockActivity by asking the parent component stored in
 * the builder, and fails fast instead of returning null.
 */
package com.teltetro.knockknock.views.shareinfo;

import com.teltetro.knockknock.activity.KnockKnockActivity;

import dagger.internal.Factory;

class ShareInfoActivityFactory implements Factory<KnockKnockActivity> {
  private final DaggerShareInfoRecipient_Component.Builder builder;

  ShareInfoActivityFactory(
      DaggerShareInfoRecipient_Component component, DaggerShareInfoRecipient_Component.Builder builder) {
    this.builder = builder;
  }

  @Override
  public KnockKnockActivity get() {
    return obtainActivity();
  }

  public KnockKnockActivity obtainActivity() {
    // Reads builder.component on every call rather than once at construction, so the parent that
    // answers is whatever the builder holds at that moment.
    KnockKnockActivity proxyResult = builder.component.provideActivity();
    if (proxyResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return proxyResult;
  }
}
