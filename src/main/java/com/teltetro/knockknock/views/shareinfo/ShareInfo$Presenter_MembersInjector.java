/*
 * Fills the injectable fields of a ShareInfo.Presenter: ViewPresenter's members through the
 * supertype injector, then the activity, inflater and chat manager, each pulled from its Provider.
 * The create factory and the constructor only store the four collaborators; every lookup waits
 * until injectMembers runs.
 */
package com.teltetro.knockknock.views.shareinfo;

import android.view.LayoutInflater;

import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.utils.LayerChatManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import mortar.ViewPresenter;

public final class ShareInfo$Presenter_MembersInjector
    implements MembersInjector<ShareInfo.Presenter> {
  private final MembersInjector<ViewPresenter> supertypeInjector;
  private final Provider<KnockKnockActivity> mActivityProvider;
  private final Provider<LayoutInflater> mInflaterProvider;
  private final Provider<LayerChatManager> mLayerAccountManagerProvider;

  public ShareInfo$Presenter_MembersInjector(MembersInjector<ViewPresenter> supertypeInjector,
      Provider<KnockKnockActivity> mActivityProvider,
      Provider<LayoutInflater> mInflaterProvider,
      Provider<LayerChatManager> mLayerAccountManagerProvider) {
    // Asserts run only when the JVM has assertions enabled; otherwise a null argument is stored
    // and shows up later as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mInflaterProvider != null;
    this.mInflaterProvider = mInflaterProvider;
    assert mLayerAccountManagerProvider != null;
    this.mLayerAccountManagerProvider = mLayerAccountManagerProvider;
  }

  @Override
  public void injectMembers(ShareInfo.Presenter instance) {
    // Fails fast on a null target rather than passing it on to the supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so ViewPresenter's members are set before this class's own
    // fields.
    supertypeInjector.injectMembers(instance);
    // The providers are asked anew on each call, so whether presenters share these objects depends
    // on each provider's scoping.
    instance.mActivity = mActivityProvider.get();
    instance.mInflater = mInflaterProvider.get();
    instance.mLayerAccountManager = mLayerAccountManagerProvider.get();
  }

  public static MembersInjector<ShareInfo.Presenter> create(
      MembersInjector<ViewPresenter> supertypeInjector,
      Provider<KnockKnockActivity> mActivityProvider,
      Provider<LayoutInflater> mInflaterProvider,
      Provider<LayerChatManager> mLayerAccountManagerProvider) {
    return new ShareInfo$Presenter_MembersInjector(supertypeInjector, mActivityProvider, mInflaterProvider, mLayerAccountManagerProvider);
  }
}
