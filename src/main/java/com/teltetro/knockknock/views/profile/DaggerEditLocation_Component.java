/*
 * Builds the dependencies for the edit-location screen from the ActivityComponent held by its
 * Builder, then hands them out through provide methods and fills injectable fields on views. The
 * constructor runs initialize once. initialize creates every Provider and MembersInjector and
 * stores it in a field, and the public methods only read those fields afterwards. The presenter
 * sits behind a ScopedProvider, so every EditLocationView injected by one component receives the
 * same presenter. Callers go through builder(), then component(...), then build().
 */
package com.teltetro.knockknock.views.profile;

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
 * Fields are raw Provider and MembersInjector types that are assigned only inside initialize and
 * never reassigned, so every public method works against the graph fixed at construction.
 */
public final class DaggerEditLocation_Component implements EditLocation.Component {
  private Provider provideBranchProvider;

  private Provider provideStateParcelerProvider;

  private Provider provideMomentServiceProvider;

  private Provider provideLogServiceProvider;

  private Provider provideMomentSwizzlerProvider;

  private Provider provideScreenSizeProvider;

  private Provider provideSwizzlerListenerManagerProvider;

  private Provider providePushManagerProvider;

  private Provider provideApplicationProvider;

  private MembersInjector tintedButtonMembersInjector;

  private MembersInjector tintedImageButtonMembersInjector;

  private Provider provideActivityProvider;

  private Provider provideInflaterProvider;

  private Provider provideHistoryDataProvider;

  /**
   * Holds the activity provider for the presenter. The presenter factory applies it to each
   * presenter it creates, so the activity field is set before the presenter is handed out.
   */
  private MembersInjector presenterMembersInjector;

  private Provider presenterProvider;

  /**
   * Carries only the presenter provider, so injecting an EditLocationView sets its presenter and
   * nothing else.
   */
  private MembersInjector editLocationViewMembersInjector;

  /**
   * Package-private. Builder.build is the route shown here, and it has already checked that an
   * ActivityComponent was supplied.
   */
  DaggerEditLocation_Component(DaggerEditLocation_Component.Builder builder) {
    // Checked only when the JVM runs with assertions enabled. With assertions off, a null builder
    // is passed into initialize unchecked.
    assert builder != null;
    initialize(builder);
  }

  public static DaggerEditLocation_Component.Builder builder() {
    return new DaggerEditLocation_Component.Builder();
  }

  /**
   * The unchecked warnings come from passing raw Provider fields into generic factory methods.
   * Every provide method below casts its result for the same reason.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DaggerEditLocation_Component.Builder builder) {

    // Each provider object is given this component and the builder. initialize never calls get(),
    // so no dependency instance is requested while the providers are being wired.
    this.provideApplicationProvider =
        new ApplicationProvider(this, builder);

    this.provideStateParcelerProvider =
        new LocationStateParcelerFactory(this, builder);

    this.provideMomentServiceProvider =
        new LocationMomentServiceFactory(this, builder);

    this.provideBranchProvider =
        new LocationBranchFactory(this, builder);

    this.provideLogServiceProvider =
        new LocationLogServiceFactory(this, builder);

    this.provideMomentSwizzlerProvider =
        new LocationMomentSwizzlerFactory(this, builder);

    this.provideScreenSizeProvider =
        new LocationScreenSizeFactory(this, builder);

    this.provideSwizzlerListenerManagerProvider =
        new LocationSwizzlerListenerFactory(this, builder);

    this.providePushManagerProvider =
        new LocationPushManagerFactory(this, builder);

    // These five fields are declared further down the class but are assigned here like the others.
    // None has an initializer, so where the declaration sits has no effect.
    this.provideChatManagerProvider =
        new EditLocationChatManagerProvider(this, builder);

    this.provideLayerClientProvider =
        new LayerClientProvider(this, builder);

    this.provideLayerCacheProvider =
        new LocationLayerCacheFactory(this, builder);

    this.provideParticipantProvider =
        new LocationParticipantProviderFactory(this, builder);

    this.provideNetServicesManagerProvider =
        new LocationNetServicesFactory(this, builder);

    // Must follow the assignment of provideLogServiceProvider. The current field value is passed
    // in, so moving this line higher would hand the injector null and break injection of every
    // TintedButton.
    this.tintedButtonMembersInjector =
        TintedButton_MembersInjector.create(
            MembersInjectors.noOp(), provideLogServiceProvider);

    // Uses the same log service provider as the button injector. Tinted buttons and tinted image
    // buttons therefore draw from one source.
    this.tintedImageButtonMembersInjector =
        TintedImageButton_MembersInjector.create(
            MembersInjectors.noOp(), provideLogServiceProvider);

    this.provideActivityProvider =
        new LocationActivityFactory(this, builder);

    this.provideInflaterProvider =
        new LocationInflaterFactory(this, builder);

    this.provideHistoryDataProvider =
        new LocationHistoryDataFactory(this, builder);

    // Depends on provideActivityProvider, which is assigned just above. The activity is the only
    // thing injected into this presenter.
    this.presenterMembersInjector =
        EditLocation$Presenter_MembersInjector.create(
            MembersInjectors.noOp(),
            provideActivityProvider);

    // ScopedProvider keeps the first presenter it gets from the factory and returns that object on
    // every later get(), for as long as this component lives.
    this.presenterProvider =
        ScopedProvider.create(EditLocation$Presenter_Factory.create(presenterMembersInjector));

    // Must stay after presenterProvider is assigned, because the injector keeps whatever provider
    // reference it receives at this point.
    this.editLocationViewMembersInjector =
        EditLocationView_MembersInjector.create(
            MembersInjectors.noOp(),
            presenterProvider);
  }

  @Override
  public KnockKnockApplication provideApplication() {
    // The cast is needed because the field is a raw Provider. A provider returning some other type
    // would fail here with ClassCastException, not during wiring.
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

  private Provider provideChatManagerProvider;

  private Provider provideLayerClientProvider;

  private Provider provideLayerCacheProvider;

  private Provider provideParticipantProvider;

  private Provider provideNetServicesManagerProvider;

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
  public void inject(TintedButton view) {
    // Reads the log service through the same provider as provideLogService, so both routes see
    // whatever that provider returns.
    tintedButtonMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(TintedImageButton view) {
    tintedImageButtonMembersInjector.injectMembers(view);
  }

  public void inject(KnockKnockActivity activity) {
    // The noOp injector sets no field, so the activity passed in is left unchanged.
    MembersInjectors.noOp().injectMembers(activity);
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
  public void inject(EditLocationView view) {
    // The first call creates and injects the presenter, and later calls give each view that same
    // presenter.
    editLocationViewMembersInjector.injectMembers(view);
  }

  /**
   * Collects the single required input, the parent ActivityComponent. The same Builder object is
   * later passed to every provider built in initialize.
   */
  public static final class Builder {
    ActivityComponent component;

    Builder() {}

    public EditLocation.Component build() {
      // Fails with IllegalStateException if component(...) was never called. Each successful call
      // returns a new component with its own providers and its own scoped presenter.
      if (component == null) {
        throw new IllegalStateException("component must be set");
      }
      return new DaggerEditLocation_Component(this);
    }

    public Builder component(ActivityComponent component) {
      // Rejects null at once with NullPointerException, so a missing parent is reported at the
      // call site. Calling this twice keeps the last value, and returning this allows chaining.
      if (component == null) {
        throw new NullPointerException("component");
      }
      this.component = component;
      return this;
    }
  }
}
