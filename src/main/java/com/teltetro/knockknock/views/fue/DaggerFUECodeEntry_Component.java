/*
 * Assembles the dependency graph for FUECodeEntryView and its presenter from an ActivityComponent
 * passed in through the nested Builder. The constructor fills every provider and members-injector
 * field in two passes, and no field is reassigned after it returns. The first pass creates one
 * factory per upstream binding plus injectors for the tinted widgets. The second adds the
 * activity, inflater and history factories and composes the presenter and view injectors from
 * fields already set. Each provide method calls get() on its provider, while the presenter sits
 * behind a ScopedProvider so one instance serves every view this component injects.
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

public final class DaggerFUECodeEntry_Component implements FUECodeEntry.Component {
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

  private MembersInjector<FUECodeEntry.Presenter> presenterMembersInjector;

  private Provider<FUECodeEntry.Presenter> presenterProvider;

  private MembersInjector<FUECodeEntryView> fUECodeEntryViewMembersInjector;

  /**
   * initialize must run before initialize2: the TeltetroPresenter injector built there captures
   * provideLogServiceProvider, which would still be null if the order were flipped.
   */
  DaggerFUECodeEntry_Component(DaggerFUECodeEntry_Component.Builder builder) {  
    // This check runs only when the JVM has assertions enabled. Builder.build() is what guarantees
    // a non-null builder whose component is set.
    assert builder != null;
    initialize(builder);
    initialize2(builder);
  }

  /**
   * The Builder constructor is package-private, so code outside this package starts a graph here,
   * for example builder().component(activityComponent).build().
   */
  public static DaggerFUECodeEntry_Component.Builder builder() {
    return new DaggerFUECodeEntry_Component.Builder();
  }

  private void initialize(final DaggerFUECodeEntry_Component.Builder builder) {  
    // Every assignment in this pass only constructs a factory object from this component and the
    // builder. No get() is called, so nothing is obtained from the upstream graph yet.
    this.provideApplicationProvider = new FUECodeEntryApplicationFactory(this, builder);  
    this.provideStateParcelerProvider = new CodeEntryStateParcelerFactory(this, builder);  
    this.provideMomentServiceProvider = new CodeEntryMomentServiceFactory(this, builder);  
    this.provideBranchProvider = new CodeEntryBranchFactory(this, builder);  
    // Must be assigned before the two widget injectors at the end of this method, which receive
    // the field's current value. Moving it below them would pass them null.
    this.provideLogServiceProvider = new CodeEntryLogServiceFactory(this, builder);  
    this.provideMomentSwizzlerProvider = new CodeEntryMomentSwizzlerFactory(this, builder);  
    this.provideScreenSizeProvider = new CodeEntryScreenSizeFactory(this, builder);  
    this.provideSwizzlerListenerManagerProvider = new CodeEntrySwizzlerListenerManagerFactory(this, builder);  
    this.providePushManagerProvider = new CodeEntryPushManagerFactory(this, builder);  
    this.provideChatManagerProvider = new FUECodeEntryChatManagerFactory(this, builder);  
    this.provideLayerClientProvider = new FUECodeEntryLayerClientFactory(this, builder);  
    this.provideLayerCacheProvider = new LayerCacheProvider(this, builder);  
    this.provideParticipantProvider = new CodeEntryParticipantProviderFactory(this, builder);  
    this.provideNetServicesManagerProvider = new CodeEntryNetServicesManagerFactory(this, builder);  
    // Passing the no-op injector as the supertype step means nothing is injected for
    // TintedButton's superclasses. Only what this injector sets from the log service provider is
    // filled.
    this.tintedButtonMembersInjector = TintedButton_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(), provideLogServiceProvider);  
    // Shares the same log service provider object as the TintedButton injector above.
    this.tintedImageButtonMembersInjector = TintedImageButton_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(), provideLogServiceProvider);  
  }

  private void initialize2(final DaggerFUECodeEntry_Component.Builder builder) {  
    // The activity provider must be set here, before the presenter and view injectors below take
    // it as an argument.
    this.provideActivityProvider = new CodeEntryActivityFactory(this, builder);  
    this.provideInflaterProvider = new CodeEntryLayoutInflaterFactory(this, builder);  
    this.provideHistoryDataProvider = new CodeEntryHistoryDataProviderFactory(this, builder);  
    // Must exist before presenterMembersInjector, which takes it as its supertype step.
    this.teltetroPresenterMembersInjector = TeltetroPresenter_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(), provideLogServiceProvider);  
    // Chaining the TeltetroPresenter injector fills the base-class log service field as well as the
    // activity.
    this.presenterMembersInjector =
        FUECodeEntry$Presenter_MembersInjector.create(
            teltetroPresenterMembersInjector, provideActivityProvider);  
    // ScopedProvider keeps the first presenter the wrapped factory creates and returns that same
    // object on later get() calls. The factory is given presenterMembersInjector to fill each
    // presenter it builds.
    this.presenterProvider =
        ScopedProvider.create(FUECodeEntry$Presenter_Factory.create(presenterMembersInjector));  
    // Receives both the scoped presenter provider and the activity provider, so two views injected
    // by this one component get the same presenter object.
    this.fUECodeEntryViewMembersInjector = FUECodeEntryView_MembersInjector.create(
        (MembersInjector) MembersInjectors.noOp(), presenterProvider, provideActivityProvider);  
  }


  /**
   * This and the other provision methods forward to get() and add no caching. Whether repeated
   * calls return one object depends on the factory behind each field.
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
   * Uses Dagger's no-op injector, so the activity is left as it is and this component sets none of
   * its fields.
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
   * Views that must share a presenter have to go through the same component instance. Building a
   * second component creates a separate ScopedProvider and so a second presenter.
   */
  @Override
  public void inject(FUECodeEntryView codeEntryView) {
    fUECodeEntryViewMembersInjector.injectMembers(codeEntryView);
  }

  /**
   * Carries the one required input, the ActivityComponent. The same builder object is handed to
   * every factory created during construction.
   */
  public static final class Builder {
    ActivityComponent component;

    Builder() {}

    public FUECodeEntry.Component build() {
      // Example: builder().build() with no component set stops here with IllegalStateException,
      // before any factory is created.
      if (component == null) {
        throw new IllegalStateException("component must be set");
      }
      return new DaggerFUECodeEntry_Component(this);
    }

    public Builder component(ActivityComponent component) {
      // Rejects null at the call site instead of leaving it to build(). Calling it again replaces
      // the earlier component, and it returns this for chaining.
      if (component == null) {
        throw new NullPointerException("component");
      }
      this.component = component;
      return this;
    }
  }
}
