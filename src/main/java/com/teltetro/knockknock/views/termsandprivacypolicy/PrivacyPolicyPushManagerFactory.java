/*
 * Exposes providePushManager on the builder's component as a Factory of KnockSubscriber, asking
 * for the subscriber again on every get.
 */
package com.teltetro.knockknock.views.termsandprivacypolicy;

import dagger.internal.Factory;
import com.teltetro.knockknock.utils.KnockSubscriber;

class PrivacyPolicyPushManagerFactory implements Factory<KnockSubscriber> {
  final DaggerPrivacyPolicy_Component component;
  final DaggerPrivacyPolicy_Component.Builder builder;

  PrivacyPolicyPushManagerFactory(
      DaggerPrivacyPolicy_Component component, DaggerPrivacyPolicy_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public KnockSubscriber get() {
    KnockSubscriber provided = builder.component.providePushManager();
    // A null subscriber throws NullPointerException, so get returns only a real KnockSubscriber.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
