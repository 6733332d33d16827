/*
 * Provides the MomentListenerList returned by provideSwizzlerListenerManager on the builder's
 * component through a Factory; each get repeats the call, so whether callers share one list
 * depends on that method.
 */
package com.teltetro.knockknock.views.termsandprivacypolicy;

import dagger.internal.Factory;
import com.teltetro.knockknock.creation.MomentListenerList;

class PrivacyPolicySwizzlerListenerManagerFactory implements Factory<MomentListenerList> {
  final DaggerPrivacyPolicy_Component component;
  final DaggerPrivacyPolicy_Component.Builder builder;

  PrivacyPolicySwizzlerListenerManagerFactory(
      DaggerPrivacyPolicy_Component component, DaggerPrivacyPolicy_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public MomentListenerList get() {
    MomentListenerList provided = builder.component.provideSwizzlerListenerManager();
    // A null list throws NullPointerException instead of being returned.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
