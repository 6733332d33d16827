/*
 * Serves the KnockSubscriber from providePushManager on the Terms builder's component through a
 * Factory, asking again on every get.
 */
package com.teltetro.knockknock.views.termsandprivacypolicy;

import dagger.internal.Factory;
import com.teltetro.knockknock.utils.KnockSubscriber;

class TermsPushManagerFactory implements Factory<KnockSubscriber> {
  final DaggerTerms_Component component;
  final DaggerTerms_Component.Builder builder;

  TermsPushManagerFactory(
      DaggerTerms_Component component, DaggerTerms_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public KnockSubscriber get() {
    KnockSubscriber provided = builder.component.providePushManager();
    // A null subscriber is rejected with NullPointerException, which keeps the result of get
    // non-null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
