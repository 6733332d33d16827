package com.teltetro.knockknock.activity;

import android.util.Size;
import android.view.LayoutInflater;

import c.v;

import com.teltetro.ble.BleManager;
import com.teltetro.knockknock.analytics.AnalyticsTracker;
import com.teltetro.knockknock.app.KnockKnockApplication;
import com.teltetro.knockknock.injection.ActivityFactory;
import com.teltetro.knockknock.modules.HistoryDataProviderFactory;
import com.teltetro.knockknock.injection.LayoutInflaterFactory;
import com.teltetro.knockknock.creation.MomentListenerList;
import com.teltetro.knockknock.creation.MomentManager;
import com.teltetro.knockknock.discovery.NsdDiscoveryManager;
import com.teltetro.knockknock.chat.TeltetroParticipantProvider;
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
 * Each provide method casts what its field's get() returns to the declared type; a wrong type
 * fails with ClassCastException at the call.
 */
public final class DaggerKnockKnockActivity_Component implements ActivityComponent {
  private d.a.a_2 provideAppliationProvider;
  private d.a.a_2 activityProvider;
  private d.a.a_2 provideInflaterProvider;
  private d.a.a_2 provideHistoryDataProvider;
  private d.a.a_2 provideMomentSwizzlerProvider;
  private d.a.a_2 provideScreenSizeProvider;
  private d.a.a_2 providePushManagerProvider;
  private d.a.a_2 provideChatManagerProvider;
  private d.a.a_2 provideLayerCacheProvider;
  private d.a.a_2 provideParticipantProvider;
  private d.a.a_2 provideLayerClientProvider;
  private d.a.a_2 provideNetServicesManagerProvider;
  private d.a.a_2 provideSwizzlerListenerManagerProvider;
  private d.a.a_2 provideMomentServiceProvider;
  private d.a.a_2 provideBranchProvider;
  private d.a.a_2 provideLogServiceProvider;
  private d.a.a_2 provideStateParcelerProvider;
  private a.a_2 tintedButtonMembersInjector;
  private a.a_2 tintedImageButtonMembersInjector;
  
  DaggerKnockKnockActivity_Component(DaggerKnockKnockActivity_Component$Builder builder) {  
    // Checked only when assertions are enabled; builder() followed by build() always passes a
    // non-null builder.
    assert builder != null;
    initialize(builder);
  }
  
  public static DaggerKnockKnockActivity_Component$Builder builder() {  
    return new DaggerKnockKnockActivity_Component$Builder();
  }

  private void initialize(final DaggerKnockKnockActivity_Component$Builder builder) {
    // These take the builder itself, so ApplicationProvider reads builder.component on every
    // get(), not once here.
    this.provideAppliationProvider = new ApplicationProvider(this, builder);
    this.provideStateParcelerProvider = new StateParcelerFactory(this, builder);
    this.provideMomentServiceProvider = new MomentServiceFactory(this, builder);
    this.provideBranchProvider = new BranchFactory(this, builder);
    this.provideLogServiceProvider = new LogServiceFactory(this, builder);
    this.provideMomentSwizzlerProvider = new MomentSwizzlerFactory(this, builder);
    this.provideScreenSizeProvider = new ScreenSizeFactory(this, builder);
    this.provideSwizzlerListenerManagerProvider = new SwizzlerListenerManagerFactory(this, builder);
    this.providePushManagerProvider = new PushManagerFactory(this, builder);
    this.provideChatManagerProvider = new ChatManagerFactory(this, builder);
    this.provideLayerClientProvider = new LayerClientFactory(this, builder);
    this.provideLayerCacheProvider = new LayerCacheFactory(this, builder);
    this.provideParticipantProvider = new ParticipantProviderFactory(this, builder);
    this.provideNetServicesManagerProvider = new NetServicesManagerFactory(this, builder);
    // provideLogServiceProvider must be assigned above, or both button injectors would receive
    // null.
    this.tintedButtonMembersInjector = TintedButton_MembersInjector.create(a.a.b_2.a(), provideLogServiceProvider);
    this.tintedImageButtonMembersInjector = TintedImageButton_MembersInjector.create(a.a.b_2.a(), provideLogServiceProvider);
    // These three come from the ActivityModule rather than from the AppComponent.
    this.activityProvider = ActivityFactory.create(builder.activityModule);
    this.provideInflaterProvider = LayoutInflaterFactory.create(builder.activityModule);
    this.provideHistoryDataProvider = a.a.d_2.a(HistoryDataProviderFactory.create(builder.activityModule));
  }

  @Override
  public KnockKnockApplication provideAppliation() {
    return (KnockKnockApplication) provideAppliationProvider.get();
  }

  @Override
  public v provideStateParceler() {
    return (v) provideStateParcelerProvider.get();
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
  public TeltetroParticipantProvider provideParticipantProvider() {
    return (TeltetroParticipantProvider) provideParticipantProvider.get();
  }

  @Override
  public NsdDiscoveryManager provideNetServicesManager() {
    return (NsdDiscoveryManager) provideNetServicesManagerProvider.get();
  }

  @Override
  public void inject(TintedButton obj) {
    // Uses the injector created with provideLogServiceProvider.
    tintedButtonMembersInjector.injectMembers(obj);
  }

  @Override
  public void inject(TintedImageButton obj) {
    tintedImageButtonMembersInjector.injectMembers(obj);
  }

  public void inject(KnockKnockActivity activity) {
    a.a.b_2.a().injectMembers(activity);
  }

  @Override
  public KnockKnockActivity provideActivity() {
    return (KnockKnockActivity) activityProvider.get();
  }

  @Override
  public LayoutInflater provideInflater() {
    return (LayoutInflater) provideInflaterProvider.get();
  }

  @Override
  public HistoryDataProvider provideHistoryData() {
    return (HistoryDataProvider) provideHistoryDataProvider.get();
  }
}
