/*
 * Single host activity that sets up dependency injection, Mortar scoping and Flow navigation, and
 * starts background services before navigating home. The ActivityComponent is built lazily on
 * first use and is also served as the Dagger service of the activity's Mortar child scope through
 * getSystemService. onCreate starts Flow with a splash history, and startServices starts location
 * and Bluetooth listening. onLayerConnected and repeated startServices calls lead to
 * startNavigation. That method first navigates home and, after onHomeReady, delivers any path
 * carried by an intent. Lifecycle hooks forward to Flow, analytics, Branch sessions and the core
 * foreground flag.
 */
package com.teltetro.knockknock.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.teltetro.core.TeltetroCore;
import com.teltetro.core.login.LoginManager;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.app.KnockKnockApplication;
import com.teltetro.knockknock.flow.BackPressHandler;
import com.teltetro.knockknock.flow.TeltetroPathFrame;
import com.teltetro.knockknock.flow.KnockKnockPath;
import com.teltetro.knockknock.flow.path.HomeMainPath;
import com.teltetro.knockknock.flow.path.SplashPath;
import com.teltetro.knockknock.injection.ActivityModule;
import com.teltetro.knockknock.services.dagger.DaggerService;
import com.teltetro.knockknock.utils.ActionCallback;
import com.teltetro.knockknock.utils.ImagePicker;
import com.teltetro.knockknock.utils.KnockKnockNavigator;
import com.teltetro.knockknock.utils.LocationHelper;
import com.teltetro.knockknock.utils.SignUpValidator;
import com.localytics.android.Localytics;
import flow.Flow;
import flow.FlowDelegate;
import flow.History;
import flow.path.Path;
import io.branch.referral.Branch;
import mortar.MortarScope;
import mortar.bundler.BundleServiceRunner;
import timber.log.Timber;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class KnockKnockActivity extends AppCompatActivity implements Flow.Dispatcher {

    @InjectView(R.id.container)
    protected TeltetroPathFrame mContainer;
    /**
     * Created in onCreate. onResume, onPause, onSaveInstanceState and onBackPressed use it without
     * null checks, so they rely on onCreate having run.
     */
    FlowDelegate flow;

    /**
     * Makes startServices one-shot: the first call starts location and Bluetooth listening, and
     * later calls go straight to navigation.
     */
    private boolean momentServiceStarted;
    /**
     * Stays false until handlePendingPath first runs; while it is false, startNavigation goes home
     * instead of delivering the pending path.
     */
    private boolean initialPathHandled;
    /**
     * Path read from an intent's "path" extra; handlePendingPath delivers it once and then clears
     * it.
     */
    private KnockKnockPath pendingPath = null;
    private HomeSubViewCallback homeSubViewCallback;
    private ActivityComponent component;
    final ActivityModule activityModule = new ActivityModule(this);
    ActionCallback layerReadyListener = new ChatConnectedListener(this);

    @Override
    public void onTrimMemory(int level) {
        // Relies on the component already being built; onCreate builds it through
        // activityComponent().
        component.provideHistoryData().trimMemory(level);
        component.provideLayerCache().trimMemory(level);
    }

    public ActivityComponent activityComponent() {
        // Built once per activity instance from the application's component and this activity's
        // module, and later calls return the same object.
        if (component == null) {
            KnockKnockApplication application = (KnockKnockApplication) getApplicationContext();
            component =
                DaggerKnockKnockActivity_Component.builder().component(application.getApplicationComponent())
                    .activityModule(
                        activityModule)
                    .build();
        }
        return component;
    }

    public ActivityComponent getComponent() {
        return activityComponent();
    }

    @Override
    public Object getSystemService(String name) {

        // Each lookup finds the activity's child scope by class name under the application scope.
        // On first use it builds that scope with a bundle service runner and with the
        // ActivityComponent as the Dagger service. A name not found there is tried on Flow's
        // services and then on the platform's.
        MortarScope.getScope(getApplicationContext());
        MortarScope scope = MortarScope.findChild(getApplicationContext(), getClassName());
        // A destroyed activity builds none: the next one would find it under the same name.
        if (scope == null && !isDestroyed()) {
            try {
                scope = MortarScope.buildChild(getApplicationContext())
                    .withService(BundleServiceRunner.SERVICE_NAME, new BundleServiceRunner())
                    .withService(DaggerService.SERVICE_NAME,
                        activityComponent()).build(getClassName());
            } catch (IllegalArgumentException x) {
                // buildChild rejects a name that is already taken, so an existing child with that
                // name is picked up by looking it up again.
                scope = MortarScope.findChild(getApplicationContext(), getClassName());
            }
        }
        if (scope != null && scope.hasService(name))
            return scope.getService(name);
        if (flow != null) {
            Object o = flow.getSystemService(name);
            if (o != null)
                return o;
        }

        return super.getSystemService(name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        super.onCreate(savedInstanceState);

        //noinspection ConstantConditions
        BundleServiceRunner.getBundleServiceRunner(this).onCreate(savedInstanceState);

        // ButterKnife.inject must follow setContentView, because it looks up R.id.container in the
        // inflated layout.
        setContentView(R.layout.main_activity);
        ButterKnife.inject(this);

        FlowDelegate.NonConfigurationInstance fragmentManagerHelper = null;
        try {
            // Flow's state retained by onRetainCustomNonConfigurationInstance survives a
            // configuration change; a retained object of another type is dropped through the
            // ClassCastException.
            fragmentManagerHelper = (FlowDelegate.NonConfigurationInstance) getLastNonConfigurationInstance();
        } catch (ClassCastException x) {
            Timber.w(x, "Ignoring android stupidity.");
        }

        // Builds the Flow delegate from the retained instance, the intent and the saved state,
        // with a one-entry SplashPath history as the default; traversals then arrive in dispatch.
        flow = FlowDelegate
            .onCreate(fragmentManagerHelper, getIntent(), savedInstanceState,
                activityComponent().provideStateParceler(),
                History.single(new SplashPath()),
                this);

        ImagePicker.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved in the same order onCreate restores: flow, then BundleServiceRunner, then ImagePicker.
        flow.onSaveInstanceState(outState);
        BundleServiceRunner.getBundleServiceRunner(this).onSaveInstanceState(outState);

        ImagePicker.onSaveInstanceState(outState);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // With a "path" extra, the new intent feeds pending-path navigation instead of Flow;
        // startNavigation still goes home first if no path has been handled yet.
        if ( intent.hasExtra("path") ) {
            pendingPath = intent.getParcelableExtra("path");
            startNavigation();

        } else {
            flow.onNewIntent(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        flow.onResume();
        if (TeltetroCore.getInstance() != null) {
            TeltetroCore.getInstance().setForeground(true);
        }
        SignUpValidator.prepareActivity(this);

        KnockKnockApplication application = (KnockKnockApplication)getApplication();
        if (application.isLocalyticsEnabled()) {
            Localytics.openSession();
            Localytics.upload();
        }

        if ( application.getAnalytics() != null ) {
            application.getAnalytics().reportActivityStart(this);
        }

        Branch branch = application.getApplicationComponent().provideBranch();
        branch.initSession();

        // the intent may carry a path to navigate to once the services are running
        if (getIntent().hasExtra("path")) {
            pendingPath = getIntent().getParcelableExtra("path");
            // onNewIntent does not replace getIntent, so the launch extra is read again on every
            // resume; once services are started, each resume calls startNavigation again.
            startServices();
        }
    }

    @Override
    protected void onPause() {
        flow.onPause();

        KnockKnockApplication application = (KnockKnockApplication)getApplication();
        if (application.isLocalyticsEnabled()) {
            Localytics.closeSession();
            Localytics.upload();
        }

        if ( application.getAnalytics() != null ) {
            application.getAnalytics().reportActivityStop(this);
        }

        if (TeltetroCore.getInstance() != null) {
            TeltetroCore.getInstance().setForeground(false);
        }

        Branch branch = application.getApplicationComponent().provideBranch();
        branch.closeSession();

        // A finishing activity tears down its Mortar scope already at pause; onDestroy does the
        // same if the scope is still found.
        MortarScope.getScope(getApplicationContext());
        MortarScope scope = MortarScope.findChild(getApplicationContext(), getClassName());
        if (scope != null && isFinishing()) {
            scope.destroy();
        }

        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // The first child of the container takes the back press when it handles one; otherwise, if
        // flow.onBackPressed() returns false, the default back behaviour runs.
        if ( mContainer.getChildCount() > 0
            && mContainer.getChildAt(0) instanceof BackPressHandler ) {
            ((BackPressHandler) mContainer.getChildAt(0)).onBackPressed();
        } else {
            if (!flow.onBackPressed()) {
                super.onBackPressed();
            }
        }
    }

    // Login runs through this activity so that its result comes back
    // through onActivityResult.
    public void startFacebookLogin() {
        LoginManager.login(this, KnockKnockApplication.getFacebookPermissions());
    }

    public void showLoginProgress() {
        startFacebookLogin();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // see if we need to route this to the login manager
        if ( LoginManager.isLoginInProgress() ) {
            LoginManager.onActivityResult(this, requestCode, resultCode, data);
            return;
        }

        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }


    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        // Retains Flow across configuration changes; onCreate reads it back through
        // getLastNonConfigurationInstance.
        return flow.onRetainNonConfigurationInstance();
    }

    @Override
    protected void onDestroy() {
        // Only a finishing activity drops its scope. A configuration-change destroy keeps it, so
        // the next instance finds it under the same class name.
        if ( isFinishing() ) {
            MortarScope scope = MortarScope.findChild(getApplicationContext(), getClassName());
            if (scope != null) {
                scope.destroy();
            }
        }
        super.onDestroy();
    }

    private String getClassName() {
        // Name of the Mortar child scope, shared by every instance of this class.
        return this.getClass().getName();
    }

    /**
     * Example: a destination topped by SplashPath sets the title "SplashPath".
     */
    @Override
    public void dispatch(Flow.Traversal traversal, final Flow.TraversalCallback transitionCallback) {

        /** set the title based on our current screen */
        setTitle(((Path)traversal.destination.top()).getClass().getSimpleName());
        /**
         * Hand the traversal to the container, wrapping the callback
         */
        mContainer.dispatch(traversal, new MenuInvalidateListener(this, transitionCallback));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context for Calligraphy before the activity uses it.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Receives the sub-view of a pending HomeMainPath in handlePendingPath; when no callback is
     * set, that sub-view is dropped.
     */
    public void setIntentListener(HomeSubViewCallback callback) {
        this.homeSubViewCallback = callback;
    }

    public void clearIntentListener() {
        homeSubViewCallback = null;
    }

    /**
     * services to request when the app is run. Once the services are ready, a navigation action will
     * be triggered.
     *
     */
    public void startServices() {

        // The first call does not navigate itself; navigation is left to onLayerConnected or to a
        // later call of this method.
        if ( !momentServiceStarted ) {
            momentServiceStarted = true;
            // Start location listening
            LocationHelper.start(getApplicationContext());

            activityComponent().provideMomentService()
                .addListener(new BluetoothConnectionListener(this));
        } else {
            // if the moment service has already been started, simply trigger
            // the pending navigation
            startNavigation();
        }
    }

    public void goHome() {
        startServices();
    }

    /**
     * Synchronized so that two triggers cannot interleave. The first trigger navigates to
     * HomeMainPath and leaves initialPathHandled false until onHomeReady calls handlePendingPath.
     * Any trigger after that delivers the pending path directly.
     */
    synchronized final void startNavigation() {
        if (!initialPathHandled) {
            KnockKnockNavigator.navigateTo(this, new HomeMainPath());
        } else {
            handlePendingPath();
        }
    }

    void onLayerConnected() {
        startNavigation();
    }

    public void onHomeReady() {
        handlePendingPath();
    }


    public void handlePendingPath() {
        // Set before the null check, so later startNavigation calls skip the home navigation even
        // when no path was pending.
        initialPathHandled = true;

        if ( pendingPath != null ) {

            KnockKnockPath tmp = pendingPath;
            // Cleared before acting, so each pending path is delivered at most once.
            pendingPath = null;

            // A HomeMainPath is not pushed; only its sub-view goes to the registered callback.
            if ( tmp instanceof HomeMainPath ) {
                HomeMainPath path = (HomeMainPath) tmp;
                if ( homeSubViewCallback != null ) {
                    homeSubViewCallback.onSubViewSelected(path.getSubView());
                }
            } else {

                // Compares only the class of the first history entry; for example, a pending path
                // of the same class as that entry is dropped even if its contents differ.
                KnockKnockPath currentPath = (KnockKnockPath) Flow.get(this).getHistory().iterator().next();
                if ( currentPath == null || !currentPath.getClass().equals(tmp.getClass()) ) {
                    KnockKnockNavigator.push(this, tmp);
                }
            }
        }
    }
}
