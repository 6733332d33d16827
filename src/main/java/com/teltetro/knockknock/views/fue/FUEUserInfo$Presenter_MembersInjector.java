/*
 * Injects an FUEUserInfo presenter's dependencies. injectMembers rejects null and runs the
 * TeltetroPresenter injector first, so base-class fields are set before this class's own. It then
 * assigns mActivity and mAccountManager from their providers. The constructor and create take the
 * same three arguments in the same order: the supertype injector, the activity provider and the
 * LayerChatManager provider.
 */
package com.teltetro.knockknock.views.fue;

import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.views.base.TeltetroPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FUEUserInfo$Presenter_MembersInjector
  implements MembersInjector<FUEUserInfo.Presenter>
{
  private final Provider mAccountManagerProvider;
  private final Provider mActivityProvider;
  private final MembersInjector supertypeInjector;
  
  public FUEUserInfo$Presenter_MembersInjector(MembersInjector<TeltetroPresenter> supertypeInjector, Provider<KnockKnockActivity> mActivityProvider, Provider<com.teltetro.knockknock.utils.LayerChatManager> mAccountManagerProvider)
  {
    assert (supertypeInjector != null);
    this.supertypeInjector = supertypeInjector;
    assert (mActivityProvider != null);
    this.mActivityProvider = mActivityProvider;
    assert (mAccountManagerProvider != null);
    this.mAccountManagerProvider = mAccountManagerProvider;
  }
  
  public void injectMembers(FUEUserInfo.Presenter instance)
  {
    if (instance == null) {
      // Null fails fast, before the supertype injector runs.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mActivity = ((KnockKnockActivity)mActivityProvider.get());
    // The mAccountManager field is typed LayerChatManager, and the type is written in full here
    // because this file does not import it.
    instance.mAccountManager = ((com.teltetro.knockknock.utils.LayerChatManager)mAccountManagerProvider.get());
  }
  
  public static MembersInjector<FUEUserInfo.Presenter> create(MembersInjector<TeltetroPresenter> supertypeInjector, Provider<KnockKnockActivity> mActivityProvider, Provider<com.teltetro.knockknock.utils.LayerChatManager> mAccountManagerProvider)
  {
    return new FUEUserInfo$Presenter_MembersInjector(supertypeInjector, mActivityProvider, mAccountManagerProvider);
  }
}
