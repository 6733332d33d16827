/*
 * Sets Profile.Presenter's injected fields: the participant provider, the activity and the chat
 * manager. injectMembers rejects a null instance, runs the supertype injector, then takes one
 * value from each provider per call.
 */
package com.teltetro.knockknock.views.profile;

import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.chat.TeltetroParticipantProvider;
import com.teltetro.knockknock.utils.LayerChatManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class Profile$Presenter_MembersInjector implements MembersInjector<Profile.Presenter> {
  private final MembersInjector supertypeInjector;
  private final Provider<TeltetroParticipantProvider> mParticipantProvider;
  private final Provider<KnockKnockActivity> mActivityProvider;
  /**
   * Despite its name, this provider supplies a LayerChatManager, which is stored in
   * mLayerAccountManager.
   */
  private final Provider<LayerChatManager> mLayerAccountManagerProvider;

  public Profile$Presenter_MembersInjector(
      MembersInjector supertypeInjector,
      Provider<TeltetroParticipantProvider> mParticipantProvider, Provider<KnockKnockActivity> mActivityProvider,
      Provider<LayerChatManager> mLayerAccountManagerProvider) {
    // The asserts check only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mParticipantProvider != null;
    this.mParticipantProvider = mParticipantProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mLayerAccountManagerProvider != null;
    this.mLayerAccountManagerProvider = mLayerAccountManagerProvider;
  }

  @Override
  public void injectMembers(Profile.Presenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first, so inherited fields are set before this class's own.
    supertypeInjector.injectMembers(instance);
    // get is called on every injection. Whether presenters share one instance depends on the
    // provider's scope.
    instance.mParticipantProvider = mParticipantProvider.get();
    instance.mActivity = mActivityProvider.get();
    instance.mLayerAccountManager = mLayerAccountManagerProvider.get();
  }

  public static MembersInjector<Profile.Presenter> create(
      MembersInjector supertypeInjector,
      Provider<TeltetroParticipantProvider> mParticipantProvider, Provider<KnockKnockActivity> mActivityProvider,
      Provider<LayerChatManager> mLayerAccountManagerProvider) {
    return new Profile$Presenter_MembersInjector(supertypeInjector, mParticipantProvider, mActivityProvider, mLayerAccountManagerProvider);
  }
}
