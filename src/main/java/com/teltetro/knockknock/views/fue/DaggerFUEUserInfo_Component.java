/*
 * Assembles the dependency graph for the user-info screen from a parent ActivityComponent supplied
 * through the nested Builder. build() calls the constructor, whose initialize step fills every
 * provider and injector field in dependency order. The provide methods then serve casts of those
 * providers' results. The inject overloads fill tinted buttons, the activity, the user-info view
 * and presenter instances passed in from outside. A ScopedProvider keeps one presenter per
 * component instance, and every view injected through that component is given it.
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

public final class DaggerFUEUserInfo_Component implements FUEUserInfo.Component {
  /**
   * Supplies the log service to TintedButton fields; the supertype step is a no-op, and the
   * image-button injector below is built the same way.
   */
  private MembersInjector tintedButtonMembersInjector;

  private MembersInjector tintedImageButtonMembersInjector;

  /**
   * Base presenter injector carrying the log service; other injectors use it only as their
   * supertype step.
   */
  private MembersInjector teltetroPresenterMembersInjector;

  /**
   * Shared by presenterProvider and by inject(FUEUserInfo.Presenter), so both paths fill the same
   * set of presenter fields.
   */
  private MembersInjector presenterMembersInjector;

  /**
   * ScopedProvider around the presenter factory: the first get() builds the presenter and later
   * calls return that instance.
   */
  private Provider presenterProvider;

  private MembersInjector fUEUserInfoViewMembersInjector;

  /**
   * Untyped providers; the provide methods cast their get() results, so a factory returning the
   * wrong type throws ClassCastException at the call.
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

  DaggerFUEUserInfo_Component(DaggerFUEUserInfo_Component.Builder builder) {
    // Only evaluated with assertions enabled; build() has already checked that the parent
    // component is present.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Start of the required chain builder(), component(parent), build(); skipping component makes
   * build() throw.
   */
  public static DaggerFUEUserInfo_Component.Builder builder() {
    return new DaggerFUEUserInfo_Component.Builder();
  }

  /**
   * Called once from the constructor. Each create call copies the provider references it is given,
   * so every input must be assigned first; reordering would pass null into an injector without any
   * error here.
   */
  private void initialize(final DaggerFUEUserInfo_Component.Builder builder) {

    // Every factory is handed this component and the builder, which holds the parent
    // ActivityComponent chosen before build().
    this.provideApplicationProvider = new FUEUserInfoApplicationFactory(this, builder);

    this.provideStateParcelerProvider = new FUEUserInfoStateParcelerFactory(this, builder);

    this.provideMomentServiceProvider = new FUEUserInfoMomentServiceFactory(this, builder);

    this.provideBranchProvider = new FUEUserInfoBranchFactory(this, builder);

    this.provideLogServiceProvider = new FUEUserInfoLogServiceFactory(this, builder);

    this.provideMomentSwizzlerProvider = new FUEUserInfoMomentSwizzlerFactory(this, builder);

    this.provideScreenSizeProvider = new FUEUserInfoScreenSizeFactory(this, builder);

    this.provideSwizzlerListenerManagerProvider =
        new FUEUserInfoSwizzlerListenerManagerFactory(this, builder);

    this.providePushManagerProvider = new FUEUserInfoPushManagerFactory(this, builder);

    this.provideChatManagerProvider = new FUEUserInfoChatManagerFactory(this, builder);

    this.provideLayerClientProvider = new FUEUserInfoLayerClientFactory(this, builder);

    this.provideLayerCacheProvider = new FUEUserInfoLayerCacheFactory(this, builder);

    this.provideParticipantProvider = new FUEUserInfoParticipantProviderFactory(this, builder);

    this.provideNetServicesManagerProvider =
        new FUEUserInfoNetServicesManagerFactory(this, builder);

    // Uses provideLogServiceProvider, assigned above; this must stay after that assignment.
    this.tintedButtonMembersInjector =
        TintedButton_MembersInjector.create(
            MembersInjectors.noOp(), provideLogServiceProvider);

    this.tintedImageButtonMembersInjector =
        TintedImageButton_MembersInjector.create(
            MembersInjectors.noOp(), provideLogServiceProvider);

    this.provideActivityProvider = new FUEUserInfoActivityFactory(this, builder);

    this.provideInflaterProvider = new FUEUserInfoLayoutInflaterFactory(this, builder);

    this.provideHistoryDataProvider = new FUEUserInfoHistoryDataProviderFactory(this, builder);

    this.teltetroPresenterMembersInjector =
        TeltetroPresenter_MembersInjector.create(
            MembersInjectors.noOp(), provideLogServiceProvider);

    // Combines the base injector with the activity and chat-manager providers, all of which are
    // assigned above, so presenters also receive the chat manager.
    this.presenterMembersInjector =
        FUEUserInfo$Presenter_MembersInjector.create(
            teltetroPresenterMembersInjector, provideActivityProvider, provideChatManagerProvider);

    // Both the view injector and inject(FUEUserInfo.Presenter) depend on what is set up here, so
    // this must stay ahead of the view injector.
    this.presenterProvider =
        ScopedProvider.create(FUEUserInfo$Presenter_Factory.create(presenterMembersInjector));

    // Passes the inflater, the activity and the shared scoped presenter; it reads
    // presenterProvider and so must run after it.
    this.fUEUserInfoViewMembersInjector =
        FUEUserInfoView_MembersInjector.create(
            MembersInjectors.noOp(),
            provideInflaterProvider,
            provideActivityProvider,
            presenterProvider);
  }

  @Override
  public KnockKnockApplication provideApplication() {
    // The factory behind the provider decides whether repeated calls return one object or new
    // ones; this method only casts.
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
    // The no-op injector sets no fields, so this call leaves the activity unchanged.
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
  public void inject(FUEUserInfoView fUEUserInfoView) {
    // Fills the view's inflater, activity and presenter; views injected by one component instance
    // share one presenter.
    fUEUserInfoViewMembersInjector.injectMembers(fUEUserInfoView);
  }

  @Override
  public void inject(FUEUserInfo.Presenter presenter) {
    // Fills a presenter built elsewhere; this path bypasses presenterProvider, so the given
    // presenter is not stored as the shared scoped one.
    presenterMembersInjector.injectMembers(presenter);
  }

  /**
   * Holds the parent ActivityComponent until build(); the package-private constructor leaves
   * builder() as the way in for outside code.
   */
  public static final class Builder {
    com.teltetro.knockknock.activity.ActivityComponent component;

    Builder() {}

    public FUEUserInfo.Component build() {
      // Refuses to build without a parent and throws IllegalStateException instead of creating a
      // component with a null parent.
      if (component == null) {
        throw new IllegalStateException("component must be set");
      }
      return new DaggerFUEUserInfo_Component(this);
    }

    public Builder component(
        com.teltetro.knockknock.activity.ActivityComponent component) {
      // Rejects null right away; calling it twice keeps the last parent, and the builder is
      // returned for chaining.
      if (component == null) {
        throw new NullPointerException("component");
      }
      this.component = component;
      return this;
    }
  }
}
