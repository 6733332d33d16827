/*
 * Stand-in for the native core inside the Robolectric host: shadows of the process, handle,
 * thread, search and peering natives of com.teltetro.core, registered for every run in
 * robolectric.properties. The engine behind them is NativeCore and Backend.
 */
package com.teltetro.host;

import com.teltetro.core.HandleTask;
import com.teltetro.core.MethodSignature;
import com.teltetro.core.TeltetroCore;
import com.teltetro.core.TeltetroHandle;
import com.teltetro.core.TeltetroProcessHandle;
import com.teltetro.core.accounts.College;
import com.teltetro.core.accounts.UserSignUpData;
import com.teltetro.core.entities.Address;
import com.teltetro.core.entities.Institution;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.core.entities.KKSearchIndex;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.entities.Location;
import com.teltetro.core.util.ContactsIngestor;
import com.teltetro.core.util.Metric;
import com.teltetro.core.util.NormalizationUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowContextWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Robolectric shadows replace the natives of the core classes with Java bodies that forward to
 * NativeCore and Backend. Start-up takes two calls in order: nativeInitProcess needs a registered
 * handle and three existing directories, and must resolve every callback signature before it
 * stores the core and restores the Backend session; setupCoreNativeInterface then succeeds only
 * for that same core and starts the worker that postCoreOperation queues to. The handle natives
 * register and release ids in NativeCore, and the peering initialisers record constructor and
 * method signatures in NativeCore.peers by class name. The resetter clears the static counters,
 * the foreground flag, Backend and NativeCore together.
 */
public final class CoreShadows {

    private CoreShadows() {
    }

    @Implements(value = TeltetroCore.class, isInAndroidSdk = false)
    public static class ShadowTeltetroCore extends ShadowContextWrapper {
        @RealObject
        TeltetroCore core;

        static boolean foreground;
        static int contactChanges;
        static int calendarChanges;
        static int callLogChanges;

        @Resetter
        public static void reset() {
            Backend.reset();
            NativeCore.reset();
            foreground = false;
            contactChanges = calendarChanges = callLogChanges = 0;
        }

        private static boolean resolveAll(MethodSignature... signatures) {
            for (MethodSignature sig : signatures) {
                if (sig == null || !NativeCore.resolves(sig)) {
                    return false;
                }
            }
            synchronized (NativeCore.callbacks) {
                for (MethodSignature sig : signatures) {
                    NativeCore.callbacks.put(sig.getMethodName(), sig);
                }
            }
            return true;
        }

        @Implementation
        protected boolean nativeInitProcess(long handle, int environment, int initMode, int initFlags,
                String storageDir, String cacheDir, String dataDir, String clientVersion, String clientBuild,
                String simCountry, String mobileCountryCode, String simOperator, String networkOperator,
                MethodSignature createThreadSig, MethodSignature joinThreadSig, MethodSignature getDeviceIdSig,
                MethodSignature getNetOrdSig, MethodSignature keycGetSig, MethodSignature kecySetSig,
                MethodSignature keycClrSig, MethodSignature getIRPathSig, MethodSignature normPhoneSig) {
            if (NativeCore.handle(handle) == null || !new File(storageDir).isDirectory()
                    || !new File(cacheDir).isDirectory() || !new File(dataDir).isDirectory()) {
                return false;
            }
            if (!resolveAll(createThreadSig, joinThreadSig, getDeviceIdSig, getNetOrdSig, keycGetSig, kecySetSig,
                    keycClrSig, getIRPathSig, normPhoneSig)) {
                return false;
            }
            NativeCore.core = core;
            Backend.restoreSession();
            return true;
        }

        @Implementation
        protected boolean setupCoreNativeInterface(long handle, MethodSignature execCoreOpSig,
                MethodSignature runMigSig, MethodSignature getFbk, MethodSignature getContacts,
                MethodSignature pushContact, boolean canIngestContacts, boolean canIngestCalendar,
                boolean canIngestCallLog) {
            if (NativeCore.core != core || !resolveAll(execCoreOpSig, runMigSig, getFbk, getContacts, pushContact)) {
                return false;
            }
            NativeCore.startWorker();
            return true;
        }

        @Implementation
        protected void postCoreOperation(long handle, HandleTask op, int indexType) {
            NativeCore.post(handle, op);
        }

        @Implementation
        protected void log(int level, String line) {
            synchronized (Backend.class) {
                Backend.log.add(line);
            }
        }

        @Implementation
        protected boolean ingestionComplete(long processHandle) {
            synchronized (Backend.class) {
                return Backend.current != null && Backend.current.signedUp;
            }
        }

        @Implementation
        protected void notifyContactsChange(long processHandle) {
            contactChanges++;
            Backend.ingestContacts();
        }

        @Implementation
        protected void notifyCalendarChange(long processHandle) {
            calendarChanges++;
        }

        @Implementation
        protected void notifyCallLogChange(long processHandle) {
            callLogChanges++;
        }

        /** Keeps the metric as the native side reads it: field by field. */
        @Implementation
        protected void nativeStoreMetric(long nativeHandle, Metric m) {
            Map<String, Object> row = new LinkedHashMap<>();
            for (String field : new String[] {"logLevel", "fileName", "lineNumber", "name", "createdAtSec",
                    "createdAtUSec", "reportImmediately"}) {
                row.put(field, NativeCore.readField(m, field));
            }
            List<Object> attributes = new ArrayList<>();
            List<?> list = (List<?>) NativeCore.readField(m, "attributes");
            if (list != null) {
                for (Object attribute : list) {
                    Metric.Attribute.Type type = (Metric.Attribute.Type) NativeCore.readField(attribute, "type");
                    String value = type == Metric.Attribute.Type.STRING ? "stringValue"
                            : type == Metric.Attribute.Type.INTEGER ? "integerValue" : "decimalValue";
                    attributes.add(NativeCore.readField(attribute, "name") + "=" + NativeCore.readField(attribute, value));
                }
            }
            row.put("attributes", attributes);
            synchronized (Backend.class) {
                Backend.metrics.add(row);
            }
        }

        @Implementation
        protected void enterForeground(long handle, boolean isEnteringFg) {
            foreground = isEnteringFg;
        }

        @Implementation
        protected void cleanupCore() {
            NativeCore.stopWorker();
            NativeCore.core = null;
        }
    }

    @Implements(value = TeltetroHandle.class, isInAndroidSdk = false)
    public static class ShadowTeltetroHandle extends ShadowContextWrapper {
        @Implementation
        protected static long createNativeTeltetroHandle(TeltetroHandle handle, String loginIdentifier) {
            return NativeCore.register(handle);
        }

        @Implementation
        protected static void cleanupNativeTeltetroHandle(long nativeHandle) {
            NativeCore.release(nativeHandle);
        }
    }

    @Implements(value = TeltetroProcessHandle.class, isInAndroidSdk = false)
    public static class ShadowTeltetroProcessHandle extends ShadowContextWrapper {
        @Implementation
        protected static long createNativeProcessHandle() {
            return NativeCore.newId();
        }
    }

    @Implements(className = "com.teltetro.core.NativeThread", isInAndroidSdk = false)
    public static class ShadowNativeThread {
        @Implementation
        protected void startNativeThread(long handle, long threadPtr) {
            NativeCore.runWorker();
        }
    }

    @Implements(value = KKSearchIndex.class, isInAndroidSdk = false)
    public static class ShadowKKSearchIndex {
        @Implementation
        protected String transformString(String value) {
            return Backend.fold(value);
        }
    }

    @Implements(value = NormalizationUtils.class, isInAndroidSdk = false)
    public static class ShadowNormalizationUtils {
        @Implementation
        protected static String nativeNormalizeEmail(String input) {
            return Backend.email(input);
        }
    }

    // ---- peering: the signatures the native side builds and calls Java objects with

    @Implements(value = MethodSignature.class, isInAndroidSdk = false)
    public static class ShadowMethodSignature {
        @Implementation
        protected static void initialize(Class returnValueClass, Class visibilityClass) {
            NativeCore.peers.put(MethodSignature.class.getName(),
                    new String[] {returnValueClass.getName(), visibilityClass.getName()});
        }
    }

    @Implements(value = KKTeltetro.class, isInAndroidSdk = false)
    public static class ShadowKKTeltetro {
        @Implementation
        protected static void initialize(String constructor, String addLastMetMoment, String addMutualFriend) {
            NativeCore.peers.put(KKTeltetro.class.getName(), new String[] {constructor, addLastMetMoment, addMutualFriend});
        }
    }

    @Implements(value = KKMoment.class, isInAndroidSdk = false)
    public static class ShadowKKMoment {
        @Implementation
        protected static void initialize(String constructor, String setInitiator, String addParticipant,
                String addAdmin, String getAdminArray, Class authorizeStatusClass, Class momentTypeClass,
                Class requestStatusClass, String authorizeStatusName, String teltetroName, String momentTypeName,
                String requestStatusName) {
            NativeCore.peers.put(KKMoment.class.getName(),
                    new String[] {constructor, setInitiator, addParticipant, addAdmin, getAdminArray});
        }
    }

    @Implements(value = Location.class, isInAndroidSdk = false)
    public static class ShadowLocation {
        @Implementation
        protected static void initialize(String signature) {
            NativeCore.peers.put(Location.class.getName(), new String[] {signature});
        }
    }

    @Implements(value = Address.class, isInAndroidSdk = false)
    public static class ShadowAddress {
        @Implementation
        protected static void initialize(String constructor, Class type) {
            NativeCore.peers.put(Address.class.getName(), new String[] {constructor});
        }
    }

    @Implements(value = Institution.class, isInAndroidSdk = false)
    public static class ShadowInstitution {
        @Implementation
        protected static void initialize(String constructor) {
            NativeCore.peers.put(Institution.class.getName(), new String[] {constructor});
        }
    }

    @Implements(value = UserSignUpData.class, isInAndroidSdk = false)
    public static class ShadowUserSignUpData {
        @Implementation
        protected static void initialize(String constructor, Class college, String collegeConstructor) {
            NativeCore.peers.put(UserSignUpData.class.getName(), new String[] {constructor});
            NativeCore.peers.put(College.class.getName(), new String[] {collegeConstructor});
        }
    }

    @Implements(value = ContactsIngestor.Profile.class, isInAndroidSdk = false)
    public static class ShadowProfile {
        @Implementation
        protected static void initialize(String constructor) {
            NativeCore.peers.put(ContactsIngestor.Profile.class.getName(), new String[] {constructor});
        }
    }

    @Implements(value = Metric.class, isInAndroidSdk = false)
    public static class ShadowMetric {
        @Implementation
        protected static void initialize(Class attribute, Class type, Class level) {
            NativeCore.peers.put(Metric.class.getName(), new String[] {attribute.getName(), type.getName(), level.getName()});
        }
    }
}
