/*
 * Runs one process-wide core that connects the Android app to a set of native libraries.
 * createCore builds the object, which records device and SIM details and creates the API objects,
 * and startCore publishes it as the static instance and starts a separate init thread. initNative
 * loads the libraries, prepares storage, hands settings and Java callback descriptors to native
 * code, registers content observers and posts a ready task to the scheduler. Native code calls
 * back into the private methods named by the MethodSignature constants. Listeners registered on
 * the main thread are either called at once or queued, depending on the current CoreState, and
 * shutdownCore marks the core KILLED, waits for the init thread and tears everything down.
 */
package com.teltetro.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.os.Looper;
import android.provider.CalendarContract;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.facebook.Session;
import com.teltetro.core.apis.AccountsAPI;
import com.teltetro.core.apis.ChatAPI;
import com.teltetro.core.apis.ContactInfoAPI;
import com.teltetro.core.apis.TeltetroAPI;
import com.teltetro.core.apis.LocationAPI;
import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.apis.SearchAPI;
import com.teltetro.core.entities.Address;
import com.teltetro.core.util.CallLogPermissions;
import com.teltetro.core.util.CalendarPermissions;
import com.teltetro.core.util.Change;
import com.teltetro.core.util.ChangeType;
import com.teltetro.core.util.ContactsIngestor;
import com.teltetro.core.util.ContactsIngestor.Profile;
import com.teltetro.core.util.ContactsSyncer;
import com.teltetro.core.util.Keychain;
import com.teltetro.core.util.Metric;
import com.teltetro.core.util.NetworkUtils;
import com.teltetro.core.util.NormalizationUtils;
import com.teltetro.core.util.Preconditions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.UUID;

public class TeltetroCore extends ContextWrapper {

    /**
     * The single live core, set in startCore and reset to null in shutdownCore, so getInstance
     * returns null before creation and after shutdown.
     */
    protected static TeltetroCore instance = null;

    /**
     * Asset files copied into storage by unpackCoreDatabases during prepareStorage.
     */
    private static final String[] databaseNames =
        new String[]{ "teltetro.db", "teltetro_metrics.db", "teltetro_data.db" };

    /**
     * Each descriptor names a method of this class by its name and parameter types so native code
     * can call back into Java; renaming a method or changing its parameters without updating its
     * descriptor leaves the descriptor pointing at a method that no longer exists.
     */
    private final static MethodSignature executeCoreOperationSig =
        new MethodSignature(TeltetroCore.class,
                            "executeCoreOperation",
                            TeltetroHandle.class,
                            HandleTask.class);

    private final static MethodSignature runningMigrationsSig =
        new MethodSignature(TeltetroCore.class, "runningMigrations");

    private final static MethodSignature getFacebookTokenSig =
        new MethodSignature(TeltetroCore.class, "getFacebookToken");

    private final static MethodSignature getPhoneContactsSig =
        new MethodSignature(TeltetroCore.class, "getPhoneContacts");

    private final static MethodSignature pushContactSig =
        new MethodSignature(TeltetroCore.class, "pushContact",
                            TeltetroHandle.class, Profile.class);

    /**
     * Guards loadNativeLibraries so the libraries and NativeInitializer.initAll run once per
     * process, even if the core is shut down and created again.
     */
    private static boolean nativeLibsLoaded = false;

    /**
     * These descriptors go to nativeInitProcess, while the ones above go to
     * setupCoreNativeInterface.
     */
    private final static MethodSignature createNativeThreadSig =
        MethodSignature.createMethodSignature(TeltetroCore.class,
                                              "createNativeThread",
                                              long.class,
                                              String.class);

    private final static MethodSignature joinNativeThreadSig =
        MethodSignature.createMethodSignature(TeltetroCore.class,
                                              "joinNativeThread",
                                              NativeThread.class);

    private final static MethodSignature getDeviceIdSig =
        MethodSignature.createMethodSignature(TeltetroCore.class, "getCoreDeviceId");

    private final static MethodSignature getNetworkStatusOrdinalSig =
        MethodSignature.createMethodSignature(TeltetroCore.class,
                                              "getNetworkStatusOrdinal");

    private final static MethodSignature keychainGetSig =
        MethodSignature.createMethodSignature(TeltetroCore.class, "keychainGet",
                                              String.class);

    private final static MethodSignature keychainSetSig =
        MethodSignature.createMethodSignature(TeltetroCore.class, "keychainSet",
                                              String.class, String.class);

    private final static MethodSignature keychainClearSig =
        MethodSignature.createMethodSignature(TeltetroCore.class, "keychainClear",
                                              String.class);

    private final static MethodSignature getIRPathSig =
        MethodSignature.createMethodSignature(TeltetroCore.class, "getIRPath",
                                              String.class);

    private final static MethodSignature normalizePhoneSig =
        MethodSignature.createMethodSignature(TeltetroCore.class, "normalizePhone",
                                              String.class);

    /**
     * Fixed at construction and passed to nativeInitProcess; the enums cross as ordinals, so
     * reordering ServerEnvironment or PermissionMode constants changes the numbers the native side
     * receives.
     */
    protected final ServerEnvironment environment;
    protected final PermissionMode initMode;
    protected final String deviceId;
    protected final String clientVersion;
    protected final String clientBuild;
    protected final int initFlags;
    protected final String appId;

    /**
     * Read from TelephonyManager in the constructor; all four stay null when the device has no
     * telephony service.
     */
    protected final String simCountry;
    protected final String mobileCountryCode;
    protected final String simOperator;
    protected final String networkOperator;

    /**
     * storageDir and cacheDir come from the caller; the other two are fixed subdirectories of
     * storageDir.
     */
    protected final File storageDir;
    protected final File cacheDir;
    protected final File coconflationDir;
    protected final File dataDir;

    /**
     * Created once by createApis during construction; the getters hand out these same objects for
     * the life of the core.
     */
    protected SearchAPI searchApi;
    protected LocationAPI locationApi;
    protected TeltetroAPI teltetroApi;
    protected MomentsAPI momentsApi;
    protected AccountsAPI accountsApi;
    protected ContactInfoAPI contactInfoApi;
    protected ChatAPI chatApi;

    /**
     * Main-thread handle returned by getMainHandle, released by shutdownCore when the core is
     * READY.
     */
    TeltetroHandle handle = null;
    TeltetroProcessHandle processHandle = null;

    /**
     * Starts as INITIALIZING; registerCoreReadyListener, registerMigrationListener, setForeground,
     * storeMetric and shutdownCore all branch on it.
     */
    protected CoreState state = CoreState.INITIALIZING;

    /**
     * Stored even before the core is ready, so the last value set survives startup.
     */
    boolean inForeground = false;

    /**
     * Logging tree planted in initNative and uprooted in shutdownCore.
     */
    private final timber.log.Timber.Tree lifecycleListener = new CoreLogger(this);

    protected Thread initThread = null;

    /**
     * Shared queue for posted runnables; the three content observers receive it too.
     */
    protected PostingHandler scheduler = new PostingHandler();
    /**
     * Sized for the three observer kinds registerContentObservers can add.
     */
    protected ArrayList contentObservers = new ArrayList(3);

    /**
     * Identity maps keyed by the listener itself act as identity sets, so registering the same
     * object twice keeps one entry and any equals override is ignored.
     */
    final IdentityHashMap readyListeners = new IdentityHashMap();
    final IdentityHashMap migrationListeners = new IdentityHashMap();

    public void registerCoreReadyListener(ReadyListener listener) {
        // When READY the listener runs synchronously here and is not stored; once KILLED it is
        // neither called nor stored.
        checkMainThread();
        Preconditions.checkNotNull(listener,
            "Tried to register null core ready listener.");
        if (state == CoreState.READY) {
            listener.onReady();
        } else if (state != CoreState.KILLED) {
            readyListeners.put(listener, listener);
        }
    }

    public void unregisterCoreReadyListener(ReadyListener listener) {
        checkMainThread();
        Preconditions.checkNotNull(listener,
            "Tried to unregister null core ready listener.");
        readyListeners.remove(listener);
    }

    public void registerMigrationListener(MigrationListener listener) {
        checkMainThread();
        Preconditions.checkNotNull(listener,
            "Tried to register null migration listener.");
        // A listener is called at once only while MIGRATING and is queued only while INITIALIZING;
        // in READY or KILLED it is dropped without a call.
        if (state == CoreState.MIGRATING) {
            listener.onMigrate();
        } else if (state == CoreState.INITIALIZING) {
            migrationListeners.put(listener, listener);
        }
    }

    public void unregisterMigrationListener(MigrationListener listener) {
        checkMainThread();
        Preconditions.checkNotNull(listener,
            "Tried to unregister null migration listener.");
        migrationListeners.remove(listener);
    }

    private String generateDeviceId() {
        // Because of this check, the constructor, which calls this method, must also run on the
        // main thread.
        checkMainThread();

        SharedPreferences prefs = getSharedPreferences("install",
                                                       Context.MODE_PRIVATE);
        String result = prefs.getString("device_id", null);
        // First run creates an id of "an" followed by a random UUID and commits it synchronously,
        // so later runs reuse the same value until the app's preferences are cleared.
        if (result == null) {
            result = "an" + UUID.randomUUID().toString();
            prefs.edit().putString("device_id", result).commit();
        }

        return result;
    }

    protected TeltetroCore(Context origContext,
                        ServerEnvironment environment,
                        PermissionMode initMode,
                        int initFlags,
                        String appId,
                        String storageDir,
                        String cacheDir,
                        String clientVersion,
                        String clientBuild) {
        super(origContext);

        this.environment = environment;
        this.initMode = initMode;
        // The device id is read or created before anything else, so it is available to
        // nativeInitProcess through getCoreDeviceId.
        this.deviceId = generateDeviceId();
        this.clientVersion = clientVersion;
        this.clientBuild = clientBuild;
        this.initFlags = initFlags;
        this.appId = appId;

        TelephonyManager telMgr = (TelephonyManager)origContext
                                    .getSystemService(Context.TELEPHONY_SERVICE);
        if (telMgr != null) {
            String rawSimCountry = telMgr.getSimCountryIso();
            // Upper-cased with a fixed locale so the result doesn't depend on the user's language
            // settings.
            simCountry = (rawSimCountry != null)
                       ? rawSimCountry.toUpperCase(Locale.US)
                       : null;

            // The MCC comes from the resource configuration rather than from the SIM; for example,
            // a configuration mcc of 310 gives "310".
            mobileCountryCode = Integer.toString(origContext.getResources()
                                                   .getConfiguration().mcc);

            String rawSimOperator = telMgr.getSimOperator();
            // Strips the MCC digits from the SIM operator code; for example, "310260" with MCC
            // "310" becomes "260".
            simOperator = (rawSimOperator != null)
                        ? rawSimOperator.replace(mobileCountryCode, "")
                        : null;

            networkOperator = telMgr.getNetworkOperatorName();
        } else {
            simCountry = null;
            mobileCountryCode = null;
            simOperator = null;
            networkOperator = null;
        }

        this.storageDir = new File(storageDir);
        this.cacheDir = new File(cacheDir);
        // The Coconflation directory's name is also the asset directory extracted by
        // unpackCoreData.
        this.coconflationDir = new File(storageDir, "Coconflation");
        this.dataDir = new File(storageDir, "Data");

        // The API objects exist before startCore, so in this class the getters never return null
        // after construction.
        createApis();
    }

    public static TeltetroCore getInstance() {
        return instance;
    }

    public TeltetroHandle getHandle() {
        return handle;
    }

    public boolean isReady() {
        return (state == CoreState.READY);
    }

    public boolean isIngestionComplete() {
        // Throws unless the core exists and is READY, and then asks native code using the process
        // handle.
        checkCoreReady();
        return ingestionComplete(processHandle.getNativeHandle());
    }

    public File getStorageDir() {
        return storageDir;
    }

    public File getCoreCacheDir() {
        return cacheDir;
    }

    public File getCoreDataDir() {
        return dataDir;
    }

    public File getCoconflationDir() {
        return coconflationDir;
    }

    public ServerEnvironment getEnvironment() {
        return environment;
    }

    public PermissionMode getMode() {
        return initMode;
    }

    public String getCoreDeviceId() {
        return deviceId;
    }

    public String getSimCountry() {
        return simCountry;
    }

    /*****************************************************************
     * Operations for the core thread.
     ******************************************************************/

    public boolean postRunnable(Runnable runnable) {
        // Wraps the task in NotKilledRunnable and returns false only for a null runnable or
        // scheduler; true means the task was queued, not that it ran.
        boolean wasPosted = false;
        if (runnable != null && scheduler != null) {
            scheduler.enqueue(new NotKilledRunnable(this, runnable));
            wasPosted = true;
        }

        return wasPosted;
    }

    public boolean postRunnableDelayed(Runnable runnable, long delay) {
        boolean wasPosted = false;
        // Same rules as postRunnable, with the wrapped task queued to run after the given delay.
        if (runnable != null && scheduler != null) {
            scheduler.enqueueDelayed(new DelayedNotKilledRunnable(this, runnable),
                                     delay);
            wasPosted = true;
        }

        return wasPosted;
    }

    protected void executeCoreOperation(TeltetroHandle handle, HandleTask op) {
        // Called from native code through executeCoreOperationSig on whatever thread native code
        // uses. Any Exception from the task is caught, so none propagates back into native code,
        // and the callback is then posted to the scheduler with either the error or the result. If
        // the task has no callback, both are discarded.
        if (op != null) {
            ErrorCallback cb = op.getCallback();

            Object result = null;
            Exception ex = null;

            try {
                result = op.execute(handle);
            } catch (Exception e) {
                ex = e;
            }

            if (cb != null) {
                postRunnable(cb.asRunnable(ex, result));
            }
        }
    }

    public void postOperation(TeltetroHandle handle,
                              HandleTask op,
                              IndexType indexType) {
        // A null indexType falls back to GENERAL; its ordinal is what native code receives. handle
        // must be non-null because its native pointer is read.
        indexType = (indexType == null) ? IndexType.GENERAL : indexType;
        postCoreOperation(handle.getNativeHandle(), op, indexType.ordinal());
    }

    public void postOperation(TeltetroHandle handle, HandleTask op) {
        postOperation(handle, op, IndexType.GENERAL);
    }

    protected void runningMigrations() {
        // Native code calls this through runningMigrationsSig; the migration work itself is posted
        // to the scheduler, not run on the calling thread.
        postRunnable(new MigrationRunnable(this));
    }

    /**********************************************************************
     * Operations requested by the native side.
     ***********************************************************************/

    protected String getFacebookToken() {
        // Returns null when there is no active Facebook session.
        String result = null;
        Session session = Session.getActiveSession();
        if (session != null) {
            result = session.getAccessToken();
        }
        return result;
    }

    protected ArrayList getPhoneContacts() {
        // Called from native code through getPhoneContactsSig to obtain the device's contact
        // profiles.
        return ContactsIngestor.queryContactProfiles(this);
    }

    protected long pushContact(TeltetroHandle handle, Profile profile) {
        // Each phone number and then each email becomes an ADD change; for example, a profile with
        // two numbers and one email yields three changes, phones first. A null list is skipped.
        ArrayList changes = new ArrayList(10);
        if (profile.phoneNumbers != null) {
            for (Address address : (ArrayList<Address>) profile.phoneNumbers) {
                changes.add(new Change(address, ChangeType.ADD));
            }
        }

        if (profile.emailAddresses != null) {
            for (Address address : (ArrayList<Address>) profile.emailAddresses) {
                changes.add(new Change(address, ChangeType.ADD));
            }
        }

        return ContactsSyncer.pushContact(handle, profile, changes);
    }

    /**********************************************************************
     *  Precondition helpers.
     **********************************************************************/

    public static void checkMainThread() {
        // Fails through Preconditions when called off the main thread.
        Preconditions.checkMainThread(
            "Attempted to call core API on non-main thread.");
    }

    public static void checkCoreExists() {
        // Fails through Preconditions if no core has been started or the core has been shut down.
        Preconditions.checkStateNotNull(instance, "Core is null.");
    }

    // This automatically checks checkCoreExists() as well.
    public static void checkCoreReady() {
        checkCoreExists();
        Preconditions.checkStateTrue(TeltetroCore.getInstance().isReady(),
                                     "Core is not ready yet.");
    }

    // This automatically checks checkCoreReady() as well.
    public static TeltetroHandle getMainHandle() {
        // Readiness is checked before the thread, so a call off the main thread on a core that
        // isn't ready reports the readiness failure.
        checkCoreReady();
        checkMainThread();
        return TeltetroCore.getInstance().handle;
    }

     /**********************************************************************
     * Permission checking
     **********************************************************************/

    public boolean canIngestContacts() {
        // Contacts need both read and write permission; either one missing returns false.
        return ContactsIngestor.hasContactsPermission(this) &&
               ContactsSyncer.hasWriteContactsPermission(this);
    }

    public boolean canIngestCalendar() {
        return CalendarPermissions.hasReadCalendarPermission(this);
    }

    public boolean canIngestCallLog() {
        return CallLogPermissions.hasReadCallLogPermission(this);
    }

     /**********************************************************************
      * Content Observers.
     **********************************************************************/

    protected ContentObserver createContactsObserver() {
        // The three observers share the core's scheduler.
        return new ContactsObserver(this, scheduler);
    }

    protected ContentObserver createCalendarObserver() {
        return new CalendarObserver(this, scheduler);
    }

    protected ContentObserver createCallLogObserver() {
        return new CallLogObserver(this, scheduler);
    }

    protected void registerContentObservers() {
        ContentObserver observer;
        // Permissions are checked once, at registration, so a permission granted later is not
        // observed until this method runs again. Each observer also watches descendant URIs
        // because the second argument is true.
        if (canIngestContacts()) {
            observer = createContactsObserver();
            getContentResolver()
                .registerContentObserver(ContactsContract.Contacts.CONTENT_URI,
                                         true,
                                         observer);
            contentObservers.add(observer);
        }

        if (canIngestCalendar()) {
            observer = createCalendarObserver();
            getContentResolver()
                .registerContentObserver(CalendarContract.Instances.CONTENT_URI,
                                         true,
                                         observer);
            contentObservers.add(observer);
        }

        if (canIngestCallLog()) {
            observer = createCallLogObserver();
            getContentResolver()
                .registerContentObserver(CallLog.Calls.CONTENT_URI,
                                         true,
                                         observer);
            contentObservers.add(observer);
        }
    }

    protected void unregisterContentObservers() {
        Iterator iter = contentObservers.iterator();
        while (iter.hasNext()) {
            getContentResolver().unregisterContentObserver(
                                     (ContentObserver)iter.next());
        }
        // Clearing after unregistering makes a second call do nothing.
        contentObservers.clear();
    }

     /**********************************************************************
     * API factories
     **********************************************************************/

    public LocationAPI getLocationApi() {
        return locationApi;
    }

    public TeltetroAPI getTeltetroApi() {
        return teltetroApi;
    }

    public MomentsAPI getMomentsApi() {
        return momentsApi;
    }

    public AccountsAPI getAccountsApi() {
        return accountsApi;
    }

    public ContactInfoAPI getContactInfoApi() {
        return contactInfoApi;
    }

    public ChatAPI getChatApi() {
        return chatApi;
    }

    public SearchAPI getSearchApi() {
        return searchApi;
    }

    protected void createApis() {
        locationApi = new LocationAPI();
        teltetroApi = new TeltetroAPI();
        momentsApi = new MomentsAPI();
        accountsApi = new AccountsAPI();
        contactInfoApi = new ContactInfoAPI();
        chatApi = new ChatAPI();
        searchApi = new SearchAPI();
    }

     /**********************************************************************
     * Startup and shutdown.
     **********************************************************************/

    protected final void startCore() {
        // Must run on the main thread, and fails if a core is already published. The instance is
        // set before the init thread starts, so code running on that thread can reach it through
        // getInstance.
        checkMainThread();

        Preconditions.checkStateTrue(TeltetroCore.getInstance() == null,
                                     "Tried to create core twice!");
        instance = this;
        initThread = new CoreInitThread(this, "core_startup");
        initThread.start();
    }

    private static void loadNativeLibraries() {
        // Libraries load in the listed order and initAll runs only after all of them; if any load
        // throws, the flag stays false and a later call starts again from the first library.
        if (!nativeLibsLoaded) {

            System.loadLibrary("icu_common");
            System.loadLibrary("common");
            System.loadLibrary("storage");
            System.loadLibrary("marshaller");
            System.loadLibrary("canonical_strings");
            System.loadLibrary("splerge");
            System.loadLibrary("teltetro_sync");
            System.loadLibrary("coconflation");
            System.loadLibrary("derived_features");
            System.loadLibrary("migration");
            System.loadLibrary("tie_strength");
            System.loadLibrary("mailbox");
            System.loadLibrary("moments");
            System.loadLibrary("people");
            System.loadLibrary("ingestion");
            System.loadLibrary("recents");
            System.loadLibrary("sharing");
            System.loadLibrary("configuration");
            System.loadLibrary("conductor");
            System.loadLibrary("core_interface");

            NativeInitializer.initAll();
            nativeLibsLoaded = true;
        }
    }

    protected void initNative() {
        loadNativeLibraries();

        // Storage is set up before any native handle is created; a false result from
        // prepareStorage is turned into a failure here.
        Preconditions.checkStateTrue(prepareStorage(),
            "Failed to initialize storage for core.");

        // The process handle is kept only in this local and passed to scheduleProcessInit.
        TeltetroProcessHandle processHandle = new TeltetroProcessHandle(this);

        TeltetroHandle handle = new TeltetroHandle(this);

        // Hands native code the handle, settings, SIM details and the callback descriptors in one
        // call; the enums are passed as ordinals.
        Preconditions.checkStateTrue(
            nativeInitProcess(handle.getNativeHandle(),
                              environment.ordinal(),
                              initMode.ordinal(),
                              initFlags,
                              storageDir.getAbsolutePath(),
                              cacheDir.getAbsolutePath(),
                              dataDir.getAbsolutePath(),
                              clientVersion,
                              clientBuild,
                              simCountry,
                              mobileCountryCode,
                              simOperator,
                              networkOperator,
                              createNativeThreadSig,
                              joinNativeThreadSig,
                              getDeviceIdSig,
                              getNetworkStatusOrdinalSig,
                              keychainGetSig,
                              keychainSetSig,
                              keychainClearSig,
                              getIRPathSig,
                              normalizePhoneSig),
            "Failed nativeInitProcess");

        // Logging is routed through this core only after native initialization has succeeded.
        timber.log.Timber.plant(lifecycleListener);

        // The ingest flags reflect the permissions at this moment.
        Preconditions.checkStateTrue(
            setupCoreNativeInterface(handle.getNativeHandle(),
                                     executeCoreOperationSig,
                                     runningMigrationsSig,
                                     getFacebookTokenSig,
                                     getPhoneContactsSig,
                                     pushContactSig,
                                     canIngestContacts(),
                                     canIngestCalendar(),
                                     canIngestCallLog()),
            "Failed setupCoreNativeInterface");

        // The user is loaded, observers registered and the ready task posted in this order, all
        // before the temporary handle is released.
        teltetroApi.loadUser(handle);
        registerContentObservers();

        scheduleProcessInit(processHandle);

        // This handle lives only for the setup above.
        handle.release();
    }

    private NativeThread createNativeThread(long handle, String tag) {
        // Called from native code; the thread is already started when it is returned.
        NativeThread result = new NativeThread(this, handle, tag);
        result.start();
        return result;
    }

    private boolean joinNativeThread(NativeThread th) {
        // Returns false for a null thread or when the wait is interrupted, true once the thread
        // has finished.
        boolean result = false;
        if (th != null) {
            try {
                th.join();
                result = true;
            } catch (InterruptedException ex) {
                result = false;
            }
        }

        return result;
    }

    private int getNetworkStatusOrdinal() {
        // Native code receives the network type as an ordinal, so reordering that enum changes the
        // values it sees.
        return NetworkUtils.currentNetworkType(this).ordinal();
    }

    private String keychainGet(String key) {
        return Keychain.get(this, key);
    }

    public boolean keychainSet(String key, String val) {
        // Returns true unconditionally; the result doesn't reflect what Keychain.put did.
        Keychain.put(this, key, val);
        return true;
    }

    public boolean keychainClear(String key) {
        Keychain.clear(this, key);
        return true;
    }

    public String getIRPath(String meFolder) {
        // For example, a folder name "x" gives the absolute path of storageDir/Coconflation/x.
        return new File(getCoconflationDir(), meFolder).getAbsolutePath();
    }

    public String normalizePhone(String phone) {
        // Converts the number to E.164 form for native code.
        return NormalizationUtils.toE164(phone);
    }

    protected void unpackCoreDatabases() throws IOException {
        AssetExtractor.extractAssets(this, databaseNames, false);
    }

    protected void unpackCoreData() throws IOException {
        AssetExtractor.extractAssetDir(this, coconflationDir.getName(), false);
    }

    /**
     * Ensures all internal shit is written out to the correct place. Creates
     * directories and puts default shit in them.
     */
    protected boolean prepareStorage() {
        boolean result = false;

        // A directory that can't be created throws through Preconditions instead of returning
        // false; only an IOException while unpacking makes this method return false.
        Preconditions.checkStateTrue(AssetExtractor.ensureDirectory(storageDir),
            "failed to create storage directory " +
            getStorageDir().getAbsolutePath());

        Preconditions.checkStateTrue(AssetExtractor.ensureDirectory(cacheDir),
            "failed to create cache directory " +
            getCoreCacheDir().getAbsolutePath());

        Preconditions.checkStateTrue(AssetExtractor.ensureDirectory(dataDir),
            "failed to create data directory " +
            getCoreDataDir().getAbsolutePath());

        try {
            unpackCoreDatabases();
            unpackCoreData();
            result = true;
        } catch (IOException e) {
            timber.log.Timber.e(e, "Failed to unpack core shit!");
            result = false;
        }

        return result;
    }

    protected void scheduleProcessInit(TeltetroProcessHandle handle) {
        // Hands the process handle to ReadyRunnable through the scheduler rather than running it
        // on the init thread.
        postRunnable(new ReadyRunnable(this, this, handle));
    }

    public static void createCore(Context context,
                                  ServerEnvironment environment,
                                  PermissionMode initMode,
                                  int initFlags,
                                  String appId,
                                  String storageDir,
                                  String cacheDir,
                                  String clientVersion,
                                  String clientBuild) {
        // Both construction and startCore check for the main thread, so this must be called there.
        TeltetroCore instance = new TeltetroCore(context,
                                   environment,
                                   initMode,
                                   initFlags,
                                   appId,
                                   storageDir,
                                   cacheDir,
                                   clientVersion,
                                   clientBuild);
        instance.startCore();
    }

    public static void shutdownCore() {
        // Does nothing when no core exists, so repeated calls are harmless.
        checkMainThread();
        if (instance != null) {
            // The main handle is released only when READY.
            if (instance.state == CoreState.READY) {
                instance.handle.release();
            }

            // KILLED is set before waiting on the init thread, so state checks after this point,
            // such as those in registerCoreReadyListener, treat the core as dead.
            instance.state = CoreState.KILLED;

            if (instance.initThread != null) {
                try {
                    // Blocks the main thread until initialization finishes; an interrupt becomes a
                    // Preconditions failure.
                    instance.initThread.join();
                } catch (InterruptedException e) {
                    Preconditions.checkStateTrue(false,
                        "Failed to join core init thread.");
                }
            }

            instance.unregisterContentObservers();
            instance.readyListeners.clear();
            instance.migrationListeners.clear();
            timber.log.Timber.uproot(instance.lifecycleListener);

            // Native cleanup runs after observers, listeners and logging are removed; clearing the
            // instance afterwards lets createCore run again.
            instance.cleanupCore();
            instance = null;
        }

        return;
    }

    /**
     * Should be called when activities enter and exit the foreground.
     */
    public void setForeground(boolean foreground) {
        // The flag is always stored, but native code is told only when the core is READY.
        checkMainThread();
        this.inForeground = foreground;
        if (state == CoreState.READY) {
            enterForeground(processHandle.getNativeHandle(), foreground);
        }
    }

    /**
     * Turn an ANdroid log level to its letter representation.
     */
    private String levelToLetter(int level) {

        String result;

        // For example, Log.WARN gives "W"; any value outside the six Android levels gives "?".
        switch (level) {
            case Log.VERBOSE:
                result = "V";
                break;

            case Log.DEBUG:
                result = "D";
                break;

            case Log.INFO:
                result = "I";
                break;

            case Log.WARN:
                result = "W";
                break;

            case Log.ERROR:
                result = "E";
                break;

            case Log.ASSERT:
                result = "A";
                break;

            default:
                result = "?";
                break;
        }

        return result;
    }

    final void logInternal(int level,
                           String tag,
                           String msg,
                           Throwable th) {
        // The minimum level is DEBUG in the DEV environment and INFO otherwise, so a DEBUG message
        // outside DEV is dropped.
        if (level >=
                (getEnvironment() == ServerEnvironment.DEV ? Log.DEBUG
                                                           : Log.INFO)) {
            // The stack trace is appended after a newline, or replaces a null message.
            if (th != null) {
                if (msg != null) {
                    msg = msg + "\n" + Log.getStackTraceString(th);
                } else {
                    msg = Log.getStackTraceString(th);
                }
            }

            // With neither a message nor a throwable, nothing is written. For example, INFO with
            // tag "Sync" and message "done" writes "I/Sync done".
            if (msg != null) {
                if (tag == null) {
                    tag = "?";
                }

                this.log(level, levelToLetter(level) + "/" + tag + " " + msg);
            }
        }
        return;
    }

    /**
     * Record an arbitrary metric. Will only work if core is in the READY state.
     */
    public void storeMetric(Metric metric) {

        // When the core is not READY, the call is ignored, including the null check on metric.
        if (isReady()) {
            Preconditions.checkNotNull(metric, "Can't store null metric.");

            TeltetroHandle targetHandle = null;

            boolean shouldRelease = false;
            // The main thread uses the shared handle; any other thread gets a handle made from
            // processHandle, which is released right after the call.
            if (Thread.currentThread().equals(
                    Looper.getMainLooper().getThread())) {
                targetHandle = handle;
            } else {
                targetHandle = new TeltetroHandle(processHandle);
                shouldRelease = true;
            }

            nativeStoreMetric(targetHandle.getNativeHandle(), metric);

            if (shouldRelease) {
                targetHandle.release();
            }
        }

        return;
    }

    /**
     * Writes one already formatted log line through native code.
     */
    private native void log(int level, String line);

    protected native boolean ingestionComplete(long processHandle);

    protected native void notifyContactsChange(long processHandle);

    protected native void notifyCalendarChange(long processHandle);

    protected native void notifyCallLogChange(long processHandle);

    /**
     * Queues the task with native code, which later runs it through executeCoreOperation.
     */
    private native void postCoreOperation(long handle,
                                          HandleTask op,
                                          int indexType);

    private native void nativeStoreMetric(long nativeHandle, Metric m);

    private native boolean nativeInitProcess(long handle,
                                             int environment,
                                             int initMode,
                                             int initFlags,
                                             String storageDir,
                                             String cacheDir,
                                             String dataDir,
                                             String clientVersion,
                                             String clientBuild,
                                             String simCountry,
                                             String mobileCountryCode,
                                             String simOperator,
                                             String networkOperator,
                                             MethodSignature createThreadSig,
                                             MethodSignature joinThreadSig,
                                             MethodSignature getDeviceIdSig,
                                             MethodSignature getNetOrdSig,
                                             MethodSignature keycGetSig,
                                             MethodSignature kecySetSig,
                                             MethodSignature keycClrSig,
                                             MethodSignature getIRPathSig,
                                             MethodSignature normPhoneSig);

    protected native boolean setupCoreNativeInterface(long handle,
                                           MethodSignature execCoreOpSig,
                                           MethodSignature runMigSig,
                                           MethodSignature getFbk,
                                           MethodSignature getContacts,
                                           MethodSignature pushContact,
                                           boolean canIngestContacts,
                                           boolean canIngestCalendar,
                                           boolean canIngestCallLog);

    protected native void enterForeground(long handle, boolean isEnteringFg);

    /**
     * Frees native core state; called by shutdownCore after the Java-side teardown.
     */
    protected native void cleanupCore();
}
