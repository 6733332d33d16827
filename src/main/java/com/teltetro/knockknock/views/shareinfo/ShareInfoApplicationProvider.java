/*
 * Share-info counterpart of ApplicationProvider, which reads the multi-selector component. get
 * forwards to getApplication, which returns provideApplication from the share-info builder's
 * component.
 */
package com.teltetro.knockknock.views.shareinfo;

import com.teltetro.knockknock.app.KnockKnockApplication;

import dagger.internal.Factory;

/**
 * Exposes the share-info component's application from provideApplication; builder.component is read
 * on every get and must already be set.
 */
class ShareInfoApplicationProvider implements Factory<KnockKnockApplication> {
  /**
   * This is stored with the builder, but lookups go through builder.component rather than this
   * field.
   */
  final DaggerShareInfo_Component component;
  final DaggerShareInfo_Component.Builder builder;

  ShareInfoApplicationProvider(DaggerShareInfo_Component component, DaggerShareInfo_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public KnockKnockApplication get() {
    return getApplication();
  }

  public KnockKnockApplication getApplication() {
    KnockKnockApplication result = builder.component.provideApplication();  
    // A null application breaks the non-@Nullable contract, so it is thrown as a
    // NullPointerException instead of being injected.
    if (result == null)   {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
