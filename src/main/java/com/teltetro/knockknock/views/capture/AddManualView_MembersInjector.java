/*
 * Fills an AddManualView's presenter and activity fields from providers. The supertype injector
 * first handles inherited members.
 */
package com.teltetro.knockknock.views.capture;

import com.teltetro.knockknock.activity.KnockKnockActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddManualView_MembersInjector implements MembersInjector<AddManualView> {
  private final MembersInjector supertypeInjector;
  private final Provider mAddManualPresenterProvider;
  private final Provider mActivityProvider;

  public AddManualView_MembersInjector(MembersInjector supertypeInjector, Provider mAddManualPresenterProvider, Provider mActivityProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAddManualPresenterProvider != null;
    this.mAddManualPresenterProvider = mAddManualPresenterProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public void injectMembers(AddManualView instance) {
    // A null view fails at once with a clear message, instead of failing later inside a provider
    // call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members go first, so inherited state is ready before the view's own fields are
    // filled.
    supertypeInjector.injectMembers(instance);
    // Each injection calls the providers again. Whether two views share a presenter therefore
    // depends on how that provider is scoped.
    instance.mAddManualPresenter = (AddManualPresenter)mAddManualPresenterProvider.get();
    instance.mActivity = (KnockKnockActivity)mActivityProvider.get();
  }

  public static MembersInjector<AddManualView> create(MembersInjector supertypeInjector, Provider mAddManualPresenterProvider, Provider mActivityProvider) {
    return new AddManualView_MembersInjector(supertypeInjector, mAddManualPresenterProvider, mActivityProvider);
  }
}
