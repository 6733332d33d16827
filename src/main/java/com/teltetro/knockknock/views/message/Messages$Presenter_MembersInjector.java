/*
 * Fills a MessagesPresenter's six dependency fields from providers, after first letting a
 * supertype injector handle inherited fields. The component builds one instance via create(), and
 * the presenter factory calls injectMembers on each new presenter. Each injection therefore calls
 * get() once per provider; whether those results are shared depends on the providers.
 */
package com.teltetro.knockknock.views.message;

import android.util.Size;

import dagger.MembersInjector;
import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.chat.TeltetroParticipantProvider;
import com.teltetro.knockknock.analytics.AnalyticsTracker;
import com.teltetro.knockknock.utils.LayerChatManager;
import com.calroto.sdk.LayerClient;
import javax.inject.Provider;

/**
 * Fills MessagesPresenter's package-visible fields from providers: mLayerAccountManagerProvider
 * fills chatManager, and mParticipantProvider fills participantStore.
 */
public final class Messages$Presenter_MembersInjector implements MembersInjector<MessagesPresenter> {
  /**
   * Runs before the field assignments; the Messages component passes a no-op injector here.
   */
  private final MembersInjector<? super MessagesPresenter> supertypeInjector;
  private final Provider<KnockKnockActivity> mActivityProvider;
  private final Provider<Size> mScreenSizeProvider;
  private final Provider<TeltetroParticipantProvider> mParticipantProvider;
  private final Provider<AnalyticsTracker> mLogServiceProvider;
  private final Provider<LayerChatManager> mLayerAccountManagerProvider;
  private final Provider<LayerClient> mLayerClientProvider;

  /**
   * Every argument is asserted non-null, but only with Java assertions on; without them, a null
   * provider surfaces later as a NullPointerException inside injectMembers.
   */
  public Messages$Presenter_MembersInjector(MembersInjector<? super MessagesPresenter> supertypeInjector, Provider<KnockKnockActivity> mActivityProvider, Provider<Size> mScreenSizeProvider, Provider<TeltetroParticipantProvider> mParticipantProvider, Provider<AnalyticsTracker> mLogServiceProvider, Provider<LayerChatManager> mLayerAccountManagerProvider, Provider<LayerClient> mLayerClientProvider) {  
      assert supertypeInjector != null;
      this.supertypeInjector = supertypeInjector;
      assert mActivityProvider != null;
      this.mActivityProvider = mActivityProvider;
      assert mScreenSizeProvider != null;
      this.mScreenSizeProvider = mScreenSizeProvider;
      assert mParticipantProvider != null;
      this.mParticipantProvider = mParticipantProvider;
      assert mLogServiceProvider != null;
      this.mLogServiceProvider = mLogServiceProvider;
      assert mLayerAccountManagerProvider != null;
      this.mLayerAccountManagerProvider = mLayerAccountManagerProvider;
      assert mLayerClientProvider != null;
      this.mLayerClientProvider = mLayerClientProvider;
  }

  @Override
  public void injectMembers(MessagesPresenter instance) {
    // A null instance is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are set first. The six assignments that follow run in order, so a provider
    // that throws leaves the later fields unset.
    supertypeInjector.injectMembers(instance);
    instance.activity = mActivityProvider.get();
    instance.screenSize = mScreenSizeProvider.get();
    instance.participantStore = mParticipantProvider.get();
    instance.logService = mLogServiceProvider.get();
    instance.chatManager = mLayerAccountManagerProvider.get();
    instance.layerClient = mLayerClientProvider.get();
  }

  /**
   * Static factory used by the component's initialize(); it forwards to the constructor with the
   * same argument order.
   */
  public static MembersInjector<MessagesPresenter> create(MembersInjector<? super MessagesPresenter> supertypeInjector, Provider<KnockKnockActivity> mActivityProvider, Provider<Size> mScreenSizeProvider, Provider<TeltetroParticipantProvider> mParticipantProvider, Provider<AnalyticsTracker> mLogServiceProvider, Provider<LayerChatManager> mLayerAccountManagerProvider, Provider<LayerClient> mLayerClientProvider) {  
      return new Messages$Presenter_MembersInjector(supertypeInjector, mActivityProvider, mScreenSizeProvider, mParticipantProvider, mLogServiceProvider, mLayerAccountManagerProvider, mLayerClientProvider);
  }
}
