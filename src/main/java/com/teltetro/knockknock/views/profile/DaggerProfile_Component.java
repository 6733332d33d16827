/*
 * Assembles the dependencies for the profile screen from the ActivityComponent in its Builder,
 * exposes them through provide methods, and injects tinted widgets and ProfileView. initialize
 * runs once from the constructor. It creates the plain providers first, then the widget injectors,
 * then the presenter injector, the scoped presenter provider and finally the view injector, each
 * built after every provider it captures. The presenter receives the participant provider, the
 * activity and the chat manager. The view receives the shared presenter together with screen size,
 * inflater and activity.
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
 * The fields are raw Provider and MembersInjector types that only initialize assigns. Their
 * declaration order does not follow the wiring order and does not need to.
 */
public final class DaggerProfile_Component implements Profile.Component {
  /**
   * Injects the participant provider, the activity and the chat manager into each presenter the
   * factory builds.
   */
  private MembersInjector presenterMembersInjector;

  /**
   * Returns the same presenter on every get() once the first has been created, for the life of
   * this component.
   */
  private Provider presenterProvider;

  /**
   * Injects the presenter, screen size, inflater and activity into each ProfileView.
   */
  private MembersInjector profileViewMembersInjector;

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

  /**
   * Package-private. Builder.build invokes it only after checking that the ActivityComponent is
   * present.
   */
  DaggerProfile_Component(DaggerProfile_Component.Builder builder) {
    // Evaluated only with assertions enabled. Otherwise a null builder reaches initialize and is
    // passed into each provider.
    assert builder != null;
    initialize(builder);
  }

  public static DaggerProfile_Component.Builder builder() {
    return new DaggerProfile_Component.Builder();
  }

  /**
   * Suppresses the unchecked warnings raised by passing raw Provider fields into generic create
   * methods.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DaggerProfile_Component.Builder builder) {

    // Each provider gets this component and the builder. initialize never calls get(), so no
    // dependency instance is requested during wiring.
    this.provideApplicationProvider =
        new ProfileApplicationProvider(this, builder);

    this.provideStateParcelerProvider =
        new ProfileStateParcelerProvider(this, builder);

    this.provideMomentServiceProvider =
        new ProfileMomentServiceProvider(this, builder);

    this.provideBranchProvider =
        new ProfileBranchProvider(this, builder);

    this.provideLogServiceProvider =
        new ProfileLogServiceProvider(this, builder);

    this.provideMomentSwizzlerProvider =
        new ProfileMomentSwizzlerProvider(this, builder);

    this.provideScreenSizeProvider =
        new ProfileScreenSizeProvider(this, builder);

    this.provideSwizzlerListenerManagerProvider =
        new ProfileSwizzlerListenerProvider(this, builder);

    this.providePushManagerProvider =
        new ProfilePushManagerProvider(this, builder);

    this.provideChatManagerProvider =
        new ProfileChatManagerProvider(this, builder);

    this.provideLayerClientProvider =
        new ProfileLayerClientProvider(this, builder);

    this.provideLayerCacheProvider =
        new ProfileLayerCacheProvider(this, builder);

    this.provideParticipantProvider =
        new ProfileParticipantProvider(this, builder);

    this.provideNetServicesManagerProvider =
        new ProfileNetServicesProvider(this, builder);

    // Needs provideLogServiceProvider to be assigned first. Its current value is captured, so a
    // null captured here would break injection of every TintedButton.
    this.tintedButtonMembersInjector =
        TintedButton_MembersInjector.create(
            MembersInjectors.noOp(), provideLogServiceProvider);

    // Shares the same log service provider as the button injector.
    this.tintedImageButtonMembersInjector =
        TintedImageButton_MembersInjector.create(
            MembersInjectors.noOp(), provideLogServiceProvider);

    this.provideActivityProvider =
        new ProfileActivityProvider(this, builder);

    this.provideInflaterProvider =
        new ProfileInflaterProvider(this, builder);

    this.provideHistoryDataProvider =
        new ProfileHistoryDataProvider(this, builder);

    // All three providers are assigned earlier in this method: participant and chat manager in the
    // first block, and the activity just above. Moving this call upward would capture null for
    // whichever was still unset.
    this.presenterMembersInjector =
        Profile$Presenter_MembersInjector.create(
            MembersInjectors.noOp(),
            provideParticipantProvider,
            provideActivityProvider,
            provideChatManagerProvider);

    // Wrapping the factory in ScopedProvider means the first presenter created is the only one
    // this component hands out.
    this.presenterProvider =
        ScopedProvider.create(Profile$Presenter_Factory.create(presenterMembersInjector));

    // Must follow presenterProvider, screen size, inflater and activity. The activity provider
    // here is the same one given to the presenter injector, so view and presenter see one source.
    this.profileViewMembersInjector =
        ProfileView_MembersInjector.create(
            MembersInjectors.noOp(),
            presenterProvider,
            provideScreenSizeProvider,
            provideInflaterProvider,
            provideActivityProvider);
  }

  @Override
  public KnockKnockApplication provideApplication() {
    // Casting is needed because the field is a raw Provider. A mismatched type surfaces as
    // ClassCastException on this call.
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
    // Reads the same provider the presenter injector captured, so this method and the presenter's
    // chat manager come from one source.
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
    // The noOp injector sets nothing on the activity.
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
  public void inject(ProfileView view) {
    // The first ProfileView injected causes the presenter to be created and injected. Later views
    // get that same presenter plus fresh get() results for screen size, inflater and activity.
    profileViewMembersInjector.injectMembers(view);
  }

  /**
   * Holds the one required input, the parent ActivityComponent. The Builder itself is passed on to
   * every provider.
   */
  public static final class Builder {
    ActivityComponent component;

    Builder() {}

    public Profile.Component build() {
      // Throws IllegalStateException if component(...) was never called. Each call builds an
      // independent component with its own scoped presenter.
      if (component == null) {
        throw new IllegalStateException("component must be set");
      }
      return new DaggerProfile_Component(this);
    }

    public Builder component(ActivityComponent component) {
      // Throws NullPointerException at once for null. Repeated calls keep the last value, and the
      // builder is returned for chaining.
      if (component == null) {
        throw new NullPointerException("component");
      }
      this.component = component;
      return this;
    }
  }
}
