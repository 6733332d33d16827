package com.teltetro.knockknock.views.profile;

import android.util.Size;
import android.view.LayoutInflater;

import com.teltetro.ble.BleManager;
import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.app.KnockKnockApplication;
import com.teltetro.knockknock.analytics.AnalyticsTracker;
import com.teltetro.knockknock.creation.MomentListenerList;
import com.teltetro.knockknock.creation.MomentManager;
import com.teltetro.knockknock.discovery.NsdDiscoveryManager;
import com.teltetro.knockknock.participant.ChatParticipantProvider;
import com.teltetro.knockknock.utils.KnockSubscriber;
import com.teltetro.knockknock.utils.LayerChatManager;
import com.teltetro.knockknock.views.home.HistoryDataProvider;
import com.teltetro.knockknock.views.widget.TintedButton;
import com.teltetro.knockknock.views.widget.TintedButton_MembersInjector;
import com.teltetro.knockknock.views.widget.TintedImageButton;
import com.teltetro.knockknock.views.widget.TintedImageButton_MembersInjector;
import com.calroto.atlas.LayerCache;
import com.calroto.sdk.LayerClient;

/**
 * Component for the edit-my-profile screen. It offers the same getters as the other profile
 * components, with EditMyProfileView as its own injection target.
 */
public final class DaggerEditMyProfile_Component implements EditMyProfile$Component {
  private a.a_2 tintedButtonMembersInjector;

  private a.a_2 tintedImageButtonMembersInjector;

  private d.a.a_2 provideActivityProvider;

  private d.a.a_2 provideInflaterProvider;

  private d.a.a_2 provideHistoryDataProvider;

  private d.a.a_2 provideBranchProvider;

  private d.a.a_2 provideScreenSizeProvider;

  private a.a_2 presenterMembersInjector;

  private d.a.a_2 presenterProvider;

  private a.a_2 editMyProfileViewMembersInjector;

  private d.a.a_2 provideAppliationProvider;

  private d.a.a_2 provideStateParcelerProvider;

  private d.a.a_2 provideMomentServiceProvider;

  private d.a.a_2 provideMomentSwizzlerProvider;

  private d.a.a_2 provideSwizzlerListenerManagerProvider;

  private d.a.a_2 providePushManagerProvider;

  private d.a.a_2 provideChatManagerProvider;

  private d.a.a_2 provideLayerClientProvider;

  private d.a.a_2 provideLayerCacheProvider;

  private d.a.a_2 provideParticipantProvider;

  private d.a.a_2 provideLogServiceProvider;

  private d.a.a_2 provideNetServicesManagerProvider;

  /**
   * This constructor is package-private, so code outside this package reaches it only through
   * build(), which has already checked that the parent component is set. The assert runs only when
   * assertions are enabled.
   */
  DaggerEditMyProfile_Component(DaggerEditMyProfile_Component$Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerEditMyProfile_Component$Builder builder() {
    return new DaggerEditMyProfile_Component$Builder();
  }

  /**
   * Steps are ordered so that every provider is assigned before a create call captures it. A
   * provider captured earlier would be passed on as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DaggerEditMyProfile_Component$Builder builder) {

    this.provideAppliationProvider =
        new MyProfileApplicationFactory(this, builder);

    this.provideStateParcelerProvider =
        new StateParcelerProvider(this, builder);

    this.provideMomentServiceProvider =
        new MomentServiceProvider(this, builder);

    this.provideBranchProvider =
        new BranchProvider(this, builder);

    this.provideLogServiceProvider =
        new LogServiceProvider(this, builder);

    this.provideMomentSwizzlerProvider =
        new MomentSwizzlerProvider(this, builder);

    this.provideScreenSizeProvider =
        new ScreenSizeProvider(this, builder);

    this.provideSwizzlerListenerManagerProvider =
        new SwizzlerListenerManagerProvider(this, builder);

    this.providePushManagerProvider =
        new EditMyProfilePushManagerProvider(this, builder);

    this.provideChatManagerProvider =
        new MyProfileChatManagerFactory(this, builder);

    this.provideLayerClientProvider =
        new MyProfileLayerClientFactory(this, builder);

    this.provideLayerCacheProvider =
        new MyProfileLayerCacheFactory(this, builder);

    this.provideParticipantProvider =
        new MyProfileParticipantProviderFactory(this, builder);

    this.provideNetServicesManagerProvider =
        new MyProfileNetServicesFactory(this, builder);

    // Uses the log-service provider assigned earlier in this method. The image-button injector
    // below relies on the same ordering.
    this.tintedButtonMembersInjector =
        TintedButton_MembersInjector.create(
            a.a.b_2.a(), provideLogServiceProvider);

    this.tintedImageButtonMembersInjector =
        TintedImageButton_MembersInjector.create(
            a.a.b_2.a(), provideLogServiceProvider);

    this.provideActivityProvider =
        new MyProfileActivityFactory(this, builder);

    this.provideInflaterProvider =
        new MyProfileInflaterFactory(this, builder);

    this.provideHistoryDataProvider =
        new MyProfileHistoryDataFactory(this, builder);

    // The screen-size and activity providers are both assigned above and are passed by position.
    // Their order has to match the parameters of create.
    this.presenterMembersInjector =
        EditMyProfile$Presenter_MembersInjector.create(
            a.a.b_2.a(),
            provideScreenSizeProvider,
            provideActivityProvider);

    // Depends on presenterMembersInjector, and the view injector below depends on this provider,
    // so these three steps cannot be reordered.
    this.presenterProvider =
        a.a.d_2.a(
            EditMyProfile$Presenter_Factory.create(presenterMembersInjector));

    this.editMyProfileViewMembersInjector =
        EditMyProfileView_MembersInjector.create(
            a.a.b_2.a(),
            presenterProvider);
  }

  /**
   * Each getter goes through its provider on every call and casts the result. A provider returning
   * a different type fails here with ClassCastException.
   */
  @Override
  public KnockKnockApplication provideAppliation() {
    return (KnockKnockApplication) provideAppliationProvider.get();
  }

  @Override
  public c.v provideStateParceler() {
    return (c.v) provideStateParcelerProvider.get();
  }

  @Override
  public BleManager provideMomentService() {
    return (BleManager) provideMomentServiceProvider.get();
  }

  @Override
  public io.a.a.e_2 provideBranch() {
    return (io.a.a.e_2) provideBranchProvider.get();
  }

  @Override
  public AnalyticsTracker provideLogService() {
    return (AnalyticsTracker) provideLogServiceProvider.get();
  }

  @Override
  public MomentManager provideMomentSwizzler() {
    return (MomentManager) provideMomentSwizzlerProvider.get();
  }

  @Override
  public Size provideScreenSize() {
    return (Size) provideScreenSizeProvider.get();
  }

  @Override
  public MomentListenerList provideSwizzlerListenerManager() {
    return (MomentListenerList) provideSwizzlerListenerManagerProvider.get();
  }

  @Override
  public KnockSubscriber providePushManager() {
    return (KnockSubscriber) providePushManagerProvider.get();
  }

  @Override
  public LayerChatManager provideChatManager() {
    return (LayerChatManager) provideChatManagerProvider.get();
  }

  @Override
  public LayerClient provideLayerClient() {
    return (LayerClient) provideLayerClientProvider.get();
  }

  @Override
  public LayerCache provideLayerCache() {
    return (LayerCache) provideLayerCacheProvider.get();
  }

  @Override
  public ChatParticipantProvider provideParticipantProvider() {
    return (ChatParticipantProvider) provideParticipantProvider.get();
  }

  @Override
  public NsdDiscoveryManager provideNetServicesManager() {
    return (NsdDiscoveryManager) provideNetServicesManagerProvider.get();
  }

  @Override
  public void inject(TintedButton view) {
    tintedButtonMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(TintedImageButton view) {
    tintedImageButtonMembersInjector.injectMembers(view);
  }

  public void inject(KnockKnockActivity activity) {
    a.a.b_2.a().injectMembers(activity);
  }

  @Override
  public KnockKnockActivity provideActivity() {
    return (KnockKnockActivity) provideActivityProvider.get();
  }

  @Override
  public LayoutInflater provideInflater() {
    return (LayoutInflater) provideInflaterProvider.get();
  }

  @Override
  public HistoryDataProvider provideHistoryData() {
    return (HistoryDataProvider) provideHistoryDataProvider.get();
  }

  @Override
  public void inject(EditMyProfileView view) {
    editMyProfileViewMembersInjector.injectMembers(view);
  }
}
