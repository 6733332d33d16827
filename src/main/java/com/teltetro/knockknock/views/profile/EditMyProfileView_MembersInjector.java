/*
 * Fills EditMyProfileView's injected fields. After rejecting a null instance, it runs the
 * supertype injector and then sets mPresenter from the provider, asking the provider again on
 * every call.
 */
package com.teltetro.knockknock.views.profile;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EditMyProfileView_MembersInjector implements MembersInjector<EditMyProfileView> {
  private final MembersInjector supertypeInjector;
  private final Provider<EditMyProfile.Presenter> mPresenterProvider;

  public EditMyProfileView_MembersInjector(
      MembersInjector supertypeInjector, Provider<EditMyProfile.Presenter> mPresenterProvider) {
    // Java assert checks run only when assertions are enabled; otherwise null arguments pass the
    // constructor unchecked.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(EditMyProfileView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first, so superclass fields are set before this class's field.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<EditMyProfileView> create(
      MembersInjector supertypeInjector, Provider<EditMyProfile.Presenter> mPresenterProvider) {
    return new EditMyProfileView_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
