/*
 * Dagger component for the nearby screen. Its constructor runs initialize once, which builds each
 * provider and members injector before anything that uses it. Each provide method then calls get()
 * on its matching provider, and each inject method passes the target to its members injector. All
 * state lives in these provider fields, which are assigned only during construction. Callers
 * obtain an instance through builder(), set the parent with component(...) and then call build().
 */
package com.teltetro.knockknock.views.nearby;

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
import com.teltetro.knockknock.utils.MutualsManager;
import com.teltetro.knockknock.utils.MutualsManagerProvider;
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
 * Component for the nearby screen. Apart from the presenter and its MutualsManager, every binding
 * reads through to the parent ActivityComponent held by the builder.
 */
public final class DaggerNearby_Component implements Nearby.Component {
    /**
     * Providers for the bindings this component exposes. Each is created once in initialize, and
     * get() is called on it afresh on every provide call.
     */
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
    /**
     * Injectors for the tinted widgets. Both capture only provideLogServiceProvider, so that field
     * must be assigned before they are created.
     */
    private MembersInjector<TintedButton> tintedButtonMembersInjector;
    private MembersInjector<TintedImageButton> tintedImageButtonMembersInjector;
    private Provider<KnockKnockActivity> provideActivityProvider;
    private Provider<LayoutInflater> provideInflaterProvider;
    private Provider<HistoryDataProvider> provideHistoryDataProvider;
    private Provider<MutualsManager> mutualsManagerProvider;
    private MembersInjector<NearbyPresenter> nearbyPresenterMembersInjector;
    private Provider<NearbyPresenter> nearbyPresenterProvider;
    private MembersInjector<NearbyView> nearbyViewMembersInjector;

    /**
     * Package-private, so outside callers go through builder(). The assert checks only the builder
     * and only when JVM assertions are enabled; the parent component is checked in build().
     */
    DaggerNearby_Component(DaggerNearby_Component.Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Returns a new, empty Builder on each call, so nothing is shared between builders.
     */
    public static DaggerNearby_Component.Builder builder() {
        return new DaggerNearby_Component.Builder();
    }

    /**
     * Each provider is assigned before the injectors that capture it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DaggerNearby_Component.Builder builder) {
        // The first fourteen providers are each constructed with this component and the builder,
        // and they capture no other field.
        this.provideApplicationProvider = new ApplicationProvider(this, builder);
        this.provideStateParcelerProvider = new StateParcelerProvider(this, builder);
        this.provideMomentServiceProvider = new MomentServiceProvider(this, builder);
        this.provideBranchProvider = new BranchProvider(this, builder);
        this.provideLogServiceProvider = new LogServiceProvider(this, builder);
        this.provideMomentSwizzlerProvider = new MomentSwizzlerProvider(this, builder);
        this.provideScreenSizeProvider = new ScreenSizeProvider(this, builder);
        this.provideSwizzlerListenerManagerProvider = new SwizzlerListenerManagerProvider(this, builder);
        this.providePushManagerProvider = new PushManagerProvider(this, builder);
        this.provideChatManagerProvider = new ChatManagerProvider(this, builder);
        this.provideLayerClientProvider = new LayerClientProvider(this, builder);
        this.provideLayerCacheProvider = new LayerCacheProvider(this, builder);
        this.provideParticipantProvider = new ParticipantProviderFactory(this, builder);
        this.provideNetServicesManagerProvider = new NetServicesManagerProvider(this, builder);
        // MembersInjectors.noOp() stands in for the supertype injector, so only the widget's own
        // fields are filled. Reading provideLogServiceProvider before its assignment above would
        // capture null.
        this.tintedButtonMembersInjector = TintedButton_MembersInjector.create(MembersInjectors.noOp(), this.provideLogServiceProvider);
        this.tintedImageButtonMembersInjector = TintedImageButton_MembersInjector.create(MembersInjectors.noOp(), this.provideLogServiceProvider);
        // The activity, inflater and history providers follow the same pattern as the first group.
        this.provideActivityProvider = new ActivityProvider(this, builder);
        this.provideInflaterProvider = new InflaterProvider(this, builder);
        this.provideHistoryDataProvider = new HistoryDataFactory(this, builder);
        // Unscoped: each presenter injection gets a new MutualsManager.
        this.mutualsManagerProvider = MutualsManagerProvider.getProvider();
        // Must come after all seven providers it reads are assigned. The positions of the
        // arguments decide which presenter field each provider fills, and ViewPresenter's fields
        // get the no-op injector.
        this.nearbyPresenterMembersInjector = NearbyPresenter_MembersInjector.create(MembersInjectors.noOp(), this.provideApplicationProvider, this.provideActivityProvider, this.provideLayerCacheProvider, this.provideParticipantProvider, this.provideChatManagerProvider, this.provideMomentSwizzlerProvider, this.mutualsManagerProvider);
        // The presenter is cached for the lifetime of this component.
        this.nearbyPresenterProvider = ScopedProvider.create(NearbyPresenter_Factory.create(this.nearbyPresenterMembersInjector));
        // The view injector reads nearbyPresenterProvider, so every NearbyView injected by one
        // component instance shares a single presenter.
        this.nearbyViewMembersInjector = NearbyView_MembersInjector.create(MembersInjectors.noOp(), this.nearbyPresenterProvider);
    }

    /**
     * Each accessor from here on delegates to its provider's get(); whether the result is a new or
     * a shared object depends on that provider.
     */
    @Override
    public KnockKnockApplication provideApplication() {
        return this.provideApplicationProvider.get();
    }

    @Override
    public StateParceler provideStateParceler() {
        return this.provideStateParcelerProvider.get();
    }

    @Override
    public BleManager provideMomentService() {
        return this.provideMomentServiceProvider.get();
    }

    @Override
    public Branch provideBranch() {
        return this.provideBranchProvider.get();
    }

    @Override
    public AnalyticsTracker provideLogService() {
        return this.provideLogServiceProvider.get();
    }

    @Override
    public MomentManager provideMomentSwizzler() {
        return this.provideMomentSwizzlerProvider.get();
    }

    @Override
    public Size provideScreenSize() {
        return this.provideScreenSizeProvider.get();
    }

    @Override
    public MomentListenerList provideSwizzlerListenerManager() {
        return this.provideSwizzlerListenerManagerProvider.get();
    }

    @Override
    public KnockSubscriber providePushManager() {
        return this.providePushManagerProvider.get();
    }

    @Override
    public LayerChatManager provideChatManager() {
        return this.provideChatManagerProvider.get();
    }

    @Override
    public LayerClient provideLayerClient() {
        return this.provideLayerClientProvider.get();
    }

    @Override
    public LayerCache provideLayerCache() {
        return this.provideLayerCacheProvider.get();
    }

    @Override
    public TeltetroParticipantProvider provideParticipantProvider() {
        return this.provideParticipantProvider.get();
    }

    @Override
    public NsdDiscoveryManager provideNetServicesManager() {
        return this.provideNetServicesManagerProvider.get();
    }

    /**
     * Only the widget's own fields are filled, because its supertype injector is a no-op.
     */
    @Override
    public void inject(TintedButton tintedButton) {
        this.tintedButtonMembersInjector.injectMembers(tintedButton);
    }

    @Override
    public void inject(TintedImageButton tintedImageButton) {
        this.tintedImageButtonMembersInjector.injectMembers(tintedImageButton);
    }

    @Override
    public KnockKnockActivity provideActivity() {
        return this.provideActivityProvider.get();
    }

    @Override
    public LayoutInflater provideInflater() {
        return this.provideInflaterProvider.get();
    }

    @Override
    public HistoryDataProvider provideHistoryData() {
        return this.provideHistoryDataProvider.get();
    }

    /**
     * Fills NearbyView's presenter field. The first such call creates the presenter and injects
     * its seven fields at that moment.
     */
    @Override
    public void inject(NearbyView nearbyView) {
        this.nearbyViewMembersInjector.injectMembers(nearbyView);
    }

    /**
     * Holds the parent ActivityComponent; build() refuses until component(...) has been given one.
     */
    public static final class Builder {
        ActivityComponent component;

        Builder() {
        }

        /**
         * Rejects null at once, so the failure points at the caller that passed it. A second call
         * replaces the earlier parent.
         */
        public Builder component(ActivityComponent component) {
            if (component == null) {
                throw new NullPointerException("component");
            }
            this.component = component;
            return this;
        }

        /**
         * Each call makes a new component. Two builds from one builder share the parent but not
         * the providers or the presenter.
         */
        public Nearby.Component build() {
            if (this.component == null) {
                throw new IllegalStateException("component must be set");
            }
            return new DaggerNearby_Component(this);
        }
    }
}
