/*
 * Injects a ShareInfoRecipient.Presenter: ViewPresenter's members first through the supertype
 * injector, then mActivity from its Provider, fetched on every injectMembers call.
 */
package com.teltetro.knockknock.views.shareinfo;

import com.teltetro.knockknock.activity.KnockKnockActivity;

import dagger.MembersInjector;
import javax.inject.Provider;
import mortar.ViewPresenter;

public final class ShareInfoRecipient$Presenter_MembersInjector
    implements MembersInjector<ShareInfoRecipient.Presenter> {
  private final MembersInjector<ViewPresenter> supertypeInjector;
  private final Provider<KnockKnockActivity> mActivityProvider;

  public ShareInfoRecipient$Presenter_MembersInjector(
      MembersInjector<ViewPresenter> supertypeInjector,
      Provider<KnockKnockActivity> mActivityProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public void injectMembers(ShareInfoRecipient.Presenter instance) {
    // A null target is rejected before either injector touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields go first and the subclass field is written last, the same order the share
    // screen's injector uses.
    supertypeInjector.injectMembers(instance);
    instance.mActivity = mActivityProvider.get();
  }

  public static MembersInjector<ShareInfoRecipient.Presenter> create(
      MembersInjector<ViewPresenter> supertypeInjector,
      Provider<KnockKnockActivity> mActivityProvider) {
    return new ShareInfoRecipient$Presenter_MembersInjector(supertypeInjector, mActivityProvider);
  }
}
