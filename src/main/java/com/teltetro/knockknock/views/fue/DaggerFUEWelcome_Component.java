/*
 * Sets up the dependency graph for the welcome screen on top of a parent ActivityComponent given
 * to the nested Builder. Building runs initialize once, and it fills the provider and injector
 * fields in an order where each one follows the fields it reads. The provide methods return cast
 * results of those providers. The inject methods fill tinted buttons, the activity and the welcome
 * view. The presenter is held in a ScopedProvider, so one component instance hands the same
 * presenter to every welcome view it injects.
 */
package com.teltetro.knockknock.views.fue;

import android.util.Size;
import android.view.LayoutInflater;

import com.teltetro.ble.BleManager;
import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.analytics.AnalyticsTracker;
import com.teltetro.knockknock.app.KnockKnockApplication;
import com.teltetro.knockknock.creation.MomentListenerList;
import com.teltetro.knockknock.creation.MomentManager;
import com.teltetro.knockknock.discovery.NsdDiscoveryManager;
import com.teltetro.knockknock.chat.TeltetroParticipantProvider;
import com.teltetro.knockknock.utils.KnockSubscriber;
import com.teltetro.knockknock.utils.LayerChatManager;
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

public final class DaggerFUEWelcome_Component implements FUEWelcome.Component {
  /**
   * Gives TintedButton fields the log service, using a no-op supertype step; the image-button
   * injector below follows the same pattern.
   */
  private MembersInjector tintedButtonMembersInjector;

  private MembersInjector tintedImageButtonMembersInjector;

  /**
   * Injects the log service into the presenter's base type and is used only as the supertype step
   * of presenterMembersInjector.
   */
  private MembersInjector teltetroPresenterMembersInjector;

  private MembersInjector presenterMembersInjector;

  /**
   * Builds the presenter on the first get() and returns the cached instance on later calls for the
   * life of this component.
   */
  private Provider presenterProvider;

  private MembersInjector fUEWelcomeViewMembersInjector;

  /**
   * Raw Provider fields whose get() results are cast in the provide methods; a mismatched factory
   * surfaces there as ClassCastException.
   */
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

  private Provider provideActivityProvider;

  private Provider provideInflaterProvider;

  private Provider provideHistoryDataProvider;

  DaggerFUEWelcome_Component(DaggerFUEWelcome_Component.Builder builder) {
    // Evaluated only when assertions are on; build() has already guaranteed a non-null parent.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers chain component(parent) and then build(); build() throws if component was never
   * called.
   */
  public static DaggerFUEWelcome_Component.Builder builder() {
    return new DaggerFUEWelcome_Component.Builder();
  }

  /**
   * Invoked once by the constructor. The create calls capture the current values of the fields
   * passed to them, so each field has to be assigned before use; moving one upward would silently
   * capture null.
   */
  private void initialize(final DaggerFUEWelcome_Component.Builder builder) {

    // Each provider gets this component and the builder, which holds the parent ActivityComponent
    // chosen before build().
    this.provideApplicationProvider = new FUEWelcomeApplicationFactory(this, builder);

    this.provideStateParcelerProvider = new FUEWelcomeStateParcelerFactory(this, builder);

    this.provideMomentServiceProvider = new FUEWelcomeMomentServiceFactory(this, builder);

    this.provideBranchProvider = new FUEWelcomeBranchFactory(this, builder);

    this.provideLogServiceProvider = new FUEWelcomeLogServiceFactory(this, builder);

    this.provideMomentSwizzlerProvider = new FUEWelcomeMomentSwizzlerFactory(this, builder);

    // These three providers use differently named classes but are built the same way, from this
    // component and the builder.
    this.provideScreenSizeProvider = new ScreenSizeProvider(this, builder);

    this.provideSwizzlerListenerManagerProvider =
        new SwizzlerListenerManagerProvider(this, builder);

    this.providePushManagerProvider = new PushManagerProvider(this, builder);

    this.provideChatManagerProvider = new FUEWelcomeChatManagerFactory(this, builder);

    this.provideLayerClientProvider = new FUEWelcomeLayerClientFactory(this, builder);

    this.provideLayerCacheProvider = new FUEWelcomeLayerCacheFactory(this, builder);

    this.provideParticipantProvider = new FUEWelcomeParticipantProviderFactory(this, builder);

    this.provideNetServicesManagerProvider =
        new FUEWelcomeNetServicesManagerFactory(this, builder);

    // Depends on provideLogServiceProvider being assigned above.
    this.tintedButtonMembersInjector =
        TintedButton_MembersInjector.create(
            MembersInjectors.noOp(), provideLogServiceProvider);

    this.tintedImageButtonMembersInjector =
        TintedImageButton_MembersInjector.create(
            MembersInjectors.noOp(), provideLogServiceProvider);

    this.provideActivityProvider = new FUEWelcomeActivityFactory(this, builder);

    this.provideInflaterProvider = new FUEWelcomeLayoutInflaterFactory(this, builder);

    this.provideHistoryDataProvider = new FUEWelcomeHistoryDataProviderFactory(this, builder);

    this.teltetroPresenterMembersInjector =
        TeltetroPresenter_MembersInjector.create(
            MembersInjectors.noOp(), provideLogServiceProvider);

    // Adds the inflater and activity providers to the base injector; both are assigned above, so
    // this must not move earlier.
    this.presenterMembersInjector =
        FUEWelcome$Presenter_MembersInjector.create(
            teltetroPresenterMembersInjector, provideInflaterProvider, provideActivityProvider);

    // The factory constructs each presenter and fills it through presenterMembersInjector, which
    // must already exist.
    this.presenterProvider =
        ScopedProvider.create(FUEWelcome$Presenter_Factory.create(presenterMembersInjector));

    // This view receives only the scoped presenter; it reads presenterProvider and therefore runs
    // last.
    this.fUEWelcomeViewMembersInjector =
        FUEWelcomeView_MembersInjector.create(MembersInjectors.noOp(), presenterProvider);
  }

  @Override
  public KnockKnockApplication provideApplication() {
    // This method only casts; whether the same object comes back on each call is up to the factory
    // behind the provider.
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
  public void inject(TintedButton target) {
    tintedButtonMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(TintedImageButton target) {
    tintedImageButtonMembersInjector.injectMembers(target);
  }

  public void inject(KnockKnockActivity activity) {
    // Uses the no-op injector, so the activity passed in gains no fields.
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
  public void inject(FUEWelcomeView fUEWelcomeView) {
    // Sets the view's presenter; every view injected by one component instance gets the same one.
    fUEWelcomeViewMembersInjector.injectMembers(fUEWelcomeView);
  }

  /**
   * Keeps the parent ActivityComponent until build(); with a package-private constructor, outside
   * code obtains it through builder().
   */
  public static final class Builder {
    com.teltetro.knockknock.activity.ActivityComponent component;

    Builder() {}

    public FUEWelcome.Component build() {
      // Without a parent, IllegalStateException is thrown instead of a component being built with
      // a null parent.
      if (component == null) {
        throw new IllegalStateException("component must be set");
      }
      return new DaggerFUEWelcome_Component(this);
    }

    public Builder component(
        com.teltetro.knockknock.activity.ActivityComponent component) {
      // Null is refused at once; a later call overwrites the stored parent, and the builder is
      // returned for chaining.
      if (component == null) {
        throw new NullPointerException("component");
      }
      this.component = component;
      return this;
    }
  }
}
