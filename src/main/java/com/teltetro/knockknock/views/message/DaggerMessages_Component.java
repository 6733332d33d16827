/*
 * Builds the object graph for the messages screen on top of a parent ActivityComponent.
 * Builder.component() must be called before build(), whose constructor runs initialize(). That
 * method creates one provider per dependency, mostly provider objects handed this component and
 * the builder, and chains them into members injectors. The presenter factory is wrapped in
 * ScopedProvider, so every MessagesView injected through one component instance shares one
 * MessagesPresenter. The provideX methods return their providers' get() results, and the inject
 * methods fill a given object's fields.
 */
package com.teltetro.knockknock.views.message;

import android.util.Size;
import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import flow.StateParceler;
import com.teltetro.ble.BleManager;
import com.teltetro.knockknock.app.KnockKnockApplication;
import com.teltetro.knockknock.activity.ActivityComponent;
import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.chat.TeltetroParticipantProvider;
import com.teltetro.knockknock.analytics.AnalyticsTracker;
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
import javax.inject.Provider;
import io.branch.referral.Branch;

public final class DaggerMessages_Component implements Messages.Component {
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

  private MembersInjector<MessagesPresenter> presenterMembersInjector;

  private Provider<MessagesPresenter> presenterProvider;

  private MembersInjector<MessagesView> messagesViewMembersInjector;

  /**
   * Package-private; outside code reaches it through Builder.build(), which has already rejected a
   * missing parent. The assert runs only when Java assertions are enabled.
   */
  DaggerMessages_Component(DaggerMessages_Component.Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerMessages_Component.Builder builder() {
    return new DaggerMessages_Component.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DaggerMessages_Component.Builder builder) {

    this.provideApplicationProvider =
        new ApplicationProvider(this, builder);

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
        new PushManagerProvider(this, builder);

    this.provideChatManagerProvider =
        new ChatManagerProvider(this, builder);

    this.provideLayerClientProvider =
        new LayerClientProvider(this, builder);

    this.provideLayerCacheProvider =
        new LayerCacheProvider(this, builder);

    this.provideParticipantProvider =
        new ParticipantProviderFactory(this, builder);

    this.provideNetServicesManagerProvider =
        new NetServicesManagerProvider(this, builder);

    // Both tinted widget injectors share the analytics provider and get a no-op injector for their
    // supertypes.
    this.tintedButtonMembersInjector =
        TintedButton_MembersInjector.create(MembersInjectors.noOp(), this.provideLogServiceProvider);

    this.tintedImageButtonMembersInjector =
        TintedImageButton_MembersInjector.create(MembersInjectors.noOp(), this.provideLogServiceProvider);

    this.provideActivityProvider =
        new ActivityProvider(this, builder);

    this.provideInflaterProvider =
        new InflaterProvider(this, builder);

    this.provideHistoryDataProvider =
        new HistoryDataProviderFactory(this, builder);

    // With a no-op supertype injector, the six providers map in order to the presenter's activity,
    // screenSize, participantStore, logService, chatManager and layerClient fields.
    this.presenterMembersInjector =
        Messages$Presenter_MembersInjector.create(
            MembersInjectors.noOp(),
            this.provideActivityProvider,
            this.provideScreenSizeProvider,
            this.provideParticipantProvider,
            this.provideLogServiceProvider,
            this.provideChatManagerProvider,
            this.provideLayerClientProvider);

    // ScopedProvider keeps the first presenter the factory creates and returns it on later get()
    // calls; without it, each MessagesView injection would build a new presenter.
    this.presenterProvider =
        ScopedProvider.create(Messages$Presenter_Factory.create(presenterMembersInjector));

    // Receives the scoped presenter provider, so all views injected by this component share the
    // cached presenter.
    this.messagesViewMembersInjector =
        MessagesView_MembersInjector.create(
            MembersInjectors.noOp(),
            this.presenterProvider,
            this.provideScreenSizeProvider,
            this.provideLayerClientProvider);
  }

  /**
   * This and the other provideX methods return their provider's get(); whether a call yields a new
   * or a shared object depends on that provider.
   */
  public KnockKnockApplication provideApplication() {
    return provideApplicationProvider.get();
  }

  public StateParceler provideStateParceler() {
    return provideStateParcelerProvider.get();
  }

  public BleManager provideMomentService() {
    return provideMomentServiceProvider.get();
  }

  public Branch provideBranch() {
    return provideBranchProvider.get();
  }

  public AnalyticsTracker provideLogService() {
    return provideLogServiceProvider.get();
  }

  public MomentManager provideMomentSwizzler() {
    return provideMomentSwizzlerProvider.get();
  }

  public Size provideScreenSize() {
    return provideScreenSizeProvider.get();
  }

  public MomentListenerList provideSwizzlerListenerManager() {
    return provideSwizzlerListenerManagerProvider.get();
  }

  public KnockSubscriber providePushManager() {
    return providePushManagerProvider.get();
  }

  public LayerChatManager provideChatManager() {
    return provideChatManagerProvider.get();
  }

  public LayerClient provideLayerClient() {
    return provideLayerClientProvider.get();
  }

  public LayerCache provideLayerCache() {
    return provideLayerCacheProvider.get();
  }

  public TeltetroParticipantProvider provideParticipantProvider() {
    return provideParticipantProvider.get();
  }

  public NsdDiscoveryManager provideNetServicesManager() {
    return provideNetServicesManagerProvider.get();
  }

  /**
   * Delegates to the injector built in initialize(); this and the image button variant both read
   * the log service provider.
   */
  public void inject(TintedButton button) {
    tintedButtonMembersInjector.injectMembers(button);
  }

  public void inject(TintedImageButton button) {
    tintedImageButtonMembersInjector.injectMembers(button);
  }

  /**
   * Uses a no-op injector, so the activity is left unchanged.
   */
  public void inject(KnockKnockActivity activity) {
    MembersInjectors.<KnockKnockActivity>noOp().injectMembers(activity);
  }

  public KnockKnockActivity provideActivity() {
    return provideActivityProvider.get();
  }

  public LayoutInflater provideInflater() {
    return provideInflaterProvider.get();
  }

  public HistoryDataProvider provideHistoryData() {
    return provideHistoryDataProvider.get();
  }

  /**
   * Reached from MessagesView's constructor; fills mPresenter, mScreenSize and mLayerClient before
   * the view is attached.
   */
  public void inject(MessagesView view) {
    messagesViewMembersInjector.injectMembers(view);
  }

  /**
   * Holds the parent ActivityComponent. The builder itself is handed to each provider object made
   * in initialize(), and ApplicationProvider reads builder.component on every get().
   */
  public static final class Builder {
    ActivityComponent component;

    Builder() {
    }

    /**
     * Throws IllegalStateException when no parent was set, since providers such as
     * ApplicationProvider depend on builder.component.
     */
    public Messages.Component build() {
      if(this.component == null) {
        throw new IllegalStateException("component must be set");
      } else {
        return new DaggerMessages_Component(this);
      }
    }

    /**
     * Rejects null at once with a NullPointerException and returns this for chaining. Because
     * ApplicationProvider reads builder.component on each get(), calling this again after build()
     * also changes what that already built component supplies.
     */
    public Builder component(ActivityComponent component) {
      if(component == null) {
        throw new NullPointerException("component");
      } else {
        this.component = component;
        return this;
      }
    }
  }
}
