/*
 * Members injector for NearbyPresenter. It holds a supertype injector and seven providers, all
 * checked by assertions at construction. injectMembers first delegates to the supertype injector
 * and then assigns each presenter field from its provider in turn. The static create method passes
 * its arguments straight to the constructor. get() is called on every injection, so whether
 * repeated injections share objects depends on the providers passed in.
 */
package com.teltetro.knockknock.views.nearby;

import com.calroto.atlas.LayerCache;
import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.app.KnockKnockApplication;
import com.teltetro.knockknock.chat.TeltetroParticipantProvider;
import com.teltetro.knockknock.creation.MomentManager;
import com.teltetro.knockknock.utils.LayerChatManager;
import com.teltetro.knockknock.utils.MutualsManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import mortar.ViewPresenter;

/**
 * Fills NearbyPresenter's @Inject fields after ViewPresenter's, one get() per provider on each
 * injection.
 */
public final class NearbyPresenter_MembersInjector implements MembersInjector<NearbyPresenter> {
  /**
   * Fills the fields declared by ViewPresenter before this class's own fields. The nearby
   * component passes a no-op injector here.
   */
  private final MembersInjector<ViewPresenter<NearbyView>> supertypeInjector;
  private final Provider<KnockKnockApplication> applicationProvider;
  private final Provider<KnockKnockActivity> activityProvider;
  private final Provider<LayerCache> layerCacheProvider;
  private final Provider<TeltetroParticipantProvider> participantProviderProvider;
  private final Provider<LayerChatManager> chatManagerProvider;
  /**
   * The field names differ from the types they hold: swizzlerProvider supplies a MomentManager
   * into instance.swizzler, and momentManagerProvider supplies a MutualsManager into
   * instance.momentManager.
   */
  private final Provider<MomentManager> swizzlerProvider;
  private final Provider<MutualsManager> momentManagerProvider;

  public NearbyPresenter_MembersInjector(
      MembersInjector<ViewPresenter<NearbyView>> supertypeInjector,
      Provider<KnockKnockApplication> applicationProvider,
      Provider<KnockKnockActivity> activityProvider,
      Provider<LayerCache> layerCacheProvider,
      Provider<TeltetroParticipantProvider> participantProviderProvider,
      Provider<LayerChatManager> chatManagerProvider,
      Provider<MomentManager> swizzlerProvider,
      Provider<MutualsManager> momentManagerProvider) {
    // Assertions run only when enabled, so without them a null provider surfaces as a
    // NullPointerException at its get() call during the first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert layerCacheProvider != null;
    this.layerCacheProvider = layerCacheProvider;
    assert participantProviderProvider != null;
    this.participantProviderProvider = participantProviderProvider;
    assert chatManagerProvider != null;
    this.chatManagerProvider = chatManagerProvider;
    assert swizzlerProvider != null;
    this.swizzlerProvider = swizzlerProvider;
    assert momentManagerProvider != null;
    this.momentManagerProvider = momentManagerProvider;
  }

  @Override
  public void injectMembers(NearbyPresenter instance) {
    // A null target fails with an explicit message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in field order. A provider that throws leaves the fields before it filled
    // and the later ones unset.
    supertypeInjector.injectMembers(instance);
    instance.application = applicationProvider.get();
    instance.activity = activityProvider.get();
    instance.layerCache = layerCacheProvider.get();
    instance.participantProvider = participantProviderProvider.get();
    instance.chatManager = chatManagerProvider.get();
    instance.swizzler = swizzlerProvider.get();
    instance.momentManager = momentManagerProvider.get();
  }

  /**
   * Static entry point used by the nearby component. Its arguments go to the constructor in the
   * same order.
   */
  public static MembersInjector<NearbyPresenter> create(
      MembersInjector<ViewPresenter<NearbyView>> supertypeInjector,
      Provider<KnockKnockApplication> applicationProvider,
      Provider<KnockKnockActivity> activityProvider,
      Provider<LayerCache> layerCacheProvider,
      Provider<TeltetroParticipantProvider> participantProviderProvider,
      Provider<LayerChatManager> chatManagerProvider,
      Provider<MomentManager> swizzlerProvider,
      Provider<MutualsManager> momentManagerProvider) {
    return new NearbyPresenter_MembersInjector(supertypeInjector, applicationProvider,
        activityProvider, layerCacheProvider, participantProviderProvider, chatManagerProvider,
        swizzlerProvider, momentManagerProvider);
  }
}
