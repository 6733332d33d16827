/*
 * Assembles the dependency graph for FUEEnableContactView and its presenter from an
 * ActivityComponent given to the nested Builder. The constructor fills each provider and
 * members-injector field in two passes, and no field changes afterwards. The first pass makes one
 * factory per upstream binding and the tinted-widget injectors. The second adds activity, inflater
 * and history factories, then builds the presenter injector, a ScopedProvider for the presenter
 * and the view injector from fields already set. Provide methods call get() on the matching
 * provider, and inject methods hand the target to a prebuilt injector.
 */
package com.teltetro.knockknock.views.fue;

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
import com.teltetro.knockknock.views.base.TeltetroPresenter;
import com.teltetro.knockknock.views.base.TeltetroPresenter_MembersInjector;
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

public final class DaggerFUEEnableContact_Component implements FUEEnableContact.Component {
  private Provider<KnockKnockApplication> provideApplicationProvider;

  private Provider<StateParceler> provideStateParcelerProvider;

  private Provider<BleManager> provideMomentServiceProvider;

  private Provider<Branch> provideBranchProvider;

  private Provider<AnalyticsTracker> provideLogServiceProvider;

  private Provider<MomentManager> provideMomentSwizzlerProvider;

  private Provider<Size> provideScreenSizeProvider;

  private Provider<MomentListenerList> provideSwizzlerListenerManagerProvider;

  private Provider<KnockSubscriber> providePushManagerProvider;

  private Provider<LayerChatManager> provideChatManagerProvider;

  private Provider<LayerClient> provideLayerClientProvider;

  private Provider<LayerCache> provideLayerCacheProvider;

  private Provider<TeltetroParticipantProvider> provideParticipantProvider;

  private Provider<NsdDiscoveryManager> provideNetServicesManagerProvider;

  private MembersInjector<TintedButton> tintedButtonMembersInjector;

  private MembersInjector<TintedImageButton> tintedImageButtonMembersInjector;

  private Provider<KnockKnockActivity> provideActivityProvider;

  private Provider<LayoutInflater> provideInflaterProvider;

  private Provider<HistoryDataProvider> provideHistoryDataProvider;

  private MembersInjector<TeltetroPresenter> teltetroPresenterMembersInjector;

  private MembersInjector<FUEEnableContact.Presenter> presenterMembersInjector;

  private Provider<FUEEnableContact.Presenter> presenterProvider;

  private MembersInjector<FUEEnableContactView> fUEEnableContactViewMembersInjector;

  /**
   * initialize must run before initialize2: the TeltetroPresenter injector built there captures
   * provideLogServiceProvider, which would still be null if the order were reversed.
   */
  DaggerFUEEnableContact_Component(DaggerFUEEnableContact_Component.Builder builder) {  
    // Active only with assertions enabled. Going through Builder.build() is what ensures the
    // builder is non-null and has its component.
    assert builder != null;
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Builder's no-argument constructor has package access, so callers elsewhere begin here and
   * finish with component(...) and then build().
   */
  public static DaggerFUEEnableContact_Component.Builder builder() {
    return new DaggerFUEEnableContact_Component.Builder();
  }

  private void initialize(final DaggerFUEEnableContact_Component.Builder builder) {  
    // This pass only constructs factory objects, each given this component and the builder. None
    // of their get() methods runs during construction.
    this.provideApplicationProvider = new EnableContactApplicationFactory(this, builder);  
    this.provideStateParcelerProvider = new FUEEnableContactStateParcelerFactory(this, builder);  
    this.provideMomentServiceProvider = new FUEEnableContactMomentServiceFactory(this, builder);  
    this.provideBranchProvider = new FUEEnableContactBranchFactory(this, builder);  
    // The widget injectors later in this method read this field when they are created. It has to
    // be assigned first, or they would receive null.
    this.provideLogServiceProvider = new FUEEnableContactLogServiceFactory(this, builder);  
    this.provideMomentSwizzlerProvider = new FUEEnableContactMomentSwizzlerFactory(this, builder);  
    this.provideScreenSizeProvider = new FUEEnableContactScreenSizeFactory(this, builder);  
    this.provideSwizzlerListenerManagerProvider = new FUEEnableContactSwizzlerListenerManagerFactory(this, builder);  
    this.providePushManagerProvider = new FUEEnableContactPushManagerFactory(this, builder);  
    this.provideChatManagerProvider = new EnableContactChatManagerFactory(this, builder);  
    this.provideLayerClientProvider = new EnableContactLayerClientFactory(this, builder);  
    this.provideLayerCacheProvider = new EnableContactLayerCacheFactory(this, builder);  
    this.provideParticipantProvider = new EnableContactParticipantProviderFactory(this, builder);  
    this.provideNetServicesManagerProvider = new EnableContactNetServicesManagerFactory(this, builder);  
    // With the no-op supertype injector, injecting a TintedButton covers only what this injector
    // fills from the log service provider, and nothing for its superclasses.
    this.tintedButtonMembersInjector = TintedButton_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(), provideLogServiceProvider);  
    this.tintedImageButtonMembersInjector = TintedImageButton_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(), provideLogServiceProvider);  
  }

  private void initialize2(final DaggerFUEEnableContact_Component.Builder builder) {  
    // Assigned ahead of presenterMembersInjector, which captures it when created.
    this.provideActivityProvider = new EnableContactActivityFactory(this, builder);  
    this.provideInflaterProvider = new EnableContactLayoutInflaterFactory(this, builder);  
    this.provideHistoryDataProvider = new EnableContactHistoryDataProviderFactory(this, builder);  
    // Needed before presenterMembersInjector, which uses it as the supertype step.
    this.teltetroPresenterMembersInjector = TeltetroPresenter_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(), provideLogServiceProvider);  
    // Chaining means a presenter injected here gets the TeltetroPresenter base members from the
    // log service provider as well as its own activity member.
    this.presenterMembersInjector =
        FUEEnableContact$Presenter_MembersInjector.create(
            teltetroPresenterMembersInjector, provideActivityProvider);  
    // ScopedProvider remembers the first presenter the factory produces and returns it on every
    // later get(). The factory fills each new presenter with presenterMembersInjector.
    this.presenterProvider =
        ScopedProvider.create(FUEEnableContact$Presenter_Factory.create(presenterMembersInjector));  
    // Unlike the presenter injector, this one is given only the presenter provider. The view
    // receives the shared presenter but no activity from this component.
    this.fUEEnableContactViewMembersInjector = FUEEnableContactView_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(), presenterProvider);  
  }


  /**
   * Provision methods forward straight to get() and cache nothing, so whether calls return the
   * same object is decided by the factory behind each field.
   */
  @Override
  public KnockKnockApplication provideApplication() {
    return provideApplicationProvider.get();
  }

  @Override
  public StateParceler provideStateParceler() {
    return provideStateParcelerProvider.get();
  }

  @Override
  public BleManager provideMomentService() {
    return provideMomentServiceProvider.get();
  }

  @Override
  public Branch provideBranch() {
    return provideBranchProvider.get();
  }

  @Override
  public AnalyticsTracker provideLogService() {
    return provideLogServiceProvider.get();
  }

  @Override
  public MomentManager provideMomentSwizzler() {
    return provideMomentSwizzlerProvider.get();
  }

  @Override
  public Size provideScreenSize() {
    return provideScreenSizeProvider.get();
  }

  @Override
  public MomentListenerList provideSwizzlerListenerManager() {
    return provideSwizzlerListenerManagerProvider.get();
  }

  @Override
  public KnockSubscriber providePushManager() {
    return providePushManagerProvider.get();
  }

  @Override
  public LayerChatManager provideChatManager() {
    return provideChatManagerProvider.get();
  }

  @Override
  public LayerClient provideLayerClient() {
    return provideLayerClientProvider.get();
  }

  @Override
  public LayerCache provideLayerCache() {
    return provideLayerCacheProvider.get();
  }

  @Override
  public TeltetroParticipantProvider provideParticipantProvider() {
    return provideParticipantProvider.get();
  }

  @Override
  public NsdDiscoveryManager provideNetServicesManager() {
    return provideNetServicesManagerProvider.get();
  }

  @Override
  public void inject(TintedButton view) {
    tintedButtonMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(TintedImageButton view) {
    tintedImageButtonMembersInjector.injectMembers(view);
  }

  /**
   * The no-op injector makes this a pass-through: the activity gets no fields set by this
   * component.
   */
  public void inject(KnockKnockActivity activity) {
    MembersInjectors.<KnockKnockActivity>noOp().injectMembers(activity);
  }

  @Override
  public KnockKnockActivity provideActivity() {
    return provideActivityProvider.get();
  }

  @Override
  public LayoutInflater provideInflater() {
    return provideInflaterProvider.get();
  }

  @Override
  public HistoryDataProvider provideHistoryData() {
    return provideHistoryDataProvider.get();
  }

  /**
   * Two views injected through this same component see one presenter. A newly built component
   * would create its own ScopedProvider and a new presenter.
   */
  @Override
  public void inject(FUEEnableContactView enableContactView) {
    fUEEnableContactViewMembersInjector.injectMembers(enableContactView);
  }

  /**
   * Holds the single required ActivityComponent. This builder object is passed on to every factory
   * during construction.
   */
  public static final class Builder {
    ActivityComponent component;

    Builder() {}

    public FUEEnableContact.Component build() {
      // For instance, builder().build() without component(...) throws IllegalStateException here,
      // so no half-wired graph is created.
      if (component == null) {
        throw new IllegalStateException("component must be set");
      }
      return new DaggerFUEEnableContact_Component(this);
    }

    public Builder component(ActivityComponent component) {
      // A null argument fails immediately with NullPointerException. A repeated call overwrites
      // the earlier component, and the method returns this for chaining.
      if (component == null) {
        throw new NullPointerException("component");
      }
      this.component = component;
      return this;
    }
  }
}
