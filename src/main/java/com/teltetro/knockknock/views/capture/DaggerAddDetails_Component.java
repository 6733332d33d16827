/*
 * Wires the add-details screen's object graph. Provision methods expose services whose providers
 * are built from the builder, which holds only a parent ActivityComponent. The component also
 * injects AddDetailsView, TintedButton and TintedImageButton. initialize creates one provider per
 * service and then layers members injectors on top. The last of these gives every AddDetailsView
 * injected by the same component one shared presenter. Instances come only from builder(), which
 * requires an ActivityComponent.
 */
package com.teltetro.knockknock.views.capture;

import android.util.Size;
import android.view.LayoutInflater;

import com.teltetro.ble.BleManager;
import com.teltetro.knockknock.activity.ActivityComponent;
import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.analytics.AnalyticsTracker;
import com.teltetro.knockknock.app.KnockKnockApplication;
import com.teltetro.knockknock.chat.TeltetroParticipantProvider;
import com.teltetro.knockknock.creation.MomentListenerList;
import com.teltetro.knockknock.creation.MomentManager;
import com.teltetro.knockknock.discovery.NsdDiscoveryManager;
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
 * Every provider and injector field is raw, so each provision method casts the provider's result
 * to its declared return type.
 */
public final class DaggerAddDetails_Component implements AddDetails.Component {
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
  private MembersInjector addDetailsViewMembersInjector;

  /**
   * This constructor is package-private. Callers must go through builder() and build(), which
   * checks that the parent component is set.
   */
  DaggerAddDetails_Component(DaggerAddDetails_Component.Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerAddDetails_Component.Builder builder() {
    return new DaggerAddDetails_Component.Builder();
  }

  /**
   * The order of these assignments matters. Each create call captures the current field value, so
   * a provider must be assigned before any injector that takes it. For example, moving the
   * presenterProvider line below addDetailsViewMembersInjector would hand a null provider to
   * AddDetailsView_MembersInjector.create.
   */
  private void initialize(final DaggerAddDetails_Component.Builder builder) {
    // Each factory receives this component and the builder. The builder carries only the parent
    // ActivityComponent, so that is all it can give them.
    this.provideApplicationProvider = new ApplicationFactory(this, builder);
    this.provideStateParcelerProvider = new StateParcelerFactory(this, builder);
    this.provideMomentServiceProvider = new AddDetailsMomentServiceProvider(this, builder);
    this.provideBranchProvider = new AddDetailsBranchProvider(this, builder);
    this.provideLogServiceProvider = new AddDetailsLogServiceProvider(this, builder);
    this.provideMomentSwizzlerProvider = new AddDetailsMomentSwizzlerProvider(this, builder);
    this.provideScreenSizeProvider = new AddDetailsScreenSizeProvider(this, builder);
    this.provideSwizzlerListenerManagerProvider = new AddDetailsSwizzlerListenerManagerProvider(this, builder);
    this.providePushManagerProvider = new AddDetailsPushManagerProvider(this, builder);
    this.provideChatManagerProvider = new ChatManagerFactory(this, builder);
    this.provideLayerClientProvider = new LayerClientFactory(this, builder);
    this.provideLayerCacheProvider = new LayerCacheFactory(this, builder);
    this.provideParticipantProvider = new ParticipantProviderFactory(this, builder);
    this.provideNetServicesManagerProvider = new NetServicesManagerFactory(this, builder);
    // TintedButton and TintedImageButton get only the log service provider. The no-op supertype
    // injector leaves their inherited members alone.
    this.tintedButtonMembersInjector = TintedButton_MembersInjector.create(
        MembersInjectors.noOp(), 
        provideLogServiceProvider);
    this.tintedImageButtonMembersInjector = TintedImageButton_MembersInjector.create(
        MembersInjectors.noOp(), 
        provideLogServiceProvider);
    this.provideActivityProvider = new ActivityFactory(this, builder);
    this.provideInflaterProvider = new LayoutInflaterFactory(this, builder);
    this.provideHistoryDataProvider = new HistoryDataFactory(this, builder);
    // The presenter is injected with the moment swizzler and activity providers. The scoped
    // wrapper below keeps the result of the factory's first get.
    this.presenterMembersInjector = AddDetails$Presenter_MembersInjector.create(
        MembersInjectors.noOp(), 
        provideMomentSwizzlerProvider, 
        provideActivityProvider);
    // Scoped: the presenter is created once per component
    this.presenterProvider = ScopedProvider.create(
      AddDetails$Presenter_Factory.create(
          presenterMembersInjector));
    // AddDetailsView receives the scoped presenter provider, so every view injected by this
    // component gets the same presenter instance.
    this.addDetailsViewMembersInjector = AddDetailsView_MembersInjector.create(
        MembersInjectors.noOp(), 
        presenterProvider);
  }

  /**
   * Provision methods delegate straight to their providers. Apart from the presenter, no provider
   * here is wrapped in ScopedProvider, so whether a call returns a fresh object depends on the
   * factory.
   */
  @Override
  public KnockKnockApplication provideApplication() {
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

  /**
   * Inject methods pass the target straight to the matching members injector set up in initialize.
   */
  @Override
  public void inject(TintedButton tintedButton) {
    tintedButtonMembersInjector.injectMembers(tintedButton);
  }

  @Override
  public void inject(TintedImageButton tintedImageButton) {
    tintedImageButtonMembersInjector.injectMembers(tintedImageButton);
  }

  /**
   * The no-op injector leaves the activity's fields unchanged, so this call has no effect.
   */
  public void inject(KnockKnockActivity knockKnockActivity) {
    MembersInjectors.<KnockKnockActivity>noOp().injectMembers(knockKnockActivity);
  }

  @Override
  public KnockKnockActivity provideActivity() {
    // provideActivity uses the same provider that was passed to the presenter's members injector,
    // so the presenter and callers of provideActivity draw from one source.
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
  public void inject(AddDetailsView addDetailsView) {
    addDetailsViewMembersInjector.injectMembers(addDetailsView);
  }

  /**
   * Collects the single required dependency, the parent ActivityComponent.
   */
  public static final class Builder {
    ActivityComponent component;

    Builder() {  
    }

    /**
     * Fails with IllegalStateException if component(...) was never called, so no component can
     * exist without its parent.
     */
    public AddDetails.Component build() {
      if (component == null) {
        throw new IllegalStateException("component must be set");
      }
      return new DaggerAddDetails_Component(this);
    }

    /**
     * A null argument is rejected here with a NullPointerException. The null check in build
     * therefore only catches a missing call. Returns this so calls can be chained.
     */
    public Builder component(ActivityComponent component) {
      if (component == null) {
        throw new NullPointerException("component");
      }
      this.component = component;
      return this;
    }
  }
}
