/*
 * Sets ShareInfoRecipientView's mPresenter from a Provider after the RelativeLayout supertype
 * injector has run; the view triggers this through its Dagger component in its constructor.
 */
package com.teltetro.knockknock.views.shareinfo;

import android.widget.RelativeLayout;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShareInfoRecipientView_MembersInjector
    implements MembersInjector<ShareInfoRecipientView> {
  private final MembersInjector<RelativeLayout> supertypeInjector;
  private final Provider<ShareInfoRecipient.Presenter> mPresenterProvider;

  public ShareInfoRecipientView_MembersInjector(
      MembersInjector<RelativeLayout> supertypeInjector, Provider<ShareInfoRecipient.Presenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ShareInfoRecipientView instance) {
    // A null view is rejected with a NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked on each injection, so whether views share one presenter depends on its
    // scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<ShareInfoRecipientView> create(
      MembersInjector<RelativeLayout> supertypeInjector, Provider<ShareInfoRecipient.Presenter> mPresenterProvider) {
    return new ShareInfoRecipientView_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
