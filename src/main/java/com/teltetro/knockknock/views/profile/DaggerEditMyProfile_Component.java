/*
 * Wires the dependencies for the edit-my-profile screen from the ActivityComponent in its Builder,
 * exposes them through provide methods, and injects tinted widgets and EditMyProfileView. The
 * constructor calls initialize once to create every Provider and MembersInjector. Injectors are
 * built after the providers they capture, and the view injector is built last because it needs the
 * scoped presenter provider. A single presenter instance is shared by all views that one component
 * injects. The Builder must receive a non-null ActivityComponent before build().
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
 * The field declaration order differs from the assignment order in initialize. That has no effect,
 * because only initialize writes these fields and none has an initializer.
 */
public final class DaggerEditMyProfile_Component implements EditMyProfile.Component {
  private MembersInjector tintedButtonMembersInjector;

  private MembersInjector tintedImageButtonMembersInjector;

  private Provider provideActivityProvider;

  private Provider provideInflaterProvider;

  private Provider provideHistoryDataProvider;

  private Provider provideBranchProvider;

  private Provider provideScreenSizeProvider;

  /**
   * Supplies the screen size and the activity to each presenter the factory creates.
   */
  private MembersInjector presenterMembersInjector;

  /**
   * Caches the presenter after the first get(), so each EditMyProfileView injected by this
   * component gets that same object.
   */
  private Provider presenterProvider;

  private MembersInjector editMyProfileViewMembersInjector;

  private Provider provideApplicationProvider;

  private Provider provideStateParcelerProvider;

  private Provider provideMomentServiceProvider;

  private Provider provideMomentSwizzlerProvider;

  private Provider provideSwizzlerListenerManagerProvider;

  private Provider providePushManagerProvider;

  private Provider provideChatManagerProvider;

  private Provider provideLayerClientProvider;

  private Provider provideLayerCacheProvider;

  private Provider provideParticipantProvider;

  private Provider provideLogServiceProvider;

  private Provider provideNetServicesManagerProvider;

  /**
   * Package-private. Builder.build reaches it only after confirming that the ActivityComponent is
   * set.
   */
  DaggerEditMyProfile_Component(DaggerEditMyProfile_Component.Builder builder) {
    // Active only with assertions enabled. Otherwise a null builder goes straight into initialize
    // and is passed on to each provider.
    assert builder != null;
    initialize(builder);
  }

  public static DaggerEditMyProfile_Component.Builder builder() {
    return new DaggerEditMyProfile_Component.Builder();
  }

  /**
   * The unchecked suppression covers raw Provider fields passed into generic create methods. The
   * provide methods below cast each result back to its concrete type.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DaggerEditMyProfile_Component.Builder builder) {

    // Each provider is constructed with this component and the builder. Nothing calls get() during
    // initialize, so no dependency instance is requested while wiring.
    this.provideApplicationProvider =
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

    // Placed after provideLogServiceProvider is set. The field's value at this moment is what the
    // injector stores, so moving this up would store null and break injection of every
    // TintedButton.
    this.tintedButtonMembersInjector =
        TintedButton_MembersInjector.create(
            MembersInjectors.noOp(), provideLogServiceProvider);

    // Shares the log service provider with the button injector above.
    this.tintedImageButtonMembersInjector =
        TintedImageButton_MembersInjector.create(
            MembersInjectors.noOp(), provideLogServiceProvider);

    this.provideActivityProvider =
        new MyProfileActivityFactory(this, builder);

    this.provideInflaterProvider =
        new MyProfileInflaterFactory(this, builder);

    this.provideHistoryDataProvider =
        new MyProfileHistoryDataFactory(this, builder);

    // Both inputs must already be assigned. provideScreenSizeProvider is set earlier and
    // provideActivityProvider is set just above, so reordering these blocks would pass null into
    // the presenter's injector.
    this.presenterMembersInjector =
        EditMyProfile$Presenter_MembersInjector.create(
            MembersInjectors.noOp(),
            provideScreenSizeProvider,
            provideActivityProvider);

    // ScopedProvider wraps the factory so that the first presenter created is reused for every
    // later request.
    this.presenterProvider =
        ScopedProvider.create(
            EditMyProfile$Presenter_Factory.create(presenterMembersInjector));

    // Kept after presenterProvider is assigned. The view receives only the presenter from here.
    this.editMyProfileViewMembersInjector =
        EditMyProfileView_MembersInjector.create(
            MembersInjectors.noOp(),
            presenterProvider);
  }

  @Override
  public KnockKnockApplication provideApplication() {
    // The cast follows from the raw Provider field. A mismatched type would throw
    // ClassCastException on this call, not while the graph is being wired.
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
    // Reads the same screen-size provider that the presenter injector uses, so callers and the
    // presenter draw from one source.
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
  public void inject(TintedButton view) {
    // Fills the button through the log service provider that provideLogService also reads.
    tintedButtonMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(TintedImageButton view) {
    tintedImageButtonMembersInjector.injectMembers(view);
  }

  public void inject(KnockKnockActivity activity) {
    // The noOp injector writes nothing, so the activity is returned from the call unchanged.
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
  public void inject(EditMyProfileView view) {
    // The first view injected triggers creation and injection of the presenter, with screen size
    // and activity. Later views receive that same presenter.
    editMyProfileViewMembersInjector.injectMembers(view);
  }

  /**
   * Holds the one required input. The same Builder instance is handed to every provider built in
   * initialize.
   */
  public static final class Builder {
    ActivityComponent component;

    Builder() {}

    public EditMyProfile.Component build() {
      // Throws IllegalStateException if no ActivityComponent was set. Each call returns a fresh
      // component with its own scoped presenter.
      if (component == null) {
        throw new IllegalStateException("component must be set");
      }
      return new DaggerEditMyProfile_Component(this);
    }

    public Builder component(ActivityComponent component) {
      // Null is rejected immediately with NullPointerException. A second call overwrites the
      // first, and returning this allows chaining.
      if (component == null) {
        throw new NullPointerException("component");
      }
      this.component = component;
      return this;
    }
  }
}
