package com.teltetro.knockknock.app;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.ndk.CrashlyticsNdk;
import com.facebook.stetho.DumperPluginsProvider;
import com.facebook.stetho.InspectorModulesProvider;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.teltetro.core.TeltetroCore;
import com.teltetro.core.PermissionMode;
import com.teltetro.core.ServerEnvironment;
import com.teltetro.core.apis.AccountsAPI;
import com.teltetro.core.login.LoginManager;
import com.teltetro.core.service.TeltetroCoreService;
import com.teltetro.knockknock.AppConfig;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.injection.AppModule;
import com.teltetro.knockknock.discovery.NsdDiscoveryManager;
import com.teltetro.knockknock.utils.CrashlyticsTree;
import com.teltetro.knockknock.utils.LocationHelper;
import com.teltetro.ui.widget.ImageLoader;
import com.localytics.android.Localytics;

import io.fabric.sdk.android.Fabric;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import mortar.MortarScope;
import timber.log.Timber;
import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class KnockKnockApplication
        extends Application {

  /**
   * Arrays.asList gives a fixed-size list: callers of getFacebookPermissions cannot add or remove
   * entries.
   */
  private static final List facebookPermissions = Arrays.asList(
      "public_profile", "user_friends", "email", "user_education_history", "user_work_history",
      "user_location", "user_hometown");
  private AppComponent applicationComponent;
  private AppModule applicationModule;
  private MortarScope rootServiceHelper;
  private GoogleAnalytics analytics;
  private Tracker tracker;
  private boolean localyticsActive = false;

  public static List getFacebookPermissions() {
    return facebookPermissions;
  }

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
  }

  @Override
  public void onCreate() {
    // Runs before super.onCreate(), ahead of every other setup step.
    initPreLaunch();

    super.onCreate();
    // Setup debug logging
    setupLogging();

    // remember to register the crashlytics so that we get
    // a lil crash report.
    initCrashReporting();
    initFonts();

    // Initialize the login manager
    LoginManager.initialize(this.getApplicationContext());
    // Initialize the core.
    this.initTeltetroCore();
    // The module and component are created only after the core exists; later steps read from both.
    applicationModule = new AppModule(this);

    // Initialize the dependency injection module for the main facet.
    applicationComponent = DaggerKnockKnockApplication_Component.builder()
        .applicationModule(applicationModule)
        .build();

    // Needs the core created above, because it reads the device key from TeltetroCore.
    setupLocalytics(TeltetroCore.getInstance().getCoreDeviceId());
    setupAnalytics();
    // Requests the MomentManager at startup and discards the result; this pulls in its six
    // provider dependencies.
    applicationComponent.provideMomentSwizzler();
    ImageLoader.init(this);
    setupUtils();
    // Must follow the component build, since it reads the discovery manager from
    // applicationComponent.
    registerCoreCallbacks();
    setupTeltetroCoreCallbacks();
  }

  private void setupTeltetroCoreCallbacks() {
    if (AppConfig.PROD != ServerEnvironment.PROD) {
      TeltetroCore.getInstance()
          .registerCoreReadyListener(new FacebookSdkInitializer(this));
    }
  }

  final InspectorModulesProvider createLoginCallback() {
    return new FacebookFriendsSource(this);
  }

  final DumperPluginsProvider createShareCallback() {
    return new FacebookSourceProvider(this);
  }

  /**
   * Everything to be launched before any other initialization
   */
  private void initPreLaunch() {
  }

  private void setupUtils() {
    LocationHelper.addListener(new LocationUpdateListener(this));
  }

  /**
   * Register all core callbacks
   */
  private void registerCoreCallbacks() {
    // Grab the necessary modules.
    final NsdDiscoveryManager netServices = applicationComponent.provideNetServicesManager();
    final TeltetroCore core = TeltetroCore.getInstance();
    final AccountsAPI iAccountManager = AccountsAPI.getInstance();
    core.registerCoreReadyListener(
        new SessionCheckCallback(this, core, netServices, iAccountManager));
  }

  /**
   * Start the net services.
   */
  void startNetServices(final NsdDiscoveryManager netServices) {
    netServices.start();
  }

  protected void setupAnalytics() {
    // In DEV both analytics and tracker stay null, so getAnalytics() and getTracker() return null.
    if (AppConfig.PROD != ServerEnvironment.DEV) {
      analytics = GoogleAnalytics.getInstance(this);
      tracker = analytics.newTracker(R.xml.global_tracker);
    }
  }

  /**
   * Helper method that initializes the core.
   */
  private void initTeltetroCore() {

    File storageRoot = getStorageRoot(AppConfig.PROD);
    File cacheRoot = getCacheRoot(storageRoot, AppConfig.PROD);
    // Knock Knock Version Code
    TeltetroCore.createCore(
        this,
        AppConfig.PROD,
        PermissionMode.KNOCK_KNOCK,
        38,
        "2.1.5-69e46b8",
        storageRoot.getAbsolutePath(),
        cacheRoot.getAbsolutePath(),
        Build.VERSION.RELEASE,
        Build.MODEL
    );
    TeltetroCoreService.start(getApplicationContext());
  }

  private void initFonts() {
    CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                    .setDefaultFontPath("fonts/AvenirBook.ttf")
                    .setFontAttrId(R.attr.fontPath)
                    .build());
  }

  private void initCrashReporting() {
    if (AppConfig.PROD != ServerEnvironment.DEV) {
      Fabric.with(this, new Crashlytics(), new CrashlyticsNdk());
      Timber.plant(new CrashlyticsTree());
    }
  }

  public boolean isLocalyticsEnabled() {
    return localyticsActive;
  }

  private void setupLocalytics(String deviceKeyId) {
    String localyticsKey = this.getString(R.string.localytics_key);
    // A missing or empty key leaves Localytics off, and isLocalyticsEnabled() stays false.
    if (null == localyticsKey || localyticsKey.isEmpty()) {
      return;
    }

    // register this device to localytics
    Localytics.integrate(this, localyticsKey);
    localyticsActive = true;
    // The customer id is set only when a non-empty device key exists.
    if (null != deviceKeyId && !deviceKeyId.isEmpty()) {
      Localytics.setCustomerId(deviceKeyId);
    }
  }

  protected void setupLogging() {
    if (AppConfig.PROD != ServerEnvironment.PROD) {
      Timber.plant(new Timber.DebugTree());
    }
  }

  /**
   * Get the base root that this app should use for storage of permanent files
   *
   * @param env The configuration to use this function properly
   * @return The root of permanent file storage
   */
  private File getStorageRoot(final ServerEnvironment env) {
    File root;
    // DEV keeps files in a KnockKnockDev folder on external storage; every other environment uses
    // the internal files directory.
    switch (env) {
      case DEV:
        root = new File(Environment.getExternalStorageDirectory(), "KnockKnockDev");
        break;
      default:
        root = getFilesDir();
    }
    return root;
  }

  /**
   * Get the base root that this app should use for storage of cache files
   *
   * @param storageRoot The base root computed using {@link KnockKnockApplication#getStorageRoot(ServerEnvironment)}
   * @param env         The configuration to use this function properly
   * @return The root of cache file storage
   */
  private File getCacheRoot(final File storageRoot, final ServerEnvironment env) {
    File cacheRoot;
    // DEV nests Cache under the storage root; otherwise storageRoot is ignored and the app cache
    // directory is used.
    switch (env) {
      case DEV:
        cacheRoot = new File(storageRoot, "Cache");
        break;
      default:
        cacheRoot = getCacheDir();
    }
    return cacheRoot;
  }

  @Override
  public Object getSystemService(String name) {

    // The helper is created on the first lookup; this can happen before onCreate has run.
    if (rootServiceHelper == null) {
      rootServiceHelper = MortarScope.buildRootScope()
          .build("Root");
    }//end if

    // get the root service helper if this is a rooted service, otherwise delegate the get system
    // service method call.
    return rootServiceHelper.hasService(name) ?
        rootServiceHelper.getService(name) : super.getSystemService(name);
  }

  @Override
  public void onTerminate() {
    // The core is shut down before the platform's onTerminate runs.
    TeltetroCore.shutdownCore();
    super.onTerminate();
  }

  public AppComponent getApplicationComponent() {
    return applicationComponent;
  }

  public GoogleAnalytics getAnalytics() {
    return analytics;
  }

  public Tracker getTracker() {
    return tracker;
  }
}
