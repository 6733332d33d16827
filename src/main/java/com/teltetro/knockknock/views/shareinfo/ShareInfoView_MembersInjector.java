/*
 * Fills a ShareInfoView's injected fields. After a null check it runs the supertype injector on
 * the instance, then sets mPresenter to whatever the presenter provider's get returns. create is a
 * static shortcut to the constructor.
 */
package com.teltetro.knockknock.views.shareinfo;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class ShareInfoView_MembersInjector implements MembersInjector<ShareInfoView> {
  private final MembersInjector supertypeInjector;
  private final Provider<ShareInfo.Presenter> mPresenterProvider;

  public ShareInfoView_MembersInjector(MembersInjector supertypeInjector, Provider<ShareInfo.Presenter> mPresenterProvider) {  
    // Asserts only run when assertions are enabled. Otherwise null arguments are stored as given
    // and only fail once injectMembers uses them.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ShareInfoView instance) {  
    if (instance == null)   {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are injected first, so mPresenter is the last field set on the instance.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<ShareInfoView> create(MembersInjector supertypeInjector, Provider<ShareInfo.Presenter> mPresenterProvider) {
    return new ShareInfoView_MembersInjector(supertypeInjector, mPresenterProvider);  
  }
}
