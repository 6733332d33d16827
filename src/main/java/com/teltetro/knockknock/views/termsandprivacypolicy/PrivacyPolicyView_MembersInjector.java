/*
 * Sets a PrivacyPolicyView's injected fields: on each injectMembers call, the supertype injector
 * runs first, then mPresenter and mActivity are filled from their providers.
 * DaggerPrivacyPolicy_Component creates it with a no-op supertype injector and its scoped
 * presenter provider, so views injected from one component share a presenter.
 */
package com.teltetro.knockknock.views.termsandprivacypolicy;

import com.teltetro.knockknock.activity.KnockKnockActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PrivacyPolicyView_MembersInjector
    implements MembersInjector<PrivacyPolicyView> {
  private final MembersInjector<? super PrivacyPolicyView> supertypeInjector;
  private final Provider<PrivacyPolicyPresenter> mPresenterProvider;
  private final Provider<KnockKnockActivity> mActivityProvider;

  public PrivacyPolicyView_MembersInjector(
      MembersInjector<? super PrivacyPolicyView> supertypeInjector,
      Provider<PrivacyPolicyPresenter> mPresenterProvider,
      Provider<KnockKnockActivity> mActivityProvider) {
    // These assertions fire only with assertions enabled; create() passes along whatever it is
    // given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public void injectMembers(PrivacyPolicyView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected first, then this class's own fields.
    supertypeInjector.injectMembers(instance);
    // A scoped provider returns the same presenter each time, while the bare factory would give
    // each view its own.
    instance.mPresenter = mPresenterProvider.get();
    instance.mActivity = mActivityProvider.get();
  }

  public static MembersInjector<PrivacyPolicyView> create(
      MembersInjector<? super PrivacyPolicyView> supertypeInjector,
      Provider<PrivacyPolicyPresenter> mPresenterProvider,
      Provider<KnockKnockActivity> mActivityProvider) {
    return new PrivacyPolicyView_MembersInjector(
        supertypeInjector, mPresenterProvider, mActivityProvider);
  }
}
