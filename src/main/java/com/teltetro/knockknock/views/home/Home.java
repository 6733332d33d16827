/*
 * Drives the home screen: a ViewPager with three pages whose positions 0, 1 and 2 match the order
 * of both HomeSubView and HomeLayoutType, so an enum ordinal doubles as a pager index.
 * HomePresenter serves as the pager's view provider, inflating each page on first request and
 * caching it in views. setup() must run while getView() returns the HomeView: it stores the Dagger
 * component that page components are built from, installs the adapter and page listener, restores
 * the sub-view saved in the current HomeMainPath and registers listeners; tearDown() unregisters
 * them and writes the visible page back into the path.
 */
package com.teltetro.knockknock.views.home;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.support.v4.view.ViewPager;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.teltetro.core.apis.ContactInfoAPI;
import com.teltetro.core.apis.TeltetroAPI;
import com.teltetro.core.apis.MomentsAPI.ParticipantState;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.activity.ActivityComponent;
import com.teltetro.knockknock.activity.HomeSubViewCallback;
import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.analytics.AnalyticsTracker;
import com.teltetro.knockknock.app.KnockKnockApplication;
import com.teltetro.knockknock.flow.path.HomeMainPath;
import com.teltetro.knockknock.flow.path.NearbyPath;
import com.teltetro.knockknock.chat.ParticipantsLoadedListener;
import com.teltetro.knockknock.services.dagger.DaggerService;
import com.teltetro.knockknock.utils.EmptyPageChangeListener;
import com.teltetro.knockknock.utils.KnockKnockNavigator;
import com.teltetro.knockknock.utils.LayerChatManager;
import com.teltetro.knockknock.utils.LayoutUtils;
import com.teltetro.knockknock.utils.PagerViewAdapter;
import com.teltetro.knockknock.utils.TimestampCallback;
import com.teltetro.knockknock.utils.ViewProvider;
import com.teltetro.knockknock.utils.ViewUtils;
import com.teltetro.knockknock.views.component.NearbyTile;
import com.teltetro.knockknock.views.component.ProfileClickListener;
import com.teltetro.knockknock.views.widget.BadgeButton;
import com.calroto.atlas.AtlasConversationsList;
import com.calroto.atlas.AtlasConversationsList.ConversationClickListener;
import com.calroto.atlas.AtlasConversationsList.ListRefreshListener;
import com.calroto.atlas.LayerCache;
import com.calroto.sdk.LayerClient;

import javax.inject.Inject;

import mortar.ViewPresenter;
import timber.log.Timber;

public class Home
{

    /**
     * Sub-view saved in HomeMainPath; its order must stay aligned with HomeLayoutType, because
     * tearDown converts a pager index straight into this enum.
     */
    public enum HomeSubView {
        PEOPLE,
        HOME,
        MESSAGE;

        /**
         * Cached once because values() builds a new array on every call.
         */
        private static final HomeSubView[] values;

        public static HomeSubView fromInt(int i) {
            // Unlike HomeLayoutType.fromInt, out-of-range input such as -1 or 3 gives null rather
            // than a default.
            if (i <= -1 || i >= HomeSubView.values.length) {
                return null;
            }
            return HomeSubView.values[i];
        }

        static {
            values = values();
        }
    }

    /**
     * Dagger component for the home screen; createView passes it as the parent when building
     * People.Component for the people page.
     */
    public interface Component extends ActivityComponent {
        Home.HomePresenter providesHomePresenter();

        void inject(HomeView view);
    }

    /**
     * Page layouts in pager order: PEOPLE is page 0, HOME page 1 and MESSAGE page 2, and length()
     * returns the page count, 3.
     */
    public enum HomeLayoutType {
        PEOPLE(R.layout.home_people),
        HOME(R.layout.home_main_container),
        MESSAGE(R.layout.home_messaging);

        private static final HomeLayoutType[] values;
        private final int mLayoutResourceId;

        public static int length() {
            return HomeLayoutType.values.length;
        }

        public static HomeLayoutType fromInt(int i) {
            // Any out-of-range index falls back to HOME, so fromInt(7) returns HOME and never
            // null; the exception branches in setupViewForTransparentBars and getMetric are
            // reached only if a constant is added without a matching case.
            if (i <= -1 || i >= HomeLayoutType.values.length) {
                return HomeLayoutType.HOME;
            }
            return HomeLayoutType.values[i];
        }

        private HomeLayoutType(int layoutResourceId) {
            this.mLayoutResourceId = layoutResourceId;
        }

        public int getLayoutId() {
            return this.mLayoutResourceId;
        }

        static {
            values = values();
        }
    }

    /**
     * Presenter for HomeView; as ViewProvider it supplies the pager's pages, and as
     * ProfileClickListener it starts a contact-info fetch for a tapped profile.
     */
    public static class HomePresenter extends ViewPresenter<HomeView>
            implements ViewProvider, ProfileClickListener
    {
        @Inject
        LayoutInflater mLayoutInflator;

        @Inject
        KnockKnockActivity mActivity;
        @Inject com.teltetro.knockknock.creation.MomentManager mSwizzler;
        @Inject
        AnalyticsTracker mLogService;

        @Inject
        KnockKnockApplication mApplication;
        @Inject
        com.teltetro.knockknock.chat.TeltetroParticipantProvider mParticipantProvider;
        @Inject
        com.teltetro.ble.BleManager mMomentBluetoothService;
        @Inject
        LayerChatManager mLayerAccountManager;
        @Inject LayerClient mLayerClient;
        @Inject
        LayerCache mLayerCache;
        @Inject
        com.teltetro.knockknock.utils.KnockSubscriber mPushManager;
        @Inject
        Size mScreenSize;

        /**
         * Guards setupMessageList, so the conversation list is initialized and the sync listener
         * registered only once per presenter.
         */
        private boolean mMessageListInitialized = false;
        private Home.Component mHomeComponent;

        /**
         * Page cache indexed by pager position; a slot stays null until createView first builds
         * that page, and updateSubviews reads slot 0 as a PeopleView.
         */
        private View[] views = new View[Home.HomeLayoutType.length()];

        /**
         * These callbacks are created once per presenter, so the same instances can be removed
         * later: the page listener in setup, the unread listener in homeViewWillDisappear and the
         * receiver in unregisterListeners.
         */
        private final EmptyPageChangeListener listener = new HomePageChangeListener(this);
        private final TimestampCallback mHomeViewUnreadConversationListener = new MessageBadgeCallback(this);

        ParticipantsLoadedListener mParticipantProviderReady = new HomeParticipantsListener(this);

        private AtlasConversationsList.ConversationClickListener mMessageClickListener = new ConversationClickHandler(this);
        private AtlasConversationsList.ListRefreshListener mListRefreshListener = new ConversationListRefreshListener(this);

        private final BroadcastReceiver mBroadcastReceiver = new BluetoothStateReceiver(this);

        private final HomeSubViewCallback mIntentListener = new HomeSubViewHandler(this);

        @Inject
        HomePresenter()
        {
        }

        @Override public int getCount() //View Provider API
        {
            return Home.HomeLayoutType.length();
        }

        /**
         * Returns the cached page or builds it once. The people page gets its own People.Component
         * made from mHomeComponent, so setup() must already have stored that component; the view
         * is inflated through ViewUtils and then injected. The other two layouts are inflated from
         * their id with no parent, and every new page gets bar spacing before it is cached.
         */
        @Override
        public View createView(int position)
        {
            View v = null;
            final Home.HomeLayoutType layout = Home.HomeLayoutType.fromInt(position);
            final int layoutId = layout.getLayoutId();
            // position must be 0 to 2: fromInt maps other values to HOME, but this raw index into
            // views would throw ArrayIndexOutOfBoundsException.
            v = views[position];
            if( v == null )
            {
                final Context context = ((HomeView)this.getView()).getContext( );
                switch( layout )
                {
                    // default is written first but, as with any Java switch, still catches only
                    // what the PEOPLE case does not, namely HOME and MESSAGE.
                    default: v = mLayoutInflator.inflate(layoutId, null);
                        setupViewForTransparentBars(position, v);
                        views[position] = v;
                        break;
                    case PEOPLE: {
                        final People.Component c = DaggerService.<People.Component>createComponent(People.Component.class, mHomeComponent);
                        v = ViewUtils.<PeopleView>inflateView(context, c, PeopleView.class,
                                PeopleView.class.getSimpleName(),
                                R.layout.home_people);
                        setupViewForTransparentBars( position, v );
                        c.inject((PeopleView) v);
                        views[position] = v;
                    }
                }
            }
            return v;
        }

        public String getPagerTitle(int position) {
            return null;
        }

        /**
         * Each page gets a status-bar margin on its header views and navigation-bar padding, and
         * in every case the HomeView itself also receives the dark status and navigation
         * background calls, so those run again for each page built. HOME adds margins to
         * main_top_bar and home_knock_prompt_animated and pads only main_nav, while PEOPLE and
         * MESSAGE pad the whole page.
         */
        private void setupViewForTransparentBars(int position, View view) {
            final Home.HomeLayoutType layout = Home.HomeLayoutType.fromInt( position );
            switch (layout) {
                default:
                    throw new RuntimeException("Unknown view pager position: " + position);
                case PEOPLE:
                    final View header = view.findViewById(R.id.people_header);
                    LayoutUtils.addStatusBarMargin(header);
                    LayoutUtils.addDarkStatusBarBackground((ViewGroup) this.getView(),
                            LayoutUtils.createStatusBarParams((View) this.getView()));
                    LayoutUtils.addNavigationBarPadding(view);
                    LayoutUtils.addDarkNavigationBackground((ViewGroup) this.getView(),
                            LayoutUtils.createNavigationBarParams((View) this.getView()));
                    break;
                case HOME:
                    LayoutUtils.addStatusBarMargin(view.findViewById(R.id.main_top_bar));
                    LayoutUtils.addStatusBarMargin(view.findViewById(R.id.home_knock_prompt_animated));
                    LayoutUtils.addDarkStatusBarBackground((ViewGroup) this.getView(),
                            LayoutUtils.createStatusBarParams((View) this.getView()));
                    LayoutUtils.addNavigationBarPadding(view.findViewById(R.id.main_nav));
                    LayoutUtils.addDarkNavigationBackground((ViewGroup) this.getView(),
                            LayoutUtils.createNavigationBarParams((View) this.getView()));
                    break;
                case MESSAGE:
                    final View headerM = view.findViewById(R.id.messaging_header);
                    LayoutUtils.addStatusBarMargin(headerM);
                    LayoutUtils.addDarkStatusBarBackground((ViewGroup) this.getView(),
                            LayoutUtils.createStatusBarParams((View) this.getView()));
                    LayoutUtils.addNavigationBarPadding(view);
                    LayoutUtils.addDarkNavigationBackground((ViewGroup) this.getView(),
                            LayoutUtils.createNavigationBarParams((View) this.getView()));
                    break;
            }
        }

        /**
         * Order matters: the component is stored before the adapter is installed so createView can
         * build the people page whenever it is asked, and the page listener is removed before it
         * is added so a second setup does not register it twice. path.getSubView() must be
         * non-null, because updateViewPager switches on it, and mActivity.onHomeReady() runs only
         * after listeners are registered.
         */
        void setup(Home.Component component) {
            this.mHomeComponent = component;
            this.mPushManager.start();
            final ViewPager pager = ((HomeView)this.getView( )).getViewPager( );
            pager.setAdapter(new PagerViewAdapter(this));
            final HomeMainPath path = getPath();
            pager.removeOnPageChangeListener(this.listener);
            pager.addOnPageChangeListener(this.listener);
            this.updateViewPager(pager, path.getSubView());
            this.getView().reInject();
            this.registerListeners();
            this.mActivity.onHomeReady();
        }

        /**
         * Unregisters first, then stores the visible page as a sub-view; because the two enums
         * share an order, pager index 2 is saved as MESSAGE and the next setup restores it as page
         * 2.
         */
        void tearDown()
        {
            this.unregisterListeners();
            final HomeMainPath path = getPath( );
            final ViewPager pager = ((HomeView)this.getView( )).getViewPager();
            path.setSubView( Home.HomeSubView.fromInt(pager.getCurrentItem()));
        }

        /**
         * Null when there is no view or pager yet; otherwise fromInt makes it non-null.
         */
        private Home.HomeLayoutType getCurrentLayout()
        {
            return (this.getView() != null) && (this.getView().getViewPager() != null)
                ? Home.HomeLayoutType.fromInt(this.getView().getViewPager().getCurrentItem()) : null;
        }

        /**
         * Maps a sub-view to its page index, defaulting to HOME (1), with PEOPLE giving 0 and
         * MESSAGE giving 2; a null sub-view throws NullPointerException at the switch.
         */
        private void updateViewPager(ViewPager pager, Home.HomeSubView view) {
            int index = 0;
            index = Home.HomeLayoutType.HOME.ordinal();
            switch (view) {
                case HOME:
                    break;
                case PEOPLE:
                    index = Home.HomeLayoutType.PEOPLE.ordinal();
                    break;
                case MESSAGE:
                    index = Home.HomeLayoutType.MESSAGE.ordinal();
                    break;
            }
            pager.setCurrentItem(index);
        }

        public void goHome() {
            scrollToIndex(Home.HomeLayoutType.HOME.ordinal());
        }

        public void goMessage() {
            scrollToIndex(Home.HomeLayoutType.MESSAGE.ordinal());
        }

        public void goPeople() {
            scrollToIndex(Home.HomeLayoutType.PEOPLE.ordinal());
        }

        /**
         * Passes smoothScroll true explicitly; goPeople, goHome and goMessage reach it with the
         * layout ordinals 0, 1 and 2.
         */
        private void scrollToIndex(int index) {
            ((HomeView)this.getView()).getViewPager().setCurrentItem(index, true);
        }

        // ===============================================================================================================
        // Page Change Listener API for the viewpager
        // ===============================================================================================================
        final int getMetric(int position) {
            // Returns the kMetricScreen string resource id for a page; because of fromInt's HOME
            // fallback, getMetric(7) yields kMetricScreenMain rather than the exception.
            int titleRes;
            switch (Home.HomeLayoutType.fromInt(position)) {
                case PEOPLE:
                    titleRes = R.string.kMetricScreenHistoryList;
                    break;
                case HOME:
                    titleRes = R.string.kMetricScreenMain;
                    break;
                case MESSAGE:
                    titleRes = R.string.kMetricScreenMessageList;
                    break;
                default:
                    throw new RuntimeException("Unknown screen!");
            }
            return titleRes;
        }

        /**
         * Reacts to a move between pages. The unread notification is resumed on every call and
         * suppressed again only when setupMessageList runs. The first switch acts on the new
         * layout, only on a real change, and removes the unread listener when that layout is HOME;
         * the second switch acts on the layout at old. For example, moving from 0 (PEOPLE) to 1
         * (HOME) removes the unread listener and then refreshes views[0] if the people page was
         * built.
         */
        final void updateSubviews(int old, int newPosition) {
            final Home.HomeLayoutType current = Home.HomeLayoutType.fromInt(old);

            this.getView().reInject();

            final HomeMainPath path = getPath();
            mLayerAccountManager.resumeUnreadNotification();

            final Home.HomeLayoutType newView = Home.HomeLayoutType.fromInt(newPosition);
            if ((newView != null) && (newView != current)) { //Change of layout
                switch (newView) {
                    default:
                        break;
                    case HOME:
                        this.homeViewWillDisappear();
                        break;
                }
            }
            switch (current) {
                default:
                    break;
                case PEOPLE:
                    // The slot is null if the people page was never built, and then the refresh is
                    // skipped.
                    final PeopleView v = (PeopleView)this.views[old];
                    if (v != null) {
                        v.refresh();
                        break;
                    }
                    break;
                case HOME:
                    path.setSubView(Home.HomeSubView.HOME);
                    this.homeViewWillShow();
                    break;
                case MESSAGE:
                    this.setupMessageList();
                    path.setSubView(Home.HomeSubView.MESSAGE);
                    break;
            }
        }

        // ===============================================================================================================
        // Home Listener Code
        // ===============================================================================================================
        void homeViewWillShow() {
            // Sets the message badge from the current unread count, shown only when it is above 0,
            // then subscribes to unread changes; the subscription happens even when no view is
            // attached.
            if (this.getView() != null) {
                final BadgeButton button = this.getView().getMessageButton();
                if (button != null)
                {
                    if (mLayerAccountManager.getUnreadCount() > 0L) {
                        button.showBadge();
                    } else {
                        button.hideBadge();
                    }
                }
            }
            mLayerAccountManager.addUnreadListener(mHomeViewUnreadConversationListener);
        }

        void homeViewWillDisappear() {
            mLayerAccountManager.removeUnreadListener(mHomeViewUnreadConversationListener);
        }

        // ===============================================================================================================
        // Message page controller
        // ===============================================================================================================
        void setupMessageList()
        {
            // First call only: binds the conversation list and registers a sync listener, so
            // repeated visits to the message page do not stack sync listeners.
            if (!this.mMessageListInitialized)
            {
                this.mMessageListInitialized = true;
                this.onMessageListUserAuthenticated();
                this.mLayerClient.registerSyncListener(new HomeSyncListener(this));
            }
            // Runs on every call; updateSubviews resumes notifications before it calls here, so
            // for that move this suppression comes last.
            this.mLayerAccountManager.suppressUnreadNotification();
        }

        private void onMessageListUserAuthenticated()
        {
            // Binds the conversation list to mLayerClient, mLayerCache, the empty-state view and
            // the participant provider with four color resources, then attaches the refresh and
            // click listeners before the first refresh.
            AtlasConversationsList list = ((HomeView)this.getView()).getMessageList();
            list.init(
                    this.mLayerClient,
                    this.mLayerCache,
                    ((HomeView)getView( )).getMessageEmptyView(),
                    this.mParticipantProvider,
                    R.color.accent,
                    R.color.mainLight,
                    R.color.main,
                    R.color.mainDark);
            list.setListRefreshListener(mListRefreshListener);
            list.setClickListener(mMessageClickListener);

            this.refreshMessageList();
        }

        final void refreshMessageList()
        {
            final HomeView view = this.getView();
            // Does nothing if the view or its message list is missing; otherwise it refreshes the
            // list and starts loading participants, passing mParticipantProviderReady as the
            // loaded callback.
            if( view != null )
            {
                final AtlasConversationsList list = view.getMessageList( );
                if( list != null )
                {
                    list.refresh();
                    mParticipantProvider.loadParticipants(
                            mActivity,
                            this.mLayerClient,
                            mParticipantProviderReady);
                }
            }
        }

        // ===============================================================================================================
        // Nearby and Profile Callbacks
        // ===============================================================================================================
        public void goToProfile()
        {
            // The result goes to ContributorProfileCallback rather than being returned.
            final TeltetroAPI api = TeltetroAPI.getInstance( );
            api.fetchCurrentUser(new ContributorProfileCallback(this));
        }

        public void goNearby()
        {
            final NearbyPath p = new NearbyPath();
            KnockKnockNavigator.push(this.getView(), p);
        }

        // ===============================================================================================================
        // Click Listeners
        // ===============================================================================================================
        public boolean bluetoothEnabled( )
        {
            // False both when the device has no Bluetooth adapter and when the adapter is off.
            final BluetoothAdapter bAdapt = BluetoothAdapter.getDefaultAdapter();
            return bAdapt != null && bAdapt.isEnabled( );
        }

        public KnockKnockActivity getActivity()
        {
            return this.mActivity;
        }

        @Override //ProfileClickListener API
        public void onProfileClick(KKTeltetro h, ParticipantState state, NearbyTile tile)
        {
            // Starts a contact-info fetch for the tapped teltetro; a null one is only logged, with
            // a new exception so the log carries a stack trace.
            if ( h != null)
            {
                ContactInfoAPI.getInstance().fetchContactInfo(h, new ContactInfoCallback(this, h));
            } else
            {
                Timber.e(new RuntimeException(), "onProfileClick with no teltetro!");
            }
        }

        public void registerListeners( )
        {
            this.homeViewWillShow();
            // Listens for the system Bluetooth state change and the custom com.teltetro.ble action
            // on one receiver; unregisterListeners removes the same receiver instance.
            final IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
            filter.addAction("com.teltetro.ble.STATE_CHANGED");
            mActivity.registerReceiver(mBroadcastReceiver, filter);
            mActivity.setIntentListener(mIntentListener);
        }

        public void unregisterListeners( )
        {
            this.homeViewWillDisappear( );
            mActivity.clearIntentListener();

            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; catching it lets this method run more than once, or before
            // registerListeners.
            try
            {
                mActivity.unregisterReceiver(mBroadcastReceiver);
            } catch (IllegalArgumentException e)
            {
                Timber.w(e, "ignoring receiver not registered exception.");
            }
        }

        public void handleBluetoothButtonClick()
        {
            try
            {
                // Any exception from stopping the BLE manager becomes a long toast instead of
                // propagating.
                mMomentBluetoothService.stop();
            } catch (Exception e)
            {
                Toast.makeText(this.mActivity, R.string.error_requesting_bluetooth_enabled, Toast.LENGTH_LONG).show();
            }
        }

        final void goPeopleFromNotification()
        {
            final Home.HomeLayoutType layout = this.getCurrentLayout( );
            // Switching on a null layout throws NullPointerException, so a view and pager must
            // exist; from HOME or MESSAGE this scrolls to PEOPLE, and on PEOPLE it does nothing.
            switch( layout )
            {
                default: break;
                case HOME:
                case MESSAGE:
                    this.goPeople( );
                    break;
            }
        }

        public HomeMainPath getPath()
        {
            // Throws ClassCastException if the navigator's current path is not a HomeMainPath.
            return (HomeMainPath) KnockKnockNavigator.currentPath(this.getView());
        }

        // Mortar's getView() is protected; this presenter's callbacks reach the view through here.
        HomeView view() {
            return getView();
        }
    }
}
