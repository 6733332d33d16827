/*
 * Creates a new PrivacyPolicyPresenter on every get(), runs the supplied members injector on it,
 * then returns it. The component wraps this factory in a ScopedProvider, so repeated calls through
 * that provider reuse the first instance.
 */
package com.teltetro.knockknock.views.termsandprivacypolicy;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PrivacyPolicy$Presenter_Factory implements Factory<PrivacyPolicyPresenter> {
  private final MembersInjector<PrivacyPolicyPresenter> membersInjector;

  public PrivacyPolicy$Presenter_Factory(
      MembersInjector<PrivacyPolicyPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PrivacyPolicyPresenter get() {
    PrivacyPolicyPresenter instance = new PrivacyPolicyPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PrivacyPolicyPresenter> create(
      MembersInjector<PrivacyPolicyPresenter> membersInjector) {
    return new PrivacyPolicy$Presenter_Factory(membersInjector);
  }
}
