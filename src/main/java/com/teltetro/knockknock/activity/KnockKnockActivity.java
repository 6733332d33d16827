package com.teltetro.knockknock.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

/**
 * Host activity for the screens; the component is built lazily and shared with views through
 * getSystemService.
 */
public class KnockKnockActivity extends android.support.v7.a.q implements c.f_2 {

    @InjectView(R.id.container)
    protected TeltetroPathFrame mContainer;
    c.k_2 flow;

    private boolean momentServiceStarted;
    private boolean initialPathHandled;
    private KnockKnockPath pendingPath = null;
    private HomeSubViewCallback homeSubViewCallback;
    private ActivityComponent component;
    final ActivityModule activityModule = new ActivityModule(this);
    ActionCallback connectedCallback = new ChatConnectedListener(this);

    @Override
    public void onTrimMemory(int level) {
        // Reads the field directly, so this relies on onCreate having already built the component.
        component.provideHistoryData().trimMemory(level);
        component.provideLayerCache().trimMemory(level);
    }

    /**
     * Built on first call and reused; the application context must be a KnockKnockApplication or
     * the cast fails.
     */
    public ActivityComponent activityComponent() {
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

    @Override
    public Object getSystemService(String name) {

        h.b_2.a(getApplicationContext());
        // Lookup order: the scope registered under this class name, then flow, then the platform
        // service.
        h.b_2 scope = h.b_2.a(getApplicationContext(), getClassName());
        if (scope == null) {
            try {
                scope = h.b_2.b(getApplicationContext())
                    .a(h.a.e_2.a, new h.a
                        .e_2())
                    .a(DaggerService.SERVICE_NAME,
                        activityComponent()).a(getClassName());
            } catch (IllegalArgumentException x) {
                // If creating the scope throws IllegalArgumentException, the lookup is tried once
                // more; a null result skips the scope step.
                scope = h.b_2.a(getApplicationContext(), getClassName());
            }
        }
        if (scope != null && scope.a(name))
            return scope.b(name);
        if (flow != null) {
            Object o = flow.a(name);
            if (o != null)
                return o;
        }

        return super.getSystemService(name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate; lets content lay out behind the status and navigation bars.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        super.onCreate(savedInstanceState);

        //noinspection ConstantConditions
        h.a.e_2.a(this).a(savedInstanceState);

        setContentView(R.layout.main_activity);
        ButterKnife.inject(this);

        c.m fragmentManagerHelper = null;
        try {
            // A value of another type is logged and ignored, so flow is created with null here.
            fragmentManagerHelper = (c.m) getLastNonConfigurationInstance();
        } catch (ClassCastException x) {
            j.a.a_2.c(x, "Ignoring android stupidity.");
        }

        // The state parceler comes from the component, so activityComponent() must succeed before
        // flow exists.
        flow = c.k_2
            .a(fragmentManagerHelper, getIntent(), savedInstanceState,
                activityComponent().provideStateParceler(),
                c.n.a(new SplashPath()),
                this);

        // savedInstanceState is null on a fresh start.
        ImagePicker.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved in the same order onCreate restores: flow, then h.a.e_2, then ImagePicker.
        flow.a(outState);
        h.a.e_2.a(this).b(outState);

        ImagePicker.onSaveInstanceState(outState);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A "path" extra replaces any pending path and navigates at once; other intents go to
        // flow.
        if ( intent.hasExtra("path") ) {
            pendingPath = intent.getParcelableExtra("path");
            startNavigation();

        } else {
            flow.a(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        flow.a();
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
            application.getAnalytics().a(this);
        }

        io.a.a.e_2 branch = application.getApplicationComponent().provideBranch();
        branch.a();

        // the intent may carry a path to navigate to once the services are running
        if (getIntent().hasExtra("path")) {
            pendingPath = getIntent().getParcelableExtra("path");
            startServices();
        }
    }

    @Override
    protected void onPause() {
        // Undoes the onResume steps; super.onPause runs last.
        flow.c();

        KnockKnockApplication application = (KnockKnockApplication)getApplication();
        if (application.isLocalyticsEnabled()) {
            Localytics.closeSession();
            Localytics.upload();
        }

        if ( application.getAnalytics() != null ) {
            application.getAnalytics().c(this);
        }

        if (TeltetroCore.getInstance() != null) {
            TeltetroCore.getInstance().setForeground(false);
        }

        io.a.a.e_2 branch = application.getApplicationComponent().provideBranch();
        branch.b();

        h.b_2.a(getApplicationContext());
        h.b_2 scope = h.b_2.a(getApplicationContext(), getClassName());
        if (scope != null) {
            scope.f();
        }

        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // The first child of the container takes the back press when it handles one; otherwise, if
        // flow.d() returns false, the default back behaviour runs.
        if ( mContainer.getChildCount() > 0
            && mContainer.getChildAt(0) instanceof BackPressHandler ) {
            ((BackPressHandler) mContainer.getChildAt(0)).onBackPressed();
        } else {
            if (!flow.d()) {
                super.onBackPressed();
            }
        }
    }

    // Login runs through this activity so that its result comes back
    // through onActivityResult.
    public void login() {
        LoginManager.login(this, KnockKnockApplication.getFacebookPermissions());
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
        return flow.b();
    }

    @Override
    protected void onDestroy() {
        // Only when finishing; a configuration change recreates the activity under the same class
        // name and scope.
        if ( isFinishing() ) {
            h.b_2 scope = h.b_2.a(getApplicationContext(), getClassName());
            if (scope != null) {
                scope.f();
            }
        }
        super.onDestroy();
    }

    private String getClassName() {
        return this.getClass().getName();
    }

    @Override
    public void a(c.h_2 traversal, final c.i_2 transitionCallback) {

        /** set the title based on our current screen */
        setTitle(((c.a.a_2)traversal.b.d()).getClass().getSimpleName());
        /**
         * Hand the traversal to the container, wrapping the callback
         */
        mContainer.a(traversal, new MenuInvalidateListener(this, transitionCallback));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(k.a.a.a.c_2.a(newBase));
    }

    public void setHomeSubViewCallback(HomeSubViewCallback callback) {
        this.homeSubViewCallback = callback;
    }

    public void clearHomeSubViewCallback() {
        homeSubViewCallback = null;
    }

    /**
     * services to request when the app is run. Once the services are ready, a navigation action will
     * be triggered.
     *
     */
    public void startServices() {

        // The first call starts location and registers a BluetoothConnectionListener; the flag is
        // never reset, so later calls only navigate.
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

    /**
     * Until handlePendingPath has run once, this navigates to HomeMainPath; afterwards it delivers
     * the pending path.
     */
    synchronized final void startNavigation() {
        if (!initialPathHandled) {
            KnockKnockNavigator.navigateTo(this, new HomeMainPath());
        } else {
            handlePendingPath();
        }
    }


    public void handlePendingPath() {
        initialPathHandled = true;

        if ( pendingPath != null ) {

            // Cleared before dispatch so a path is handled at most once.
            KnockKnockPath tmp = pendingPath;
            pendingPath = null;

            // A HomeMainPath is never pushed; only its sub view is selected, and it is dropped
            // when no callback is registered.
            if ( tmp instanceof HomeMainPath ) {
                HomeMainPath path = (HomeMainPath) tmp;
                if ( homeSubViewCallback != null ) {
                    homeSubViewCallback.onSubViewSelected(path.getSubView());
                }
            } else {

                KnockKnockPath currentPath = (KnockKnockPath) c.a_2.a(this).a().iterator().next();
                // Pushes unless the first path is of the same class, so the same screen type is
                // not stacked twice.
                if ( currentPath == null || !currentPath.getClass().equals(tmp.getClass()) ) {
                    KnockKnockNavigator.push(this, tmp);
                }
            }
        }
    }
}
