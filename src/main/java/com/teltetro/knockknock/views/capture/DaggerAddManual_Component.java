/*
 * Builds the manual-add dependency graph on top of a parent ActivityComponent supplied through the
 * Builder. initialize wires one forwarding provider per parent binding; the Manual* providers
 * re-ask the parent on every get(). It then composes member injectors for TintedButton,
 * TintedImageButton, the AddManual presenter and AddManualView from those providers. The provide
 * methods hand out whatever their provider returns at call time, while the inject methods fill
 * fields of objects created elsewhere.
 */
package com.teltetro.knockknock.views.capture;

import android.util.Size;
import android.view.LayoutInflater;

import com.teltetro.ble.BleManager;
import com.teltetro.knockknock.activity.ActivityComponent;
import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.analytics.AnalyticsTracker;
import com.teltetro.knockknock.app.KnockKnockApplication;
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

public final class DaggerAddManual_Component implements AddManual.Component {
    /**
     * Every field is assigned once in initialize, which the constructor calls, and none is
     * reassigned afterwards.
     */
    private MembersInjector addManualPresenterMembersInjector;
    private Provider<AddManualPresenter> addManualPresenterProvider;
    private MembersInjector addManualViewMembersInjector;
    private Provider<KnockKnockActivity> provideActivityProvider;
    private Provider<KnockKnockApplication> provideApplicationProvider;
    private Provider<Branch> provideBranchProvider;
    private Provider<LayerChatManager> provideChatManagerProvider;
    private Provider<HistoryDataProvider> provideHistoryDataProvider;
    private Provider<LayoutInflater> provideInflaterProvider;
    private Provider<LayerCache> provideLayerCacheProvider;
    private Provider<LayerClient> provideLayerClientProvider;
    private Provider<AnalyticsTracker> provideLogServiceProvider;
    private Provider<BleManager> provideMomentServiceProvider;
    private Provider<MomentManager> provideMomentSwizzlerProvider;
    private Provider<NsdDiscoveryManager> provideNetServicesManagerProvider;
    private Provider<TeltetroParticipantProvider> provideParticipantProvider;
    private Provider<KnockSubscriber> providePushManagerProvider;
    private Provider<Size> provideScreenSizeProvider;
    private Provider<StateParceler> provideStateParcelerProvider;
    private Provider<MomentListenerList> provideSwizzlerListenerManagerProvider;
    private MembersInjector tintedButtonMembersInjector;
    private MembersInjector tintedImageButtonMembersInjector;

    /**
     * This is the entry point from outside the package, since both the Builder constructor and
     * this component's constructor are package-private.
     */
    public static DaggerAddManual_Component.Builder builder() {
        return new DaggerAddManual_Component.Builder();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final DaggerAddManual_Component.Builder builder) {
        // Each Manual* provider keeps the builder, not its component, and reads builder.component
        // at every get(). Changing the builder's component after build() therefore changes what
        // these providers return.
        this.provideApplicationProvider = new ManualApplicationProvider(this, builder);
        this.provideStateParcelerProvider = new ManualStateParcelerProvider(this, builder);
        this.provideMomentServiceProvider = new ManualMomentServiceProvider(this, builder);
        this.provideBranchProvider = new ManualBranchProvider(this, builder);
        this.provideLogServiceProvider = new ManualLogServiceProvider(this, builder);
        this.provideMomentSwizzlerProvider = new ManualMomentSwizzlerProvider(this, builder);
        this.provideScreenSizeProvider = new ManualScreenSizeProvider(this, builder);
        this.provideSwizzlerListenerManagerProvider = new ManualSwizzlerListenerManagerProvider(this, builder);
        this.providePushManagerProvider = new PushManagerFactory(this, builder);
        this.provideChatManagerProvider = new ManualChatManagerProvider(this, builder);
        this.provideLayerClientProvider = new ManualLayerClientProvider(this, builder);
        this.provideLayerCacheProvider = new ManualLayerCacheProvider(this, builder);
        this.provideParticipantProvider = new ManualParticipantProvider(this, builder);
        this.provideNetServicesManagerProvider = new ManualNetServicesManagerProvider(this, builder);
        // Both tinted buttons share the same log-service provider, so they receive whatever
        // tracker the parent returns at injection time.
        this.tintedButtonMembersInjector = TintedButton_MembersInjector.create(MembersInjectors.noOp(), this.provideLogServiceProvider);
        this.tintedImageButtonMembersInjector = TintedImageButton_MembersInjector.create(MembersInjectors.noOp(), this.provideLogServiceProvider);
        this.provideActivityProvider = new ManualActivityProvider(this, builder);
        this.provideInflaterProvider = new ManualInflaterProvider(this, builder);
        this.provideHistoryDataProvider = new ManualHistoryDataProvider(this, builder);
        // The presenter injector receives the moment-swizzler, activity and inflater providers, so
        // each injection asks the parent anew for all three.
        this.addManualPresenterMembersInjector = AddManual$AddManualPresenter_MembersInjector.create(MembersInjectors.noOp(), this.provideMomentSwizzlerProvider, this.provideActivityProvider, this.provideInflaterProvider);
        // The presenter is cached for the lifetime of this component.
        this.addManualPresenterProvider = ScopedProvider.create(AddManual$AddManualPresenter_Factory.create(this.addManualPresenterMembersInjector));
        // The view injector is given the scoped presenter provider, so every AddManualView
        // injected through this component gets the same presenter instance.
        this.addManualViewMembersInjector = AddManualView_MembersInjector.create(MembersInjectors.noOp(), this.addManualPresenterProvider, this.provideActivityProvider);
    }

    @Override
    public KnockKnockApplication provideApplication() {
        // Returns whatever ManualApplicationProvider fetches from the parent at this moment; a
        // null from the parent surfaces as NullPointerException.
        return (KnockKnockApplication) this.provideApplicationProvider.get();
    }

    @Override
    public StateParceler provideStateParceler() {
        return (StateParceler) this.provideStateParcelerProvider.get();
    }

    @Override
    public BleManager provideMomentService() {
        return (BleManager) this.provideMomentServiceProvider.get();
    }

    @Override
    public Branch provideBranch() {
        return (Branch) this.provideBranchProvider.get();
    }

    @Override
    public AnalyticsTracker provideLogService() {
        return (AnalyticsTracker) this.provideLogServiceProvider.get();
    }

    @Override
    public MomentManager provideMomentSwizzler() {
        return (MomentManager) this.provideMomentSwizzlerProvider.get();
    }

    @Override
    public Size provideScreenSize() {
        return (Size) this.provideScreenSizeProvider.get();
    }

    @Override
    public MomentListenerList provideSwizzlerListenerManager() {
        return (MomentListenerList) this.provideSwizzlerListenerManagerProvider.get();
    }

    @Override
    public KnockSubscriber providePushManager() {
        return (KnockSubscriber) this.providePushManagerProvider.get();
    }

    @Override
    public LayerChatManager provideChatManager() {
        return (LayerChatManager) this.provideChatManagerProvider.get();
    }

    @Override
    public LayerClient provideLayerClient() {
        return (LayerClient) this.provideLayerClientProvider.get();
    }

    @Override
    public LayerCache provideLayerCache() {
        return (LayerCache) this.provideLayerCacheProvider.get();
    }

    @Override
    public TeltetroParticipantProvider provideParticipantProvider() {
        return (TeltetroParticipantProvider) this.provideParticipantProvider.get();
    }

    @Override
    public NsdDiscoveryManager provideNetServicesManager() {
        return (NsdDiscoveryManager) this.provideNetServicesManagerProvider.get();
    }

    @Override
    public void inject(TintedButton tintedButton) {
        this.tintedButtonMembersInjector.injectMembers(tintedButton);
    }

    @Override
    public void inject(TintedImageButton tintedImageButton) {
        this.tintedImageButtonMembersInjector.injectMembers(tintedImageButton);
    }

    /**
     * The noOp injector leaves every field of the activity as it was.
     */
    public void inject(KnockKnockActivity knockKnockActivity) {
        MembersInjectors.noOp().injectMembers(knockKnockActivity);
    }

    @Override
    public KnockKnockActivity provideActivity() {
        return (KnockKnockActivity) this.provideActivityProvider.get();
    }

    @Override
    public LayoutInflater provideInflater() {
        return (LayoutInflater) this.provideInflaterProvider.get();
    }

    @Override
    public HistoryDataProvider provideHistoryData() {
        return (HistoryDataProvider) this.provideHistoryDataProvider.get();
    }

    @Override
    public void inject(AddManualView addManualView) {
        this.addManualViewMembersInjector.injectMembers(addManualView);
    }

    DaggerAddManual_Component(DaggerAddManual_Component.Builder builder) {
        // The assert only runs with assertions enabled. build() already guarantees the builder's
        // component is non-null before reaching here.
        assert builder != null;
        initialize(builder);
    }

    public static final class Builder {
        /**
         * The parent graph that every Manual* provider forwards to; it is null until
         * component(...) is called.
         */
        ActivityComponent component;

        Builder() {
        }

        /**
         * Rejects null immediately and returns this for chaining. Calling it again replaces the
         * parent, even after build().
         */
        public Builder component(ActivityComponent activityComponent) {
            if (activityComponent == null) {
                throw new NullPointerException("component");
            }
            this.component = activityComponent;
            return this;
        }

        /**
         * Building without a parent fails with IllegalStateException. Each call creates a new
         * component with its own scoped presenter, while all of them share this builder and
         * therefore its parent.
         */
        public AddManual.Component build() {
            if (this.component != null) {
                return new DaggerAddManual_Component(this);
            }
            throw new IllegalStateException("component must be set");
        }
    }
}
