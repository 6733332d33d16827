/*
 * Builds the dependency graph for the share-info screen from a parent ActivityComponent supplied
 * through the Builder. initialize creates one provider per exposed dependency, each given this
 * component and the builder, and then builds the member injectors that read from those providers.
 * The provide methods hand out whatever the matching provider returns, and the inject methods run
 * the matching member injector on the object passed in. The presenter provider is scoped, so every
 * ShareInfoView injected by one component instance shares a single presenter.
 */
package com.teltetro.knockknock.views.shareinfo;

import android.util.Size;
import android.view.LayoutInflater;

import com.teltetro.ble.BleManager;
import com.teltetro.knockknock.activity.ActivityComponent;
import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.app.KnockKnockApplication;
import com.teltetro.knockknock.analytics.AnalyticsTracker;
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

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import flow.StateParceler;
import io.branch.referral.Branch;
import javax.inject.Provider;

/**
 * Fields are raw Provider and MembersInjector types, so every provide method casts the result of
 * get() back to the type it declares.
 */
public final class DaggerShareInfo_Component implements ShareInfo.Component {
  private MembersInjector shareInfoViewMembersInjector;
  private Provider provideApplicationProvider;
  private Provider provideStateParcelerProvider;
  private Provider provideMomentServiceProvider;
  private Provider provideBranchProvider;
  private Provider provideLogServiceProvider;
  private Provider provideMomentSwizzlerProvider;
  private Provider provideScreenSizeProvider;
  private Provider provideSwizzlerListenerManagerProvider;
  private Provider providePushManagerProvider;
  private Provider provideChatManagerProvider;
  private Provider provideLayerClientProvider;
  private Provider provideLayerCacheProvider;
  private Provider provideParticipantProvider;
  private Provider provideNetServicesManagerProvider;
  private MembersInjector tintedButtonMembersInjector;
  private MembersInjector tintedImageButtonMembersInjector;
  private Provider provideActivityProvider;
  private Provider provideInflaterProvider;
  private Provider provideHistoryDataProvider;
  private MembersInjector presenterMembersInjector;
  private Provider presenterProvider;

  /**
   * Package-private, so instances are created only through Builder.build, which has already
   * rejected a missing ActivityComponent.
   */
  DaggerShareInfo_Component(DaggerShareInfo_Component.Builder builder) {  
    // The assert runs only when assertions are enabled, so on a normal runtime the builder's own
    // checks are the real guard.
    assert builder != null;
    initialize(builder);
  }

  public static DaggerShareInfo_Component.Builder builder() {  
    return new DaggerShareInfo_Component.Builder();
  }

  /**
   * The suppression covers the raw Provider and MembersInjector assignments throughout initialize.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DaggerShareInfo_Component.Builder builder) {  
    // Every provider gets the builder, which carries the parent ActivityComponent that these
    // providers are built from.
    this.provideApplicationProvider = new ShareInfoApplicationProvider(this, builder);
    this.provideStateParcelerProvider = new StateParcelerProvider(this, builder);
    this.provideMomentServiceProvider = new ShareInfoMomentServiceProvider(this, builder);
    this.provideBranchProvider = new ShareInfoBranchProvider(this, builder);
    this.provideLogServiceProvider = new ShareInfoLogServiceProvider(this, builder);
    this.provideMomentSwizzlerProvider = new ShareInfoMomentSwizzlerProvider(this, builder);
    this.provideScreenSizeProvider = new ShareInfoScreenSizeProvider(this, builder);
    this.provideSwizzlerListenerManagerProvider = new ShareInfoSwizzlerListenerManagerProvider(this, builder);
    this.providePushManagerProvider = new ShareInfoPushManagerProvider(this, builder);
    this.provideChatManagerProvider = new ChatManagerProvider(this, builder);
    this.provideLayerClientProvider = new LayerClientProvider(this, builder);
    this.provideLayerCacheProvider = new LayerCacheProvider(this, builder);
    this.provideParticipantProvider = new ParticipantProviderProvider(this, builder);
    this.provideNetServicesManagerProvider = new NetServicesManagerProvider(this, builder);
    // The log-service provider was assigned above, and it must be because the injector stores the
    // reference now; moving this line earlier would capture null.
    this.tintedButtonMembersInjector = TintedButton_MembersInjector.create(MembersInjectors.<TintedButton>noOp(), this.provideLogServiceProvider);    
    this.tintedImageButtonMembersInjector = TintedImageButton_MembersInjector.create(MembersInjectors.<TintedImageButton>noOp(), this.provideLogServiceProvider);    
    this.provideActivityProvider = new ActivityProvider(this, builder);
    this.provideInflaterProvider = new InflaterProvider(this, builder);
    this.provideHistoryDataProvider = new HistoryDataProviderProvider(this, builder);
    // Presenter injection sets the activity, inflater and chat manager from the providers above,
    // after a no-op supertype pass.
    this.presenterMembersInjector = ShareInfo$Presenter_MembersInjector.create(MembersInjectors.noOp(), provideActivityProvider, provideInflaterProvider, provideChatManagerProvider);    
    // ScopedProvider keeps the first presenter the factory creates and returns it on each later
    // get, so the factory and its injector run once per component.
    this.presenterProvider = ScopedProvider.create(ShareInfo$Presenter_Factory.create(presenterMembersInjector));    
    // Built last because it needs presenterProvider; each injected ShareInfoView receives the same
    // scoped presenter.
    this.shareInfoViewMembersInjector = ShareInfoView_MembersInjector.create(MembersInjectors.<ShareInfoView>noOp(), presenterProvider);    
  }


  @Override
  public com.teltetro.knockknock.app.KnockKnockApplication provideApplication() {
    return (KnockKnockApplication) provideApplicationProvider.get();
  }


  @Override
  public StateParceler provideStateParceler() {
    return (StateParceler) provideStateParcelerProvider.get();
  }


  @Override
  public BleManager provideMomentService() {
    return (BleManager) provideMomentServiceProvider.get();
  }


  @Override
  public Branch provideBranch() {
    return (Branch) provideBranchProvider.get();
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
  public void inject(TintedButton tintedButton) {
    tintedButtonMembersInjector.injectMembers(tintedButton);
  }


  @Override
  public void inject(TintedImageButton tintedImageButton) {
    tintedImageButtonMembersInjector.injectMembers(tintedImageButton);
  }


  public void inject(KnockKnockActivity activity) {
    MembersInjectors.<KnockKnockActivity>noOp().injectMembers(activity);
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
  public void inject(ShareInfoView shareInfoView) {
    shareInfoViewMembersInjector.injectMembers(shareInfoView);
  }

  /**
   * Collects the parent ActivityComponent before the component is created.
   */
  public static final class Builder {

    ActivityComponent component;
    Builder() {
      super();
    }

    public ShareInfo.Component build() {
      // Leaving out component() fails here with IllegalStateException, not later at first use.
      if(this.component == null) {
        throw new IllegalStateException("component must be set");
      }
      return new DaggerShareInfo_Component(this);
    }

    /**
     * A null argument is rejected right away with NullPointerException, so build can rely on a
     * non-null value once one was set; returns this so calls can be chained.
     */
    public Builder component(ActivityComponent component) {
      if(component == null) {
        throw new NullPointerException("component");
      }
      this.component = component;
      return this;
    }
  }
}
